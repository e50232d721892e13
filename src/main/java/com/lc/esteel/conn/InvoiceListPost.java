/*
 * Describes a call to fp_list.php for the user whose id is read from preferences. parser maps the
 * JSON reply onto an InvoiceBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.InvoiceBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("fp_list.php")
public class InvoiceListPost extends   BaseAsyPost<InvoiceBean>{

	/**
	 * This is assigned when the object is built and is not refreshed afterwards.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	public InvoiceListPost(AsyCallBack<InvoiceBean> back) {
		super(back);
	}

	@Override
	protected InvoiceBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), InvoiceBean.class);
	}
}
