/*
 * Auto-playing image carousel for IndexBean.BannerBean entries, built on CarouselChild. Each bean
 * becomes a center-cropped ImageView filled through GlideLoader, and a centered row of round
 * indicators marks the current page, yellow when on and gray when off.
 */
package com.lc.esteel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.esteel.R;
import com.lc.esteel.bean.IndexBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.pager.CarouselChild;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class IndexBannerView extends CarouselChild<IndexBean.BannerBean> {
    public IndexBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isPlay() {
        // Returning true turns on the base class's automatic playing.
        return true;
    }

    @Override
    protected View getView(IndexBean.BannerBean bannerBean) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A new ImageView is made for each bean and filled from the bean's img value.
        GlideLoader.getInstance().get(bannerBean.getImg(), imageView);
        return imageView;
    }

    @Override
    protected View indicatorLayout(LinearLayout indicatorLayout) {
        indicatorLayout.setGravity(Gravity.CENTER);
        // Pads the indicator row by a scaled 15 on every side.
        ScaleScreenHelperFactory.getInstance().loadViewPadding(indicatorLayout, 15, 15, 15, 15);
        return indicatorLayout;
    }

    @Override
    protected View indicator(View indicator) {
        // Each dot is a scaled 10 by 10 with a scaled 5 margin left and right, so neighbouring
        // dots sit a scaled 10 apart.
        ScaleScreenHelperFactory.getInstance().loadViewWidthHeight(indicator, 10, 10);
        ScaleScreenHelperFactory.getInstance().loadViewMargin(indicator, 5, 0, 5, 0);
        return indicator;
    }

    @Override
    protected int indicatorOff() {
        return R.drawable.shape_gray_circular;
    }

    @Override
    protected int indicatorOn() {
        return R.drawable.shape_yellow_circular;
    }
}
