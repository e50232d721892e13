/*
 * Binds CityActivity's title view, all row, located-city text and list by resource id and casts
 * each one to its field's type. No click listeners are attached. unbind sets the same four fields
 * back to null. Every lookup is required, so an id missing from the layout makes binding fail.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class CityActivity$$ViewBinder<T extends CityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.sorts_recyclerview, "field 'sortsRecyclerview'");
    target.sortsRecyclerview = finder.castView(view, R.id.sorts_recyclerview, "field 'sortsRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.all = null;
    target.city = null;
    target.sortsRecyclerview = null;
  }
}
