/*
 * POST to change_phone.php with title, yzm and the user id captured at construction. parser puts
 * tips in TOAST and returns status, with empty strings for missing keys.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("change_phone.php")
public class ChangePhonePost extends BaseAsyPost<String> {

	public String userid = BaseApplication.basePreferences.getUserID();
	public String title;
	public String yzm;

	public ChangePhonePost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
