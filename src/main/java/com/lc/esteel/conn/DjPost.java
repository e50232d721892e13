/*
 * POST to dj_list.php with the widest filter set of these requests: the BhPost fields plus bh, sh
 * and qd, eleven in all. Every filter defaults to an empty string, and Gson parses the reply into
 * a DjBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.DjBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dj_list.php")
public class DjPost extends BaseAsyPost<DjBean> {

	public String id = "";
	public String sorts = "";
	public String city = "";
	public String county = "";
	public String c_id = "";
	public String cz = "";
	public String ys = "";
	public String gg = "";
	public String bh = "";
	public String sh = "";
	public String qd = "";

	public DjPost(AsyCallBack<DjBean> back) {
		super(back);
	}

	@Override
	protected DjBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), DjBean.class);
	}
}
