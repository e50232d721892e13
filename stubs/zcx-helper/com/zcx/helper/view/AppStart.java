// Stand-in for the com.zcx.helper framework's AppStart, written from the app's call sites.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Star rating row of max() stars, each passed through getView() before it is added. Selecting
 * index i (a tap when isClick(), or setSelect) lights stars 0..i and reports i to the listener.
 */
public abstract class AppStart extends LinearLayout {

    private OnItemSelectListener onItemSelectListener;

    public AppStart(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < max(); i++) {
            final int index = i;
            ImageView star = new ImageView(context);
            star.setImageResource(selectNo());
            if (isClick()) {
                star.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSelect(index);
                    }
                });
            }
            addView(getView(star));
        }
    }

    protected abstract boolean isClick();

    protected abstract int max();

    protected abstract int selectYes();

    protected abstract int selectNo();

    protected abstract View getView(View imageView);

    public void setSelect(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i <= index ? selectYes() : selectNo());
        }
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(index);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int i);
    }
}
