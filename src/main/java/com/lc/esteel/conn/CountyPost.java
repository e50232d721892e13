/*
 * POST to county_list.php narrowed by id, sorts and city, each of which is null until assigned;
 * Gson turns the reply into a CountyBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.CountyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("county_list.php")
public class CountyPost extends BaseAsyPost<CountyBean> {

	public String id;
	public String sorts;
	public String city;

	public CountyPost(AsyCallBack<CountyBean> back) {
		super(back);
	}

	@Override
	protected CountyBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), CountyBean.class);
	}
}
