/*
 * Request bound by HttpInlet to user.php whose only field is the user id, read from preferences
 * when the object is built; parser maps the JSON reply onto a UserBean through Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.UserBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("user.php")
public class UserPost extends BaseAsyPost<UserBean> {

	//使用者的账户
	public String userid = BaseApplication.basePreferences.getUserID();

	public UserPost(AsyCallBack back) {
		super(back);
	}

	@Override
	protected UserBean parser(JSONObject jsonObject) {
		//json转换成bean类
		Gson gson = new Gson();
		return gson.fromJson(jsonObject.toString(), UserBean.class);
	}
}
