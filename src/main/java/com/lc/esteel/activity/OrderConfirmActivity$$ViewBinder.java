/*
 * Wires the order confirmation screen's views to an OrderConfirmActivity instance. bind looks up
 * each of the 19 views by resource id in source, casts it to the field's type and stores it on the
 * target. For choose_address, ps_linearlayout, sl_linearlayout and sure, it also routes clicks
 * into target.onViewClicked. unbind nulls the same fields afterwards.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;

public class OrderConfirmActivity$$ViewBinder<T extends com.lc.esteel.activity.OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused throughout, so each find must stay directly above its cast and,
    // where present, its listener.
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that error. castView fails if the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.choose_address, "field 'choose_address' and method 'onViewClicked'");
    target.choose_address = finder.castView(view, R.id.choose_address, "field 'choose_address'");
    // ButterKnife's debouncing listener ignores further clicks on any view using it until the
    // current click has been handled, so a fast double tap reaches onViewClicked once. The handler
    // receives the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_name, "field 'address_name'");
    target.address_name = finder.castView(view, R.id.address_name, "field 'address_name'");
    view = finder.findRequiredView(source, R.id.address_tel, "field 'address_tel'");
    target.address_tel = finder.castView(view, R.id.address_tel, "field 'address_tel'");
    view = finder.findRequiredView(source, R.id.address_dz, "field 'address_dz'");
    target.address_dz = finder.castView(view, R.id.address_dz, "field 'address_dz'");
    view = finder.findRequiredView(source, R.id.order_list, "field 'order_list'");
    target.order_list = finder.castView(view, R.id.order_list, "field 'order_list'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.arrive_time, "field 'arrive_time'");
    target.arrive_time = finder.castView(view, R.id.arrive_time, "field 'arrive_time'");
    // Same routing as choose_address: onViewClicked tells this row apart only by its id.
    view = finder.findRequiredView(source, R.id.ps_linearlayout, "field 'ps_linearlayout' and method 'onViewClicked'");
    target.ps_linearlayout = finder.castView(view, R.id.ps_linearlayout, "field 'ps_linearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ps_textview, "field 'ps_textview'");
    target.ps_textview = finder.castView(view, R.id.ps_textview, "field 'ps_textview'");
    view = finder.findRequiredView(source, R.id.yh_textview, "field 'yh_textview'");
    target.yh_textview = finder.castView(view, R.id.yh_textview, "field 'yh_textview'");
    view = finder.findRequiredView(source, R.id.yf_textview, "field 'yf_textview'");
    target.yf_textview = finder.castView(view, R.id.yf_textview, "field 'yf_textview'");
    view = finder.findRequiredView(source, R.id.jl_textview, "field 'jl_textview'");
    target.jl_textview = finder.castView(view, R.id.jl_textview, "field 'jl_textview'");
    view = finder.findRequiredView(source, R.id.gb_textview, "field 'gb_textview'");
    target.gb_textview = finder.castView(view, R.id.gb_textview, "field 'gb_textview'");
    // Also shares the single onViewClicked handler, which opens the invoice screen for this id.
    view = finder.findRequiredView(source, R.id.sl_linearlayout, "field 'sl_linearlayout' and method 'onViewClicked'");
    target.sl_linearlayout = finder.castView(view, R.id.sl_linearlayout, "field 'sl_linearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sl_textview, "field 'sl_textview'");
    target.sl_textview = finder.castView(view, R.id.sl_textview, "field 'sl_textview'");
    view = finder.findRequiredView(source, R.id.totle_price, "field 'totle_price'");
    target.totle_price = finder.castView(view, R.id.totle_price, "field 'totle_price'");
    view = finder.findRequiredView(source, R.id.totle_yf, "field 'totle_yf'");
    target.totle_yf = finder.castView(view, R.id.totle_yf, "field 'totle_yf'");
    // sure submits the order, so the debouncing here helps keep a quick double tap from sending
    // the submission twice.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set in bind so the activity stops referencing its views. The click
   * listeners stay attached to the views and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.choose_address = null;
    target.address_name = null;
    target.address_tel = null;
    target.address_dz = null;
    target.order_list = null;
    target.price = null;
    target.arrive_time = null;
    target.ps_linearlayout = null;
    target.ps_textview = null;
    target.yh_textview = null;
    target.yf_textview = null;
    target.jl_textview = null;
    target.gb_textview = null;
    target.sl_linearlayout = null;
    target.sl_textview = null;
    target.totle_price = null;
    target.totle_yf = null;
    target.sure = null;
  }
}
