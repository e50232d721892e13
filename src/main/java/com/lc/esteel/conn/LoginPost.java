/*
 * Describes a call to login.php carrying user and password. parser maps the JSON reply onto a
 * LoginBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.LoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login.php")
public class LoginPost extends BaseAsyPost<LoginBean> {
	
	
	
	/**
	 * Neither field has an initializer, so both stay null until set.
	 */
	public String user;
	public String password;
	
	public LoginPost(AsyCallBack<LoginBean> back) {
		super(back);
	}

	@Override
	protected LoginBean parser(JSONObject t) {
	return	new Gson().fromJson(t.toString(), LoginBean.class);
	}
}
