/*
 * ButterKnife binder for AccountActivity. bind casts the title view, the balance text and both
 * buttons into the activity's fields. It also attaches a DebouncingOnClickListener to each button,
 * so clicks on btn_recharge and btn_tixian both go to onViewClicked, which tells them apart by id.
 * unbind only nulls the fields, so the listeners stay attached to the views.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.balance_num, "field 'balanceNum'");
    target.balanceNum = finder.castView(view, R.id.balance_num, "field 'balanceNum'");
    // The description mentions both the field and the method, so a missing view is reported for
    // both bindings.
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'");
    // The debouncing listener drops a click that arrives before the previous click has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onViewClicked'");
    target.btnTixian = finder.castView(view, R.id.btn_tixian, "field 'btnTixian'");
    // Same forwarding as the other button; the view passed in lets the handler see which button
    // was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the views and their click listeners are left unchanged.
    target.titleView = null;
    target.balanceNum = null;
    target.btnRecharge = null;
    target.btnTixian = null;
  }
}
