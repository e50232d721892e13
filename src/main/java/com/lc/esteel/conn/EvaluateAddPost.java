/*
 * POST to evaluate_add.php submitting lc_number, score and lc_content, up to nine picture files
 * pic1 to pic9, and the user id read from preferences at construction. Picture fields that are
 * never assigned stay null. parser keeps tips in TOAST and returns status, using empty strings
 * when keys are missing.
 */
package com.lc.esteel.conn;

import com.lc.esteel.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;

@HttpInlet("evaluate_add.php")
public class EvaluateAddPost extends BaseAsyPost<String> {

	public String userid = BaseApplication.basePreferences.getUserID();
	public String lc_number;
	public String score;
	public String lc_content;
	public File pic1;
	public File pic2;
	public File pic3;
	public File pic4;
	public File pic5;
	public File pic6;
	public File pic7;
	public File pic8;
	public File pic9;

	public EvaluateAddPost(AsyCallBack<String> back) {
		super(back);
	}

	@Override
	protected String parser(JSONObject t) {
		TOAST = t.optString("tips");
		return t.optString("status");
	}
}
