/*
 * Describes a call to dingdan_save.php with the stored user id plus price, address, id, bz and
 * lc_zs. parser returns the JSON reply mapped onto an OrderNumberBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.OrderNumberBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dingdan_save.php")
public class OrderSavePost extends  BaseAsyPost<OrderNumberBean>{
	
	/**
	 * This is read from preferences once, when the object is built.
	 */
	public String userid = BaseApplication.basePreferences.getUserID();
	
	/**
	 * None of these five fields has an initializer, so each is null until the caller sets it.
	 */
	public String price;
	public String address;
	public String id;
	public String bz;
	public String lc_zs;
	
	public OrderSavePost(AsyCallBack<OrderNumberBean> back) {
		super(back);
	}

	@Override
	protected OrderNumberBean parser(JSONObject t) {
		OrderNumberBean bean=new Gson().fromJson(t.toString(), OrderNumberBean.class);
		return bean;
	}
}
