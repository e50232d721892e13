package com.lc.esteel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lc.esteel.R;

/**
 * Check mark of one refund reason row; it starts unchecked.
 */
public class RefundChoseCheck extends ImageView {
    public RefundChoseCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCheck(false);
    }

    public void setCheck(boolean check) {
        setImageResource(check ? R.mipmap.check_on_message : R.mipmap.check_off_message);
    }
}
