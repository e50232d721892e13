/*
 * POST to exchange_show.php for the item id, sent together with the stored user id. id stays null
 * until it is set, and Gson maps the reply into an ExchangeShowBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.ExchangeShowBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("exchange_show.php")
public class ExchangeShowPost extends BaseAsyPost<ExchangeShowBean> {

	public String userid = BaseApplication.basePreferences.getUserID();
	public String id;

	public ExchangeShowPost(AsyCallBack<ExchangeShowBean> back) {
		super(back);
	}

	@Override
	protected ExchangeShowBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), ExchangeShowBean.class);
	}
}
