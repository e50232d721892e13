/*
 * GET to dealer.php with no request fields of its own; Gson maps the reply into a
 * BecomeDealerBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.BecomeDealerBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dealer.php")
public class BecomeDealerGet extends BaseAsyGet<BecomeDealerBean> {

	public BecomeDealerGet(AsyCallBack<BecomeDealerBean> back) {
		super(back);
	}

	@Override
	protected BecomeDealerBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), BecomeDealerBean.class);
	}
}
