/*
 * Describes a call to tk.php with the stored user id, number and tk. The reply is reduced to its
 * status string, and the tips text is kept in TOAST.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("tk.php")
public class RefundPost extends BaseAsyPost<String> {

	/**
	 * This is read from preferences at construction.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * number and tk stay null until assigned.
	 */
	public String number;
	public String tk;
	
	public RefundPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
