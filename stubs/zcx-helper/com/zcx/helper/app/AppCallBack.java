// Stand-in for the com.zcx.helper framework's AppCallBack, written from the app's call sites.
package com.zcx.helper.app;

/** Marker for callbacks registered with setAppCallBack and found again with getAppCallBack. */
public interface AppCallBack {
}
