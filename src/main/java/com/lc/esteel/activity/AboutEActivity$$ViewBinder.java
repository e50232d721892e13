/*
 * ButterKnife binder for AboutEActivity. bind looks up the title view and the web view by id in
 * source and casts them into the activity's fields; findRequiredView fails if a view is absent
 * from the layout. unbind sets both fields back to null.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class AboutEActivity$$ViewBinder<T extends AboutEActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // The description string names the field, so an error message can say which binding failed.
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.webView = null;
  }
}
