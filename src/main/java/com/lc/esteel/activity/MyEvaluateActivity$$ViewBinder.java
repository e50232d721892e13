/*
 * Connects MyEvaluateActivity's two view fields to views in the inflated layout and clears them
 * again. bind must run before the activity touches titleView or evaluate_list, and unbind leaves
 * both null.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class MyEvaluateActivity$$ViewBinder<T extends MyEvaluateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so a layout
    // lacking either id stops binding.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.evaluate_list, "field 'evaluate_list'");
    target.evaluate_list = finder.castView(view, R.id.evaluate_list, "field 'evaluate_list'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.evaluate_list = null;
  }
}
