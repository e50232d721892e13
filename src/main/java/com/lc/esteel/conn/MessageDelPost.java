/*
 * Describes a call to message_del.php. The reply is reduced to its status string, and the tips
 * text is kept in TOAST.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("message_del.php")
public class MessageDelPost extends BaseAsyPost<String> {

	/**
	 * This is read from preferences at construction.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * This stays null unless the caller assigns it.
	 */
	public String ck;
	
	public MessageDelPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
