/*
 * Wires CountyActivity's title_view and sorts_recyclerview ids to the titleView and
 * sortsRecyclerview fields, casting each to its field's type and failing if either view is absent.
 * unbind clears both references so the activity no longer holds them.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

// Generated code from Butter Knife. Do not modify!
public class CountyActivity$$ViewBinder<T extends com.lc.esteel.activity.CountyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.sorts_recyclerview, "field 'sortsRecyclerview'");
    target.sortsRecyclerview = finder.castView(view, R.id.sorts_recyclerview, "field 'sortsRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.sortsRecyclerview = null;
  }
}
