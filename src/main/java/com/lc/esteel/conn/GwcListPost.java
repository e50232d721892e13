/*
 * Describes a call to gwc_list.php for the user held in preferences. parser maps the whole JSON
 * reply onto a GwcListBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.GwcListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("gwc_list.php")
public class GwcListPost extends  BaseAsyPost<GwcListBean>{

	/**
	 * This is captured from preferences at construction, not at send time.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	public GwcListPost(AsyCallBack<GwcListBean> back) {
		super(back);
	}

	@Override
	protected GwcListBean parser(JSONObject t) {
		// Gson binds the reply's string form, and keys the bean lacks are skipped.
		return new Gson().fromJson(t.toString(), GwcListBean.class);
	}
}
