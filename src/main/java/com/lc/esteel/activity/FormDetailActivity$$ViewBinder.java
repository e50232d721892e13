/*
 * Wires the two views of the form detail screen: bind looks up each required view by resource id
 * and casts it into the activity's matching field, and unbind sets those same two fields back to
 * null.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lc.esteel.R;

public class FormDetailActivity$$ViewBinder<T extends FormDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description only labels the error raised when the layout lacks this id; it does
    // not affect the binding.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.form_detail, "field 'form_detail'");
    target.form_detail = finder.castView(view, R.id.form_detail, "field 'form_detail'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.form_detail = null;
  }
}
