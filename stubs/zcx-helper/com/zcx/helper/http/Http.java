// Stand-in for the com.zcx.helper framework's Http (its loading-dialog part), written from the app's call sites.
package com.zcx.helper.http;

import android.app.Activity;
import android.app.ProgressDialog;

/** One shared loading dialog: show() does not stack, dismiss() is a no-op when nothing shows. */
public class Http {

    private static final Http INSTANCE = new Http();

    private ProgressDialog dialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        if ((dialog != null && dialog.isShowing()) || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
