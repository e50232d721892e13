/*
 * A GET request built directly on AsyGet, so it does not inherit the app's server base and uses
 * the map service's own host instead. The only parameter field, keywords, is set by the
 * constructor, and Gson maps the whole reply into a DistrictBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.DistrictBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

/** District lookup on the map service; keywords is the place whose sub-districts are listed. */
@HttpServer("http://restapi.amap.com/")
@HttpInlet("v3/config/district")
public class DistrictApiGet extends AsyGet<DistrictBean> {

	public String keywords;

	public DistrictApiGet(String keywords, AsyCallBack<DistrictBean> back) {
		super(back);
		this.keywords = keywords;
	}

	@Override
	protected DistrictBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), DistrictBean.class);
	}
}
