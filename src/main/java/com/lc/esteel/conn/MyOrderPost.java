/*
 * Describes a call to user_dingdan.php with the stored user id and a zt value. parser binds the
 * reply to a MyOrderBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.MyOrderBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("user_dingdan.php")
public class MyOrderPost extends   BaseAsyPost<MyOrderBean>{

	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * This defaults to an empty string, so leaving it unset still sends a value rather than null.
	 */
	public String zt = "";
	
	public MyOrderPost(AsyCallBack<MyOrderBean> back) {
		super(back);
	}

	@Override
	protected MyOrderBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), MyOrderBean.class);
	}
}
