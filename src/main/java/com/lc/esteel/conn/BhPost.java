/*
 * POST to bh_list.php with the filters id, sorts, city, county, c_id, cz, ys and gg. Each filter
 * starts as an empty string, so none is null unless a caller assigns null, and the reply is parsed
 * into a BhBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.BhBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("bh_list.php")
public class BhPost extends BaseAsyPost<BhBean> {

	public String id = "";
	public String sorts = "";
	public String city = "";
	public String county = "";
	public String c_id = "";
	public String cz = "";
	public String ys = "";
	public String gg = "";

	public BhPost(AsyCallBack<BhBean> back) {
		super(back);
	}

	@Override
	protected BhBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), BhBean.class);
	}
}
