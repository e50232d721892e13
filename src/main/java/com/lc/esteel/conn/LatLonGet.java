/*
 * Describes a GET to geoconv/v1/ under the host inherited from LatLonBaseGet. parser binds the
 * JSON reply to a LatLonBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.LatLonBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("geoconv/v1/")
public class LatLonGet extends LatLonBaseGet<LatLonBean>{

	/**
	 * coords is empty until the caller fills it. from, to and ak keep their fixed defaults unless
	 * overwritten.
	 */
	public String coords = "";
	public String from = "3";
	public String to = "5";
	public String ak = "YOUR_BAIDU_MAP_AK";
	
	public LatLonGet(AsyCallBack<LatLonBean> back) {
		super(back);
	}

	@Override
	protected LatLonBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), LatLonBean.class);
	}
}
