// Stand-in for the com.zcx.helper framework's AppV4Activity, written from the app's call sites.
package com.zcx.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppCallBack;

/** Base activity: context field, screen opening and the shared AppCallBack registry. */
public class AppV4Activity extends FragmentActivity {

    protected Context context = this;

    protected void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void setAppCallBack(AppCallBack appCallBack) {
        AppApplication.APP_CALL_BACKS.put(getClass(), appCallBack);
    }

    @SuppressWarnings("unchecked")
    public <T extends AppCallBack> T getAppCallBack(Class<?> cls) {
        return (T) AppApplication.APP_CALL_BACKS.get(cls);
    }
}
