/*
 * GET to coin_rule.php with no parameters; Gson converts the whole JSON reply into a CoinRuleBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.CoinRuleBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("coin_rule.php")
public class CoinRuleGet extends BaseAsyGet<CoinRuleBean> {

	public CoinRuleGet(AsyCallBack<CoinRuleBean> back) {
		super(back);
	}

	@Override
	protected CoinRuleBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), CoinRuleBean.class);
	}
}
