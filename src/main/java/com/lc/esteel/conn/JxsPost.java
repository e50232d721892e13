/*
 * Describes a call to jxs_list.php. It has the same filter fields as GoodsPost except jxs, plus
 * the user id, and parser binds the JSON reply to a JxsBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.JxsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("jxs_list.php")
public class JxsPost extends  BaseAsyPost<JxsBean>{

	/**
	 * This is spelled user_id here, unlike the userid field used by the other requests in this
	 * package, and it is filled from preferences at construction.
	 */
	public String user_id = BaseApplication.basePreferences.getUserID();

	/**
	 * The filters default to empty strings, never null.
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

	public JxsPost(AsyCallBack<JxsBean> back) {
		super(back);
	}

	@Override
	protected JxsBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), JxsBean.class);
	}
}
