/*
 * POST to exchange_add.php with goodsid, address and the user id, which is taken from preferences
 * at construction. parser sets TOAST from tips and returns status, giving empty strings when a key
 * is missing.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("exchange_add.php")
public class AddExchangePost extends BaseAsyPost<String> {

	public String userid = BaseApplication.basePreferences.getUserID();
	public String goodsid;
	public String address;

	public AddExchangePost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
