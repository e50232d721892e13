/*
 * POST to address_list.php for the stored user's addresses; Gson parses the whole reply into a
 * MapListBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.MapListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address_list.php")
public class AddressListPost extends BaseAsyPost<MapListBean> {

	public String userid = BaseApplication.basePreferences.getUserID();
	/**
	 * Starts as an empty string rather than null when the caller leaves it unset.
	 */
	public String zt = "";

	public AddressListPost(AsyCallBack<MapListBean> back) {
		super(back);
	}

	@Override
	protected MapListBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), MapListBean.class);
	}
}
