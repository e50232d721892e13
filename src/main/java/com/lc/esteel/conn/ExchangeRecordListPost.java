/*
 * POST to exchange_record.php carrying only the user id, which is read from preferences when the
 * object is constructed; Gson maps the reply into an ExchangeRecordBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.ExchangeRecordBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("exchange_record.php")
public class ExchangeRecordListPost extends BaseAsyPost<ExchangeRecordBean> {

	public String userid = BaseApplication.basePreferences.getUserID();

	public ExchangeRecordListPost(AsyCallBack<ExchangeRecordBean> back) {
		super(back);
	}

	@Override
	protected ExchangeRecordBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), ExchangeRecordBean.class);
	}
}
