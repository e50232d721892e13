/*
 * Connects MyOrderActivity's tab labels, their underline views and the order list to the layout,
 * and routes clicks on the six labels to one handler. Each label is found, cast to its field type,
 * and given a listener that forwards the clicked view to onViewClicked, which tells the tabs apart
 * by id. The underline views are stored as plain View without a cast. unbind nulls all fourteen
 * fields, so no view access through the target is valid after it.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // The description names both the field and the method, so a missing id reports which binding
    // needed it; the same view object is then reused for the listener below.
    view = finder.findRequiredView(source, R.id.all_textview, "field 'all_textview' and method 'onViewClicked'");
    target.all_textview = finder.castView(view, R.id.all_textview, "field 'all_textview'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing one to doClick, so
    // quick double taps on a tab do not each start a reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_textview, "field 'pay_textview' and method 'onViewClicked'");
    target.pay_textview = finder.castView(view, R.id.pay_textview, "field 'pay_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_textview, "field 'send_textview' and method 'onViewClicked'");
    target.send_textview = finder.castView(view, R.id.send_textview, "field 'send_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.take_textview, "field 'take_textview' and method 'onViewClicked'");
    target.take_textview = finder.castView(view, R.id.take_textview, "field 'take_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.evaluate_textview, "field 'evaluate_textview' and method 'onViewClicked'");
    target.evaluate_textview = finder.castView(view, R.id.evaluate_textview, "field 'evaluate_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refund_textview, "field 'refund_textview' and method 'onViewClicked'");
    target.refund_textview = finder.castView(view, R.id.refund_textview, "field 'refund_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views get no listener and need no cast because the fields are typed View; only
    // their visibility is changed later.
    view = finder.findRequiredView(source, R.id.all_view, "field 'all_view'");
    target.all_view = view;
    view = finder.findRequiredView(source, R.id.pay_view, "field 'pay_view'");
    target.pay_view = view;
    view = finder.findRequiredView(source, R.id.send_view, "field 'send_view'");
    target.send_view = view;
    view = finder.findRequiredView(source, R.id.take_view, "field 'take_view'");
    target.take_view = view;
    view = finder.findRequiredView(source, R.id.evaluate_view, "field 'evaluate_view'");
    target.evaluate_view = view;
    view = finder.findRequiredView(source, R.id.refund_view, "field 'refund_view'");
    target.refund_view = view;
    // my_order is bound last; the activity sets its layout manager and adapter only after bind
    // returns.
    view = finder.findRequiredView(source, R.id.my_order, "field 'my_order'");
    target.my_order = finder.castView(view, R.id.my_order, "field 'my_order'");
  }

  /**
   * Clearing touches only the fields; listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.all_textview = null;
    target.pay_textview = null;
    target.send_textview = null;
    target.take_textview = null;
    target.evaluate_textview = null;
    target.refund_textview = null;
    target.all_view = null;
    target.pay_view = null;
    target.send_view = null;
    target.take_view = null;
    target.evaluate_view = null;
    target.refund_view = null;
    target.my_order = null;
  }
}
