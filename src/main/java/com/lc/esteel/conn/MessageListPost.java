/*
 * Describes a call to message_list.php for the stored user. parser maps the whole JSON reply onto
 * a MessageListBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.MessageListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("message_list.php")
public class MessageListPost extends BaseAsyPost<MessageListBean> {

	/**
	 * This is taken from preferences when the object is built, not when it is sent.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	public MessageListPost(AsyCallBack<MessageListBean> back) {
		super(back);
	}

	@Override
	protected MessageListBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), MessageListBean.class);
	}
}
