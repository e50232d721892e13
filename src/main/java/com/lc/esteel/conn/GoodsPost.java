/*
 * Describes a call to the goods_list.php path named in @HttpInlet. The public string fields hold
 * its filter values, and parser binds the JSON reply onto a GoodsBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.GoodsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods_list.php")
public class GoodsPost extends  BaseAsyPost<GoodsBean>{
	/**
	 * Every filter starts as an empty string rather than null, so a filter left unset still has a
	 * value.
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
	public String qd = "";
	public String jxs = "";
	
	public GoodsPost(AsyCallBack<GoodsBean> back){
		super(back);
	}

	@Override
	protected GoodsBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), GoodsBean.class);
	}
}
