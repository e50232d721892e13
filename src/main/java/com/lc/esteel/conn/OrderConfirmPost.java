/*
 * Describes a call to sh.php keyed only by number, with no userid field. The reply is reduced to
 * its status, and tips go to TOAST.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("sh.php")
public class OrderConfirmPost extends   BaseAsyPost<String>{

	/**
	 * This stays null unless assigned.
	 */
	public String number;
	
	public OrderConfirmPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
