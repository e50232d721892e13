package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpServer;

/** Subclasses take the app's own back end as their server base. */
@HttpServer("http://127.0.0.1:8080/")
public abstract class BaseAsyGet<T> extends AsyGet<T> {

	public BaseAsyGet(AsyCallBack<T> back) {
		super(back);
	}
}
