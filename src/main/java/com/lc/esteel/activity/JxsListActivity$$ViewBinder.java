/*
 * Assigns JxsListActivity's title view and list fields from the views with matching ids in the
 * inflated layout, and clears both again on unbind. findRequiredView fails with the quoted field
 * name when either id is missing from the layout.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class JxsListActivity$$ViewBinder<T extends com.lc.esteel.activity.JxsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.jxs_list, "field 'jxsList'");
        target.jxsList = finder.castView(view, R.id.jxs_list, "field 'jxsList'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.jxsList = null;
    }
}
