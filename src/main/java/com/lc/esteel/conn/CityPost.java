/*
 * POST to city_list.php with id and sorts, both null until set, unlike the list filters that
 * default to empty strings; the reply is parsed into a CityBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.CityBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("city_list.php")
public class CityPost extends BaseAsyPost<CityBean> {

	public String id;
	public String sorts;

	public CityPost(AsyCallBack<CityBean> back) {
		super(back);
	}

	@Override
	protected CityBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), CityBean.class);
	}
}
