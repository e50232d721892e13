/*
 * Binds the customer service screen's title, name, city, phone row and web views to
 * ServiceActivity's fields by id, and clears them again on unbind. Each lookup requires the view
 * to exist in the source. Only the phone row gets a click listener. It is a debouncing listener
 * that calls the no-argument onViewClicked, which places the call.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;

public class ServiceActivity$$ViewBinder<T extends ServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.city_name, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.city_name, "field 'cityName'");
    view = finder.findRequiredView(source, R.id.take_phone, "field 'takePhone' and method 'onViewClicked'");
    target.takePhone = finder.castView(view, R.id.take_phone, "field 'takePhone'");
    // Debouncing keeps a rapid double tap from starting the call twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.userName = null;
    target.cityName = null;
    target.takePhone = null;
    target.webView = null;
  }
}
