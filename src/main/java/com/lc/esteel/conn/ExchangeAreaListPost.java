/*
 * POST to exchange_list.php with no request fields of its own; Gson parses the whole reply into an
 * ExchangeAreaBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.ExchangeAreaBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("exchange_list.php")
public class ExchangeAreaListPost extends BaseAsyPost<ExchangeAreaBean> {

	public ExchangeAreaListPost(AsyCallBack<ExchangeAreaBean> back) {
		super(back);
	}

	@Override
	protected ExchangeAreaBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), ExchangeAreaBean.class);
	}
}
