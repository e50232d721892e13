// Stand-in for the com.zcx.helper framework's ScaleScreenHelperFactory, written from the app's call sites.
package com.zcx.helper.scale;

import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;

/**
 * Turns design units into pixels: units x display density x @AppInit scale (1 when absent).
 * getInstance() returns the factory itself, which is the helper.
 */
public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    public int getWidthHeight(int size) {
        AppInit init = AppApplication.INSTANCE.getClass().getAnnotation(AppInit.class);
        float scale = init == null ? 1f : init.scale();
        return Math.round(size * scale * AppApplication.INSTANCE.getResources().getDisplayMetrics().density);
    }

    /** Layouts are sized in dp already, so the tree is returned as it is. */
    public View loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }

    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
    }

    public void loadViewWidthHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getWidthHeight(width);
        params.height = getWidthHeight(height);
        view.setLayoutParams(params);
    }

    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
        view.setLayoutParams(params);
    }
}
