/*
 * Describes a call to dingdan_show.php for one number and the stored user. parser binds the JSON
 * reply to an OrderDetailsBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.OrderDetailsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dingdan_show.php")
public class OrderDetailsPost extends BaseAsyPost<OrderDetailsBean> {

	/**
	 * This is captured from preferences when the object is created.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * This has no default and is null unless set.
	 */
	public String number;
	
	public OrderDetailsPost(AsyCallBack<OrderDetailsBean> back) {
		super(back);
	}

	@Override
	protected OrderDetailsBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), OrderDetailsBean.class);
	}
}
