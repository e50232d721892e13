package com.lc.esteel.view.ptr2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps one scrolling child. A drag of at least 60dp down while the child is at its top calls
 * onPullDownToRefresh; the same drag up at its bottom calls onPullUpToRefresh. No further pull
 * fires until stopLoading.
 */
public class PullToRefreshLayout extends FrameLayout {
    private OnRefreshListener onRefreshListener;
    private boolean loading;
    private float downY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            float distance = 60 * getResources().getDisplayMetrics().density;
            View child = getChildAt(0);
            if (!loading && onRefreshListener != null && child != null) {
                if (dy >= distance && !child.canScrollVertically(-1)) {
                    loading = true;
                    onRefreshListener.onPullDownToRefresh();
                } else if (dy <= -distance && !child.canScrollVertically(1)) {
                    loading = true;
                    onRefreshListener.onPullUpToRefresh();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps the gesture when the child does not take it (e.g. an empty list), so ACTION_UP
        // still arrives here.
        return true;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void stopLoading() {
        loading = false;
    }

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }
}
