/*
 * GET request to about.php under the app's server base. parser hands the whole JSON reply to Gson,
 * which fills an AboutUsBean by matching keys to field names.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.AboutUsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("about.php")
public class AboutUsGet extends BaseAsyGet<AboutUsBean> {

	public AboutUsGet(AsyCallBack<AboutUsBean> back) {
		super(back);
	}

	@Override
	protected AboutUsBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), AboutUsBean.class);
	}
}
