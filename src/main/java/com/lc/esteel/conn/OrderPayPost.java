/*
 * Describes a call to dingdan_pay.php with the stored user id, number and number1. parser binds
 * the reply to an OrderPayBean via Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.OrderPayBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dingdan_pay.php")
public class OrderPayPost extends BaseAsyPost<OrderPayBean> {

	/**
	 * This is captured from preferences at construction.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * Both number fields default to empty strings rather than null.
	 */
	public String number = "";
	public String number1 = "";
	
	public OrderPayPost(AsyCallBack<OrderPayBean> back) {
		super(back);
	}

	@Override
	protected OrderPayBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), OrderPayBean.class);
	}
}
