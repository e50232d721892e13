/*
 * Describes a call to index.php keyed by the user's stored city. parser turns the JSON reply into
 * an IndexBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.IndexBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index.php")
public class IndexPost extends  BaseAsyPost<IndexBean>{

	/**
	 * This copies the city from preferences when the object is created. Change the field itself to
	 * query another city.
	 */
	public String city = BaseApplication.basePreferences.getUserCity();
	
	public IndexPost(AsyCallBack<IndexBean> back) {
		super(back);
	}

	@Override
	protected IndexBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), IndexBean.class);
	}
}
