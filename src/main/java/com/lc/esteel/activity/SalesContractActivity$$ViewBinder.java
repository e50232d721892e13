/*
 * Binds the sales contract screen's title view and web view to SalesContractActivity's fields by
 * id, requiring both to exist, and clears both fields on unbind.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.esteel.R;

public class SalesContractActivity$$ViewBinder<T extends SalesContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // The layout id is web, while the field is named webView.
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.webView = null;
  }
}
