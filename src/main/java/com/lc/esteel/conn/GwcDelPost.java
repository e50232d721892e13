/*
 * Describes a call to gwc_del.php, whose reply is reduced to its status string, with the tips text
 * left in TOAST.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("gwc_del.php")
public class GwcDelPost extends  BaseAsyPost<String>{

	/**
	 * This stays null unless the caller assigns it.
	 */
	public String id;
	
	public GwcDelPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
