/*
 * Wires the invoice screen's views and click handling. bind fetches each required view by id,
 * casts it into the activity field of the same name and, for the three option rows, their three
 * check marks and the confirm button, attaches a listener. Every one of these listeners forwards
 * to the single onViewClicked method, which tells the sources apart by view id. unbind nulls all
 * fifteen fields. It leaves the listeners on the views, since bind keeps no reference to them.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // The description names both the field and the method so that the error for a missing view
    // says which binding needed it.
    view = finder.findRequiredView(source, R.id.no_linearlayout, "field 'no_linearlayout' and method 'onViewClicked'");
    target.no_linearlayout = finder.castView(view, R.id.no_linearlayout, "field 'no_linearlayout'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one from the
    // same binding pass is still being handled. This keeps a quick double tap from running
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_choosecheck, "field 'no_choosecheck' and method 'onViewClicked'");
    target.no_choosecheck = finder.castView(view, R.id.no_choosecheck, "field 'no_choosecheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.com_linearlayout, "field 'com_linearlayout' and method 'onViewClicked'");
    target.com_linearlayout = finder.castView(view, R.id.com_linearlayout, "field 'com_linearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.com_choosecheck, "field 'com_choosecheck' and method 'onViewClicked'");
    target.com_choosecheck = finder.castView(view, R.id.com_choosecheck, "field 'com_choosecheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six company text fields and the two personal ones below are bound as fields only,
    // without listeners, because the activity reads their text rather than reacting to taps.
    view = finder.findRequiredView(source, R.id.com_name, "field 'com_name'");
    target.com_name = finder.castView(view, R.id.com_name, "field 'com_name'");
    view = finder.findRequiredView(source, R.id.com_id, "field 'com_id'");
    target.com_id = finder.castView(view, R.id.com_id, "field 'com_id'");
    view = finder.findRequiredView(source, R.id.com_tel, "field 'com_tel'");
    target.com_tel = finder.castView(view, R.id.com_tel, "field 'com_tel'");
    view = finder.findRequiredView(source, R.id.com_address, "field 'com_address'");
    target.com_address = finder.castView(view, R.id.com_address, "field 'com_address'");
    view = finder.findRequiredView(source, R.id.com_bank_name, "field 'com_bank_name'");
    target.com_bank_name = finder.castView(view, R.id.com_bank_name, "field 'com_bank_name'");
    view = finder.findRequiredView(source, R.id.com_bank_code, "field 'com_bank_code'");
    target.com_bank_code = finder.castView(view, R.id.com_bank_code, "field 'com_bank_code'");
    view = finder.findRequiredView(source, R.id.per_linearlayout, "field 'per_linearlayout' and method 'onViewClicked'");
    target.per_linearlayout = finder.castView(view, R.id.per_linearlayout, "field 'per_linearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.per_choosecheck, "field 'per_choosecheck' and method 'onViewClicked'");
    target.per_choosecheck = finder.castView(view, R.id.per_choosecheck, "field 'per_choosecheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.per_name, "field 'per_name'");
    target.per_name = finder.castView(view, R.id.per_name, "field 'per_name'");
    view = finder.findRequiredView(source, R.id.per_tel, "field 'per_tel'");
    target.per_tel = finder.castView(view, R.id.per_tel, "field 'per_tel'");
    // The confirm button is looked up only to attach the listener. It has no field, so nothing is
    // assigned here and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.sure_button, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields assigned in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.no_linearlayout = null;
    target.no_choosecheck = null;
    target.com_linearlayout = null;
    target.com_choosecheck = null;
    target.com_name = null;
    target.com_id = null;
    target.com_tel = null;
    target.com_address = null;
    target.com_bank_name = null;
    target.com_bank_code = null;
    target.per_linearlayout = null;
    target.per_choosecheck = null;
    target.per_name = null;
    target.per_tel = null;
  }
}
