/*
 * POST to code.php carrying mobile; parser stores tips in TOAST and returns status, both empty
 * when absent.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("code.php")
public class GetCodePost extends BaseAsyPost<String> {

	public String mobile;

	public GetCodePost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
