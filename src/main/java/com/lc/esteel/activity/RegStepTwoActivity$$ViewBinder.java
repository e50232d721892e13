/*
 * Binds fourteen view fields of RegStepTwoActivity to its layout. It gives nine of those views a
 * debounced click listener that forwards to target.onViewClicked, where the handler branches on
 * the clicked id. bind does a required lookup and a type cast for each id in turn. unbind nulls
 * the fourteen fields.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;

/**
 * Each findRequiredView throws with the quoted description if source lacks the id, so the layout
 * must contain every id listed here. castView likewise fails if the view's class does not match
 * the field's type.
 */
public class RegStepTwoActivity$$ViewBinder<T extends com.lc.esteel.activity.RegStepTwoActivity> implements ViewBinder<T> { @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.license_image, "field 'licenseImage' and method 'onViewClicked'");
    target.licenseImage = finder.castView(view, R.id.license_image, "field 'licenseImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // brand_edit is an editable field that also gets a click listener, so taps on it are reported
    // to onViewClicked as well.
    view = finder.findRequiredView(source, R.id.brand_edit, "field 'brandEdit' and method 'onViewClicked'");
    target.brandEdit = finder.castView(view, R.id.brand_edit, "field 'brandEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.category_text, "field 'categoryText' and method 'onViewClicked'");
    target.categoryText = finder.castView(view, R.id.category_text, "field 'categoryText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // For sheng, shi and qu, the text view is bound as a field only, and its layout carries the
    // click. Taps reach onViewClicked with the layout's id, not the text view's.
    view = finder.findRequiredView(source, R.id.sheng_text, "field 'shengText'");
    target.shengText = finder.castView(view, R.id.sheng_text, "field 'shengText'");
    view = finder.findRequiredView(source, R.id.sheng_layout, "field 'shengLayout' and method 'onViewClicked'");
    target.shengLayout = finder.castView(view, R.id.sheng_layout, "field 'shengLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shi_text, "field 'shiText'");
    target.shiText = finder.castView(view, R.id.shi_text, "field 'shiText'");
    view = finder.findRequiredView(source, R.id.shi_layout, "field 'shiLayout' and method 'onViewClicked'");
    target.shiLayout = finder.castView(view, R.id.shi_layout, "field 'shiLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.qu_text, "field 'quText'");
    target.quText = finder.castView(view, R.id.qu_text, "field 'quText'");
    view = finder.findRequiredView(source, R.id.qu_layout, "field 'quLayout' and method 'onViewClicked'");
    target.quLayout = finder.castView(view, R.id.qu_layout, "field 'quLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // addressDetail and recommendEdit are bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.address_detail, "field 'addressDetail'");
    target.addressDetail = finder.castView(view, R.id.address_detail, "field 'addressDetail'");
    // kucun_text is a text view made clickable by this listener, unlike the editable fields around
    // it.
    view = finder.findRequiredView(source, R.id.kucun_text, "field 'kucunText' and method 'onViewClicked'");
    target.kucunText = finder.castView(view, R.id.kucun_text, "field 'kucunText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recommend_edit, "field 'recommendEdit'");
    target.recommendEdit = finder.castView(view, R.id.recommend_edit, "field 'recommendEdit'");
    // complete_btn is bound last. Because view is reassigned for each id, every setOnClickListener
    // call must stay right after the lookup it belongs to.
    view = finder.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = finder.castView(view, R.id.complete_btn, "field 'completeBtn'");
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
   * Releases only the field references; the nine listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.licenseImage = null;
    target.brandEdit = null;
    target.categoryText = null;
    target.shengText = null;
    target.shengLayout = null;
    target.shiText = null;
    target.shiLayout = null;
    target.quText = null;
    target.quLayout = null;
    target.addressDetail = null;
    target.kucunText = null;
    target.recommendEdit = null;
    target.completeBtn = null;
  }
}
