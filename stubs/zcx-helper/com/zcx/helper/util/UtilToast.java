// Stand-in for the com.zcx.helper framework's UtilToast, written from the app's call sites.
package com.zcx.helper.util;

import android.widget.Toast;

import com.zcx.helper.app.AppApplication;

/** Short toast on the application context; null shows as empty text. */
public class UtilToast {

    public static void show(String text) {
        Toast.makeText(AppApplication.INSTANCE, text == null ? "" : text, Toast.LENGTH_SHORT).show();
    }
}
