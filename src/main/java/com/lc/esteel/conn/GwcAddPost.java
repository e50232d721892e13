/*
 * Describes a call to gwc_add.php. parser keeps the reply's tips text in the inherited TOAST field
 * and returns only its status string.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("gwc_add.php")
public class GwcAddPost extends BaseAsyPost<String> {
	/**
	 * This is read from the stored preferences once, when the object is built, so a later change
	 * of user is not seen by this instance.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	public String id;
	
	public String lc_zs;
	
	/**
	 * id, lc_zs, bz and address have no initializer and stay null until the caller assigns them.
	 */
	public String bz;
	public String address;
	
	public GwcAddPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
