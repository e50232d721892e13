/*
 * Describes a call to pay.php carrying number, number1 and pay, with no userid field. It returns
 * the reply's status and keeps tips in TOAST.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("pay.php")
public class PayPost extends BaseAsyPost<String> {

	public String number = "";
	public String number1 = "";
	/**
	 * Unlike the two number fields, this has no default and stays null until set.
	 */
	public String pay;
	
	public PayPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
