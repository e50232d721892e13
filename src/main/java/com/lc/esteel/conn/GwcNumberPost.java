/*
 * Describes a call to gwc_num.php carrying id and num. The reply is reduced to its status string,
 * with the tips text kept in TOAST.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("gwc_num.php")
public class GwcNumberPost extends BaseAsyPost<String>{

	public String id;
	public String num;
	
	public GwcNumberPost(AsyCallBack<String> back){
		super(back);
	}
	
	@Override
	protected String parser(JSONObject t) {
		// optString returns an empty string for a missing key, so neither TOAST nor the result is
		// null.
		TOAST =t.optString("tips");
		return t.optString("status");
	}

}
