// Stand-in for the com.zcx.helper framework's AsyCallBack, written from the app's call sites.
package com.zcx.helper.http;

/**
 * Request callbacks, run on the main thread: onSuccess (4-argument form, which passes on to the
 * 3-argument one) or onFail, then onEnd. Declares nothing else, since the app's anonymous
 * subclasses call members of their enclosing classes unqualified.
 */
public class AsyCallBack<T> {

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /** o is the object given to execute(Object) / execute(Object, boolean), else null. */
    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
