/*
 * POST to contact.php with no fields of its own; Gson turns the whole reply into a ContactBean.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.ContactBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("contact.php")
public class ContactPost extends BaseAsyPost<ContactBean> {

	public ContactPost(AsyCallBack<ContactBean> back) {
		super(back);
	}

	@Override
	protected ContactBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), ContactBean.class);
	}
}
