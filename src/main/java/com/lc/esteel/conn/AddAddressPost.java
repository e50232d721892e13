/*
 * POST to address_add.php carrying the new address's fields and the stored user id. parser copies
 * tips into TOAST and returns status; optString gives an empty string for either key when it is
 * absent.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address_add.php")
public class AddAddressPost extends BaseAsyPost<String> {

	/**
	 * Read once from preferences when the object is built, so an instance keeps the id that was
	 * stored at that moment.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	public String lc_name;
	public String lc_phone;
	public String dz;
	public String lc_zt;
	public String jwd;
	public String s_province;
	public String s_city;
	public String s_county;

	public AddAddressPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
