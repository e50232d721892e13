/*
 * Read-only five-star rating display on the AppStart base: clicks are off, star_1 and star_0 give
 * the filled and empty icons, and getView sizes each star to a scaled 12 by 12 with a scaled 3
 * right margin.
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
 * 评价不可点击的星星
 */
public class EvaluateSmallStarView extends AppStart {

    public EvaluateSmallStarView(Context context, AttributeSet attrs) {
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
        // A new params object is made on each call, so each star gets its own; the field only
        // keeps the last one.
        params = new LinearLayout.LayoutParams(
                ScaleScreenHelperFactory.getInstance().getWidthHeight(12),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(12));
        params.setMargins(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(3), 0);
        imageView.setLayoutParams(params);
        return imageView;
    }
}
