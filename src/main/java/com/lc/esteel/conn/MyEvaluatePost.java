/*
 * Describes a call to evaluate_list.php for the stored user. parser maps the JSON reply onto a
 * MyEvaluateBean through Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.MyEvaluateBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("evaluate_list.php")
public class MyEvaluatePost extends  BaseAsyPost<MyEvaluateBean>{

	/**
	 * This is captured from preferences once, at construction.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	public MyEvaluatePost(AsyCallBack<MyEvaluateBean> back) {
		super(back);
	}

	@Override
	protected MyEvaluateBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), MyEvaluateBean.class);
	}
}
