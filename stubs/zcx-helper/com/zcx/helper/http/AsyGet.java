// Stand-in for the com.zcx.helper framework's AsyGet, written from the app's call sites.
package com.zcx.helper.http;

/** GET request: the fields go in the query string. */
public abstract class AsyGet<T> extends Asy<T> {

    public AsyGet(AsyCallBack<T> back) {
        super(back, false);
    }
}
