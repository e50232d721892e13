/*
 * Describes a call to fp_add.php. It carries the stored user id plus a set of fp_ and address
 * strings, and returns only the reply's status while keeping its tips text in TOAST.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("fp_add.php")
public class InvoiceAddPost extends BaseAsyPost<String>{

	public String userid = BaseApplication.basePreferences.getUserID();
	/**
	 * Each of these defaults to an empty string, so any field the caller leaves unset still goes
	 * out as a value rather than null.
	 */
	public String fp_type = "";
	public String fp_gsmc = "";
	public String fp_number = "";
	public String fp_dh = "";
	public String s_province = "";
	public String s_city = "";
	public String s_county = "";
	public String fp_dz = "";
	public String fp_khh = "";
	public String fp_yhzh = "";
	public String fp_name = "";
	public String fp_tel = "";
	
	public InvoiceAddPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		// A reply without tips leaves TOAST as an empty string.
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
