package com.lc.esteel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lc.esteel.R;

/**
 * Check mark used as a single-choice option; it starts unchecked.
 */
public class ChoseCheck extends ImageView {
    public ChoseCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCheck(false);
    }

    public void setCheck(boolean check) {
        setImageResource(check ? R.mipmap.check_on : R.mipmap.check_off);
    }
}
