/*
 * Connects the register screen's layout views to RegisterActivity's fields and click handlers, and
 * clears those fields again on unbind. bind looks up each view by id in the source, casts it to
 * the field's type and stores it on the target. The code, next and back views also get debouncing
 * click listeners. The code and next views go to onViewClicked(View), which switches on the
 * clicked id, while the back view goes to the no-argument onViewClicked.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not found in the source, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.reg_phone, "field 'regPhone'");
    target.regPhone = finder.castView(view, R.id.reg_phone, "field 'regPhone'");
    view = finder.findRequiredView(source, R.id.reg_code, "field 'regCode'");
    target.regCode = finder.castView(view, R.id.reg_code, "field 'regCode'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // The debouncing listener keeps a rapid double tap from running the handler twice. The clicked
    // view is passed on so the shared handler can tell the code view from the next view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reg_invite, "field 'reg_invite'");
    target.reg_invite = finder.castView(view, R.id.reg_invite, "field 'reg_invite'");
    view = finder.findRequiredView(source, R.id.reg_pass, "field 'regPass'");
    target.regPass = finder.castView(view, R.id.reg_pass, "field 'regPass'");
    view = finder.findRequiredView(source, R.id.reg_passcheck, "field 'regPassCheck'");
    target.regPassCheck = finder.castView(view, R.id.reg_passcheck, "field 'regPassCheck'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view has its own no-argument handler, so no view is passed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the views once the target is unbound.
    target.regPhone = null;
    target.regCode = null;
    target.getCode = null;
    target.reg_invite = null;
    target.regPass = null;
    target.regPassCheck = null;
    target.nextBtn = null;
    target.backBtn = null;
  }
}
