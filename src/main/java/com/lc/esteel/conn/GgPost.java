/*
 * POST to gg_list.php filtered by id, sorts, city, county, c_id, cz and ys, each an empty string
 * by default; Gson parses the reply into a GgBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.GgBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("gg_list.php")
public class GgPost extends BaseAsyPost<GgBean> {

	public String id = "";
	public String sorts = "";
	public String city = "";
	public String county = "";
	public String c_id = "";
	public String cz = "";
	public String ys = "";

	public GgPost(AsyCallBack<GgBean> back) {
		super(back);
	}

	@Override
	protected GgBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), GgBean.class);
	}
}
