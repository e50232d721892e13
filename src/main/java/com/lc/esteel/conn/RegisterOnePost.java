/*
 * Describes a call to reg2.php with string fields and a File in picurl. parser returns the reply's
 * status and stores its tips text in TOAST.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("reg2.php")
public class RegisterOnePost extends  BaseAsyPost<String>{

	
	public String name;
	public String title;
	public String sex;
	public String tel;
	/**
	 * These four default to empty strings, while name, title, sex, tel, dz, password and passwords
	 * stay null until set.
	 */
	public String s_province = "";
	public String city = "";
	public String county = "";
	public String tjr = "";
	public String dz;
	public String password;
	public String passwords;
	
	/**
	 * This is a java.io.File, unlike the other fields, which are strings, and it is null unless
	 * the caller assigns one.
	 */
	public File picurl;
	
	public RegisterOnePost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
