/*
 * POST to coin_list.php keyed only by the user id, which is read from preferences when the
 * instance is constructed; Gson maps the reply into a CoinListBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.CoinListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("coin_list.php")
public class CoinListPost extends BaseAsyPost<CoinListBean> {

	public String userid = BaseApplication.basePreferences.getUserID();

	public CoinListPost(AsyCallBack<CoinListBean> back) {
		super(back);
	}

	@Override
	protected CoinListBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), CoinListBean.class);
	}
}
