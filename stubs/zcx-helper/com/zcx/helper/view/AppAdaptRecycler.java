// Stand-in for the com.zcx.helper framework's AppAdaptRecycler, written from the app's call sites.
package com.zcx.helper.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** A RecyclerView declared in layouts. */
public class AppAdaptRecycler extends RecyclerView {

    public AppAdaptRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
