/*
 * POST to address_del.php naming the entry id for the stored user. parser sets TOAST to tips and
 * returns status, each being empty when its key is absent.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address_del.php")
public class DelAddressPost extends BaseAsyPost<String> {

	public String userid = BaseApplication.basePreferences.getUserID();
	public String id;

	public DelAddressPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
