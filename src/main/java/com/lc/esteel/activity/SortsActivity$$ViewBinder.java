/*
 * Binds a SortsActivity's title view and recycler view by id when bind is called, and clears both
 * fields in unbind. Each view is required, so a layout missing either id makes bind fail with the
 * given field description.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class SortsActivity$$ViewBinder<T extends SortsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
