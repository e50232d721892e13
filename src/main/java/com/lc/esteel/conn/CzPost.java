/*
 * POST to cz_list.php with id, sorts, city, county and c_id, all initialised to empty strings so
 * that unset filters are blank rather than null; the reply becomes a CzBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.CzBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cz_list.php")
public class CzPost extends BaseAsyPost<CzBean> {

	public String id = "";
	public String sorts = "";
	public String city = "";
	public String county = "";
	public String c_id = "";

	public CzPost(AsyCallBack<CzBean> back) {
		super(back);
	}

	@Override
	protected CzBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), CzBean.class);
	}
}
