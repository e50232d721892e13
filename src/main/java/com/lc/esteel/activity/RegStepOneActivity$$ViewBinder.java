/*
 * Connects RegStepOneActivity's fields and click handling to its layout. bind finds each required
 * id in source and stores eight of the views on target fields. It gives five views a listener that
 * forwards the clicked view to target.onViewClicked, which then branches on the view's id. unbind
 * nulls the eight fields.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;

/**
 * target is final so the anonymous listeners can capture it. Each DebouncingOnClickListener
 * ignores a click that arrives before the re-enable it posts to the main thread has run, so a
 * quick double tap produces one handler call.
 */
public class RegStepOneActivity$$ViewBinder<T extends com.lc.esteel.activity.RegStepOneActivity> implements ViewBinder<T> { @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The listener is set on view before the next lookup reassigns view, so each listener lands on
    // the view just found.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.set_avatar, "field 'setAvatar' and method 'onViewClicked'");
    target.setAvatar = finder.castView(view, R.id.set_avatar, "field 'setAvatar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.real_name, "field 'realName'");
    target.realName = finder.castView(view, R.id.real_name, "field 'realName'");
    view = finder.findRequiredView(source, R.id.telephone, "field 'telephone'");
    target.telephone = finder.castView(view, R.id.telephone, "field 'telephone'");
    view = finder.findRequiredView(source, R.id.check_man, "field 'checkMan'");
    target.checkMan = finder.castView(view, R.id.check_man, "field 'checkMan'");
    view = finder.findRequiredView(source, R.id.check_woman, "field 'checkWoman'");
    target.checkWoman = finder.castView(view, R.id.check_woman, "field 'checkWoman'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // man and woman get a click listener but no field. The activity shows the choice on the
    // separate check_man and check_woman images.
    view = finder.findRequiredView(source, R.id.man, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.woman, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * The listeners set in bind stay on their views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.setAvatar = null;
    target.realName = null;
    target.telephone = null;
    target.checkMan = null;
    target.checkWoman = null;
    target.address = null;
    target.button = null;
  }
}
