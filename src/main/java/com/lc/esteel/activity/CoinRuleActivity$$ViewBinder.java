/*
 * Wires CoinRuleActivity's view fields to its layout: bind looks up the title_view and web ids in
 * the source, fails if either is absent, casts each to its field's type and stores it; unbind sets
 * both fields back to null.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

// Generated code from Butter Knife. Do not modify!
public class CoinRuleActivity$$ViewBinder<T extends com.lc.esteel.activity.CoinRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.webView = null;
  }
}
