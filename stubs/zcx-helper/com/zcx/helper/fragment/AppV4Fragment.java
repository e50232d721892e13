// Stand-in for the com.zcx.helper framework's AppV4Fragment, written from the app's call sites.
package com.zcx.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppCallBack;

/** Base fragment: inflates layoutId(); shares the activities' AppCallBack registry. */
public abstract class AppV4Fragment extends Fragment {

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutId(), container, false);
    }

    protected void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void setAppCallBack(AppCallBack appCallBack) {
        AppApplication.APP_CALL_BACKS.put(getClass(), appCallBack);
    }

    @SuppressWarnings("unchecked")
    public <T extends AppCallBack> T getAppCallBack(Class<?> cls) {
        return (T) AppApplication.APP_CALL_BACKS.get(cls);
    }
}
