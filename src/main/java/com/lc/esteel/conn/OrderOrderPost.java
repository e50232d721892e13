/*
 * Describes a call to dingdan.php carrying the stored user id, address, number, ps and a block of
 * fp_ strings. parser maps the JSON reply onto an OrderOrderBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.bean.OrderOrderBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("dingdan.php")
public class OrderOrderPost extends BaseAsyPost<OrderOrderBean> {
	public String userid = BaseApplication.basePreferences.getUserID();
	
	public String address ="";
	/**
	 * Of the string fields, number alone has no initializer, so it stays null until assigned. The
	 * rest default to empty strings.
	 */
	public String number;
	public String ps = "";
	
	/**
	 * These fp_ fields default to empty strings, so a caller only needs to fill the ones it uses.
	 */
	public String fp_type = "";
	public String fp_gsmc = "";
	public String fp_number = "";
	public String fp_dh = "";
	public String fp_dz = "";
	public String fp_khh = "";
	public String fp_yhzh = "";
	public String fp_name = "";
	public String fp_tel = "";
	
	public OrderOrderPost(AsyCallBack<OrderOrderBean> back) {
		super(back);
	}

	@Override
	protected OrderOrderBean parser(JSONObject t) {
		return new Gson().fromJson(t.toString(), OrderOrderBean.class);
	}
}
