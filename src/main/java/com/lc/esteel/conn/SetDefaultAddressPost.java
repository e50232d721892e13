/*
 * Describes a call to address_zt.php with the stored user id and an lc_id. The reply is reduced to
 * its status string, and the tips text goes to TOAST.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address_zt.php")
public class SetDefaultAddressPost extends BaseAsyPost<String> {

	/**
	 * This is captured from preferences once, at construction.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * This defaults to an empty string, so an unset value is sent as empty rather than null.
	 */
	public String lc_id = "";
	
	public SetDefaultAddressPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
