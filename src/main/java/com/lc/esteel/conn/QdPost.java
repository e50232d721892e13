/*
 * Describes a call to qd_list.php. Its filter fields match GoodsPost without qd and jxs, and
 * parser binds the JSON reply to a QdBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.QdBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("qd_list.php")
public class QdPost extends BaseAsyPost<QdBean> {
	/**
	 * Every filter starts as an empty string, so an unset filter still has a value rather than
	 * null.
	 */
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
	
	public QdPost(AsyCallBack<QdBean> back){
		super(back);
	}

	@Override
	protected QdBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), QdBean.class);
	}
}
