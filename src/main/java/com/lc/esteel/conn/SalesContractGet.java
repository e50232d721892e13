/*
 * Describes a GET to shop_ht.php through BaseAsyGet, with no request fields of its own. parser
 * maps the JSON reply onto a SalesContractBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.SalesContractBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_ht.php")
public class SalesContractGet extends BaseAsyGet<SalesContractBean> {

	public SalesContractGet(AsyCallBack<SalesContractBean> back) {
		super(back);
	}

	@Override
	protected SalesContractBean parser(JSONObject t) {
		// The whole reply is re-serialised and bound, so keys the bean lacks are ignored.
		return new Gson().fromJson(t.toString(), SalesContractBean.class);
	}
}
