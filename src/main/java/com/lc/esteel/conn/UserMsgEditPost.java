/*
 * Request bound by HttpInlet to user_edit.php carrying profile fields and an optional picture
 * File; parser maps the reply onto a UserMsgEditBean via Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.UserMsgEditBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("user_edit.php")
public class UserMsgEditPost extends BaseAsyPost<UserMsgEditBean> {
	/**
	 * Read from preferences once, when the object is constructed; later changes to the stored id
	 * do not reach this instance.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	public String name;
	public String sex;
	public String s_province;
	public String s_city;
	public String s_county;
	public String dz;
	public File picurl;
	public String tel;

	public UserMsgEditPost(AsyCallBack back) {
		super(back);
	}

	@Override
	protected UserMsgEditBean parser(JSONObject jsonObject) {
		Gson gson = new Gson();
		return gson.fromJson(jsonObject.toString(),UserMsgEditBean.class);
	}
}
