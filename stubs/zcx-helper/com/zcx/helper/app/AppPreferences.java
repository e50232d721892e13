// Stand-in for the com.zcx.helper framework's AppPreferences, written from the app's call sites.
package com.zcx.helper.app;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences store on the application context. */
public class AppPreferences {

    private final SharedPreferences preferences;

    public AppPreferences(String name) {
        preferences = AppApplication.INSTANCE.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    protected String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
