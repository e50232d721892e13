/*
 * Non-clickable five-star rating display at a medium size, using the same star_1 and star_0 icons
 * and base class as the other rating views.
 */
package com.lc.esteel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.esteel.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppStart;

/**
 * 评论
 */
public class EvaluateStartView extends AppStart {
    public EvaluateStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isClick() {
        return false;
    }

    @Override
    protected int max() {
        return 5;
    }

    @Override
    protected int selectYes() {
        return R.mipmap.star_1;
    }

    @Override
    protected int selectNo() {
        return R.mipmap.star_0;
    }


    private LinearLayout.LayoutParams params;

    @Override
    protected View getView(View imageView) {
        // Each star is a scaled 20 square with a scaled 5 right margin; a fresh params object per
        // star keeps stars from sharing one instance, and the field just holds the last.
        params = new LinearLayout.LayoutParams(
                ScaleScreenHelperFactory.getInstance().getWidthHeight(20),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(20));
        params.setMargins(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(5), 0);
        imageView.setLayoutParams(params);
        return imageView;
    }
}
