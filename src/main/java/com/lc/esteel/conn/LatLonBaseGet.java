/*
 * Abstract base for GET requests sent to the map service host set in @HttpServer. Subclasses add
 * the path and the parser.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpServer;

@HttpServer("http://api.map.baidu.com/")
public abstract class LatLonBaseGet<T> extends AsyGet<T> {

	public LatLonBaseGet(AsyCallBack<T> back) {
		super(back);
	}
}
