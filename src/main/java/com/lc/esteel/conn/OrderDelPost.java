/*
 * Describes a call to dingdan_del.php with the stored user id and a number. It returns the reply's
 * status and keeps the tips text in TOAST.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dingdan_del.php")
public class OrderDelPost extends  BaseAsyPost<String>{

	/**
	 * This is read from preferences at construction.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * This stays null until the caller assigns it.
	 */
	public String number;
	
	public OrderDelPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
