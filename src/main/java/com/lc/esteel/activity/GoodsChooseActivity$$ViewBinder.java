/*
 * Wires the layout's views into GoodsChooseActivity and routes its clicks back to it. bind looks
 * each id up in source, casts it to the target field's declared type and stores it; seven ids get
 * a listener that forwards to the single onViewClicked, which tells them apart by view id. unbind
 * clears the same fields afterwards, so the activity must not touch them once unbound.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class GoodsChooseActivity$$ViewBinder<T extends GoodsChooseActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run after the activity's content view is set, because every lookup here is required;
     * source is the object whose views are searched, and target receives them.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup. Each assignment overwrites it, so a listener
        // must be attached before the next lookup replaces the view.
        View view;
        // findRequiredView fails with the quoted description instead of returning null when the id
        // is absent, so a layout lacking any of these ids stops binding at that point.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        // castView converts the view to the field's declared type. The same id and description are
        // passed so that a type mismatch reports which field was wrong.
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.id1_textview, "field 'id1Textview'");
        target.id1Textview = finder.castView(view, R.id.id1_textview, "field 'id1Textview'");
        view = finder.findRequiredView(source, R.id.id1_view, "field 'id1View'");
        // id1View is declared as a plain View, so no cast is needed; id2View and id3View below
        // follow the same pattern.
        target.id1View = view;
        view = finder.findRequiredView(source, R.id.id2_textview, "field 'id2Textview'");
        target.id2Textview = finder.castView(view, R.id.id2_textview, "field 'id2Textview'");
        view = finder.findRequiredView(source, R.id.id2_view, "field 'id2View'");
        target.id2View = view;
        view = finder.findRequiredView(source, R.id.id3_textview, "field 'id3Textview'");
        target.id3Textview = finder.castView(view, R.id.id3_textview, "field 'id3Textview'");
        view = finder.findRequiredView(source, R.id.id3_view, "field 'id3View'");
        target.id3View = view;
        view = finder.findRequiredView(source, R.id.sorts_title, "field 'sortsTitle'");
        target.sortsTitle = finder.castView(view, R.id.sorts_title, "field 'sortsTitle'");
        view = finder.findRequiredView(source, R.id.zz_title, "field 'zzTitle'");
        target.zzTitle = finder.castView(view, R.id.zz_title, "field 'zzTitle'");
        // This view is both a field and a click source, so the description names both. The
        // listener is attached right after the cast, while view still holds it.
        view = finder.findRequiredView(source, R.id.sorts_textview, "field 'sortsTextview' and method 'onViewClicked'");
        target.sortsTextview = finder.castView(view, R.id.sorts_textview, "field 'sortsTextview'");
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled, then passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.city_textview, "field 'cityTextview' and method 'onViewClicked'");
        target.cityTextview = finder.castView(view, R.id.city_textview, "field 'cityTextview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cz_textview, "field 'czTextview'");
        target.czTextview = finder.castView(view, R.id.cz_textview, "field 'czTextview'");
        view = finder.findRequiredView(source, R.id.ys_textview, "field 'ysTextview'");
        target.ysTextview = finder.castView(view, R.id.ys_textview, "field 'ysTextview'");
        view = finder.findRequiredView(source, R.id.sh_textview, "field 'shTextview'");
        target.shTextview = finder.castView(view, R.id.sh_textview, "field 'shTextview'");
        view = finder.findRequiredView(source, R.id.qd_textview, "field 'qdTextview'");
        target.qdTextview = finder.castView(view, R.id.qd_textview, "field 'qdTextview'");
        view = finder.findRequiredView(source, R.id.bh_textview, "field 'bhTextview'");
        target.bhTextview = finder.castView(view, R.id.bh_textview, "field 'bhTextview'");
        view = finder.findRequiredView(source, R.id.zz_linearlayout, "field 'zzLinearlayout'");
        target.zzLinearlayout = finder.castView(view, R.id.zz_linearlayout, "field 'zzLinearlayout'");
        view = finder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'");
        target.typeSpinner = finder.castView(view, R.id.type_spinner, "field 'typeSpinner'");
        view = finder.findRequiredView(source, R.id.cz_spinner, "field 'czSpinner'");
        target.czSpinner = finder.castView(view, R.id.cz_spinner, "field 'czSpinner'");
        view = finder.findRequiredView(source, R.id.ys_spinner, "field 'ysSpinner'");
        target.ysSpinner = finder.castView(view, R.id.ys_spinner, "field 'ysSpinner'");
        view = finder.findRequiredView(source, R.id.gg_spinner, "field 'ggSpinner'");
        target.ggSpinner = finder.castView(view, R.id.gg_spinner, "field 'ggSpinner'");
        view = finder.findRequiredView(source, R.id.bh_spinner, "field 'bhSpinner'");
        target.bhSpinner = finder.castView(view, R.id.bh_spinner, "field 'bhSpinner'");
        // sh_spinner is bound into a TextView field, so the cast targets TextView even though the
        // id names a spinner.
        view = finder.findRequiredView(source, R.id.sh_spinner, "field 'shSpinner'");
        target.shSpinner = finder.castView(view, R.id.sh_spinner, "field 'shSpinner'");
        view = finder.findRequiredView(source, R.id.qd_spinner, "field 'qdSpinner'");
        target.qdSpinner = finder.castView(view, R.id.qd_spinner, "field 'qdSpinner'");
        view = finder.findRequiredView(source, R.id.zz_textview, "field 'zzTextview'");
        target.zzTextview = finder.castView(view, R.id.zz_textview, "field 'zzTextview'");
        view = finder.findRequiredView(source, R.id.dj_textview, "field 'djTextview'");
        target.djTextview = finder.castView(view, R.id.dj_textview, "field 'djTextview'");
        // The last five ids are click-only. No field receives them, so unbind has nothing to clear
        // for them.
        view = finder.findRequiredView(source, R.id.reset_button, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sure_button, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id2, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field set in bind, in the same order. The click listeners stay attached to their
     * views and still hold target.
     */
    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.id1Textview = null;
        target.id1View = null;
        target.id2Textview = null;
        target.id2View = null;
        target.id3Textview = null;
        target.id3View = null;
        target.sortsTitle = null;
        target.zzTitle = null;
        target.sortsTextview = null;
        target.cityTextview = null;
        target.czTextview = null;
        target.ysTextview = null;
        target.shTextview = null;
        target.qdTextview = null;
        target.bhTextview = null;
        target.zzLinearlayout = null;
        target.typeSpinner = null;
        target.czSpinner = null;
        target.ysSpinner = null;
        target.ggSpinner = null;
        target.bhSpinner = null;
        target.shSpinner = null;
        target.qdSpinner = null;
        target.zzTextview = null;
        target.djTextview = null;
    }
}
