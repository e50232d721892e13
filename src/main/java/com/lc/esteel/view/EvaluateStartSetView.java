/*
 * Clickable five-star rating input for order reviews, built on AppStart: isClick returns true so
 * stars can be set, and star_1 and star_0 give the filled and empty icons.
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
 * 订单评论
 */
public class EvaluateStartSetView extends AppStart {
    public EvaluateStartSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isClick() {
        return true;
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

    @Override
    protected View getView(View imageView) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScaleScreenHelperFactory.getInstance().getWidthHeight(42),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(42));
        // Each star is a scaled 42 square with a scaled 15 right margin; both pass through
        // getWidthHeight rather than being used as raw pixels.
        layoutParams.rightMargin = ScaleScreenHelperFactory.getInstance().getWidthHeight(15);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
