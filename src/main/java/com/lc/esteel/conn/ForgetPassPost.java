/*
 * POST to forget_pass.php with title, yzm, password and passwords, and no user id. parser sets
 * TOAST from tips and returns status.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("forget_pass.php")
public class ForgetPassPost extends BaseAsyPost<String> {

	public String title;
	public String yzm;
	public String password;
	public String passwords;

	public ForgetPassPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
