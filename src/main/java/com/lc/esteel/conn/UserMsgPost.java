/*
 * Request bound by HttpInlet to user_information.php carrying only the user id; parser maps the
 * reply onto a UserMsgBean via Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.UserMsgBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("user_information.php")
public class UserMsgPost extends BaseAsyPost<UserMsgBean> {
	/**
	 * Captured from preferences when the object is built, not when the request is sent.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();

	public UserMsgPost(AsyCallBack back) {
		super(back);
	}

	@Override
	protected UserMsgBean parser(JSONObject jsonObject) {
		Gson gson = new Gson();
		return gson.fromJson(jsonObject.toString(),UserMsgBean.class);
	}
}
