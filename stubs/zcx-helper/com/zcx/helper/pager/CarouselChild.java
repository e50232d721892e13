// Stand-in for the com.zcx.helper framework's CarouselChild, written from the app's call sites.
package com.zcx.helper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel widget with the hooks its subclass supplies (page view per item, indicator row
 * and dots): one page shown at a time, a dot per page, turning every 3 s when isPlay().
 */
public abstract class CarouselChild<T> extends FrameLayout {

    private final List<View> carouselPages = new ArrayList<>();
    private final LinearLayout carouselDots;
    private int carouselCurrent;
    private final Runnable carouselTurn = new Runnable() {
        @Override
        public void run() {
            if (carouselPages.size() > 1) showPage((carouselCurrent + 1) % carouselPages.size());
            postDelayed(this, 3000);
        }
    };

    public CarouselChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        carouselDots = new LinearLayout(context);
    }

    /** Replaces the pages by one per item; null or empty shows nothing. */
    public void setItems(List<T> items) {
        removeCallbacks(carouselTurn);
        removeAllViews();
        carouselPages.clear();
        carouselDots.removeAllViews();
        if (items == null || items.isEmpty()) return;
        for (T t : items) {
            View page = getView(t);
            carouselPages.add(page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            carouselDots.addView(new View(getContext()), new LinearLayout.LayoutParams(10, 10));
            indicator(carouselDots.getChildAt(carouselDots.getChildCount() - 1));
        }
        addView(indicatorLayout(carouselDots), new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        showPage(0);
        if (isPlay()) postDelayed(carouselTurn, 3000);
    }

    private void showPage(int index) {
        carouselCurrent = index;
        for (int i = 0; i < carouselPages.size(); i++) {
            carouselPages.get(i).setVisibility(i == index ? VISIBLE : GONE);
            carouselDots.getChildAt(i).setBackgroundResource(i == index ? indicatorOn() : indicatorOff());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(carouselTurn);
        super.onDetachedFromWindow();
    }

    protected abstract boolean isPlay();

    protected abstract View getView(T t);

    protected abstract View indicatorLayout(LinearLayout indicatorLayout);

    protected abstract View indicator(View indicator);

    protected abstract int indicatorOff();

    protected abstract int indicatorOn();
}
