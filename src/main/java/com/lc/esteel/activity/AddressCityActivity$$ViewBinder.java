/*
 * Connects the city picker's title bar and its two lists to their layout views: bind finds each by
 * id and stores it in target, failing if one is missing, and unbind nulls the same three fields.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class AddressCityActivity$$ViewBinder<T extends AddressCityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        // Both lists are kept so the activity can give each one its own layout manager and
        // adapter.
        view = finder.findRequiredView(source, R.id.area_list, "field 'areaList'");
        target.areaList = finder.castView(view, R.id.area_list, "field 'areaList'");
        view = finder.findRequiredView(source, R.id.street_list, "field 'streetList'");
        target.streetList = finder.castView(view, R.id.street_list, "field 'streetList'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.areaList = null;
        target.streetList = null;
    }
}
