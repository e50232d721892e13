/*
 * Describes a call to jl.php with the stored user id, an address_id and jxs. Both of the latter
 * default to empty strings. The reply becomes a JlBean through Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.JlBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("jl.php")
public class JlPost extends   BaseAsyPost<JlBean>{
	/**
	 * This is read from preferences once, at construction.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();

	public String address_id = "";
	public String jxs = "";

	public JlPost(AsyCallBack<JlBean> back) {
		super(back);
	}

	@Override
	protected JlBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), JlBean.class);
	}
}
