// Stand-in for the com.zcx.helper framework's AsyPost, written from the app's call sites.
package com.zcx.helper.http;

/** POST request: form-urlencoded, or multipart/form-data when a File field is set. */
public abstract class AsyPost<T> extends Asy<T> {

    public AsyPost(AsyCallBack<T> back) {
        super(back, true);
    }
}
