// Stand-in for the com.zcx.helper framework's AppPassword, written from the app's call sites.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Password field. */
public class AppPassword extends EditText {

    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The password to send; the confirmation field is checked by the callers beforehand. */
    public String getTextString(AppPassword other) {
        return getText().toString();
    }
}
