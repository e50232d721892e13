/*
 * Wires the ten view fields of RefundDetailsActivity to views in its layout and releases them
 * again. bind looks up each id in source through the ButterKnife Finder, casts the view to the
 * field's declared type and stores it on target. unbind nulls the same ten fields. bind has to run
 * after the layout is set, because every lookup is required.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lc.esteel.R;

/**
 * findRequiredView throws with the quoted description when source lacks an id, and castView fails
 * when the view is not of the field's type. A layout change therefore shows up here at bind time
 * rather than later as a null field.
 */
public class RefundDetailsActivity$$ViewBinder<T extends com.lc.esteel.activity.RefundDetailsActivity> implements ViewBinder<T> { @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup, and each lookup is followed at once by the cast
    // that stores it.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.refund_status, "field 'refund_status'");
    target.refund_status = finder.castView(view, R.id.refund_status, "field 'refund_status'");
    view = finder.findRequiredView(source, R.id.refund_time, "field 'refund_time'");
    target.refund_time = finder.castView(view, R.id.refund_time, "field 'refund_time'");
    view = finder.findRequiredView(source, R.id.refund_price, "field 'refund_price'");
    target.refund_price = finder.castView(view, R.id.refund_price, "field 'refund_price'");
    view = finder.findRequiredView(source, R.id.refund_type, "field 'refund_type'");
    target.refund_type = finder.castView(view, R.id.refund_type, "field 'refund_type'");
    view = finder.findRequiredView(source, R.id.order_list, "field 'order_list'");
    target.order_list = finder.castView(view, R.id.order_list, "field 'order_list'");
    view = finder.findRequiredView(source, R.id.refund_reason, "field 'refund_reason'");
    target.refund_reason = finder.castView(view, R.id.refund_reason, "field 'refund_reason'");
    view = finder.findRequiredView(source, R.id.refund_price_1, "field 'refund_price_1'");
    target.refund_price_1 = finder.castView(view, R.id.refund_price_1, "field 'refund_price_1'");
    view = finder.findRequiredView(source, R.id.refund_time_1, "field 'refund_time_1'");
    target.refund_time_1 = finder.castView(view, R.id.refund_time_1, "field 'refund_time_1'");
    view = finder.findRequiredView(source, R.id.refund_number, "field 'refund_number'");
    target.refund_number = finder.castView(view, R.id.refund_number, "field 'refund_number'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no reference to its views afterward.
   * bind installs no listeners, so nothing else needs undoing.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.refund_status = null;
    target.refund_time = null;
    target.refund_price = null;
    target.refund_type = null;
    target.order_list = null;
    target.refund_reason = null;
    target.refund_price_1 = null;
    target.refund_time_1 = null;
    target.refund_number = null;
  }
}
