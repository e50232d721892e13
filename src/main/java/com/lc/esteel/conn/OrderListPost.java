/*
 * Describes a call to dingdan_list.php with the stored user id, number and address. parser turns
 * the reply into an OrderConfirmBean through Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.OrderConfirmBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dingdan_list.php")
public class OrderListPost extends BaseAsyPost<OrderConfirmBean> {

	/**
	 * This is read from preferences once, at construction.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * Both fields stay null until the caller assigns them.
	 */
	public String number;
	public String address;
	
	public OrderListPost(AsyCallBack<OrderConfirmBean> back) {
		super(back);
	}

	@Override
	protected OrderConfirmBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), OrderConfirmBean.class);
	}
}
