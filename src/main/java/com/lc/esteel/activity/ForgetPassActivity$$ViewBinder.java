/*
 * Connects a ForgetPassActivity to its layout. bind stores the phone, code and two password
 * inputs, plus the code, next and back controls, in the activity's fields. It then routes clicks
 * on those three controls to the activity. unbind nulls all seven fields.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.zcx.helper.view.AppPassword;

public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the id is missing, so every field
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.reg_phone, "field 'regPhone'");
    target.regPhone = finder.castView(view, R.id.reg_phone, "field 'regPhone'");
    view = finder.findRequiredView(source, R.id.reg_code, "field 'regCode'");
    target.regCode = finder.castView(view, R.id.reg_code, "field 'regCode'");
    // Each click-bound view passes itself as p0, so onViewClicked(View) can branch on its id.
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which limits duplicate code requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
        // The back control calls the no-argument onViewClicked overload, so it never reaches the
        // switch that handles get_code and next_btn.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.regPhone = null;
    target.regCode = null;
    target.getCode = null;
    target.regPass = null;
    target.regPassCheck = null;
    target.nextBtn = null;
    target.backBtn = null;
  }
}
