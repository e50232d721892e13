/*
 * Describes a call to dingdan_add.php with the stored user id, an id and a price. parser maps the
 * reply onto an OrderAddBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.OrderAddBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dingdan_add.php")
public class OrderAddPost extends BaseAsyPost<OrderAddBean> {

	public String userid = BaseApplication.basePreferences.getUserID();
	
	public String id;
	/**
	 * This defaults to the string "1" unless the caller overwrites it. id has no default and stays
	 * null until assigned.
	 */
	public String price = "1";
	
	public OrderAddPost(AsyCallBack<OrderAddBean> back) {
		super(back);
	}

	@Override
	protected OrderAddBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), OrderAddBean.class);
	}
}
