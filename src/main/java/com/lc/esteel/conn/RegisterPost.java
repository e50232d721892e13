/*
 * Describes a call to reg1.php carrying yzm, title, password, passwords and tjr. It returns only
 * the reply's status and leaves the tips text in TOAST.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("reg1.php")
public class RegisterPost extends   BaseAsyPost<String>{
	
	/**
	 * None of these has an initializer, so each is null until the caller sets it.
	 */
	public String yzm;
	public String title;
	public String password;
	public String passwords;
	public String tjr;
	
	public RegisterPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
