/*
 * POST to address_show.php for one address, identified by id, together with the user id from
 * preferences; the reply is parsed into a MapShowBean. id has no default, so it stays null unless
 * the caller sets it.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.MapShowBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address_show.php")
public class AddressShowPost extends BaseAsyPost<MapShowBean> {

	public String userid = BaseApplication.basePreferences.getUserID();
	public String id;

	public AddressShowPost(AsyCallBack<MapShowBean> back) {
		super(back);
	}

	@Override
	protected MapShowBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), MapShowBean.class);
	}
}
