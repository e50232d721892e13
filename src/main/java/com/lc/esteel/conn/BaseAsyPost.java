package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpServer;

/** Subclasses take the app's own back end as their server base. */
@HttpServer("http://127.0.0.1:8080/")
public abstract class BaseAsyPost<T> extends AsyPost<T> {

	public BaseAsyPost(AsyCallBack<T> back) {
		super(back);
	}
}
