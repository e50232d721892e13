/*
 * Binds the order details screen's title bar and list to an OrderDetailsActivity instance, failing
 * if either id is missing or has the wrong view type. unbind releases both references.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.esteel.R;

public class OrderDetailsActivity$$ViewBinder<T extends com.lc.esteel.activity.OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.order_list, "field 'order_list'");
    target.order_list = finder.castView(view, R.id.order_list, "field 'order_list'");
  }

  /**
   * Only nulls the two fields; nothing else is attached in bind.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.order_list = null;
  }
}
