/*
 * Connects GoodsDetailActivity to its inflated layout. bind looks up each view by resource id in
 * source and stores most of them in the activity's package-visible fields. It also attaches a
 * listener to nine views that forwards their clicks to the activity's single onViewClicked
 * handler. unbind sets those fields back to null. bind has to run after the layout is in place,
 * because every lookup is required, and unbind is its paired teardown.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.esteel.R;

public class GoodsDetailActivity$$ViewBinder<T extends com.lc.esteel.activity.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the ids one after another, reusing the single local view. findRequiredView
   * throws when source has no view with the id, and the quoted description goes into that error.
   * So a layout missing any of these ids fails at bind time instead of leaving a null field to
   * fail later. The target and finder are final because the click listeners below capture the
   * target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // castView returns the found view cast to the type of the receiving field. If the layout
    // declares a different view type for this id, bind fails here with the same description rather
    // than at the first use of the field.
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.title_imageview, "field 'titleImageview'");
    target.titleImageview = finder.castView(view, R.id.title_imageview, "field 'titleImageview'");
    view = finder.findRequiredView(source, R.id.xuhao, "field 'xuhao'");
    target.xuhao = finder.castView(view, R.id.xuhao, "field 'xuhao'");
    view = finder.findRequiredView(source, R.id.content_1_1, "field 'content_1_1'");
    target.content_1_1 = finder.castView(view, R.id.content_1_1, "field 'content_1_1'");
    view = finder.findRequiredView(source, R.id.content_1_2, "field 'content_1_2'");
    target.content_1_2 = finder.castView(view, R.id.content_1_2, "field 'content_1_2'");
    view = finder.findRequiredView(source, R.id.content_2_1, "field 'content_2_1'");
    target.content_2_1 = finder.castView(view, R.id.content_2_1, "field 'content_2_1'");
    view = finder.findRequiredView(source, R.id.content_2_2, "field 'content_2_2'");
    target.content_2_2 = finder.castView(view, R.id.content_2_2, "field 'content_2_2'");
    view = finder.findRequiredView(source, R.id.content_3_1, "field 'content_3_1'");
    target.content_3_1 = finder.castView(view, R.id.content_3_1, "field 'content_3_1'");
    view = finder.findRequiredView(source, R.id.content_3_2, "field 'content_3_2'");
    target.content_3_2 = finder.castView(view, R.id.content_3_2, "field 'content_3_2'");
    view = finder.findRequiredView(source, R.id.content_4_1, "field 'content_4_1'");
    target.content_4_1 = finder.castView(view, R.id.content_4_1, "field 'content_4_1'");
    view = finder.findRequiredView(source, R.id.content_4_2, "field 'content_4_2'");
    target.content_4_2 = finder.castView(view, R.id.content_4_2, "field 'content_4_2'");
    view = finder.findRequiredView(source, R.id.content_5_1, "field 'content_5_1'");
    target.content_5_1 = finder.castView(view, R.id.content_5_1, "field 'content_5_1'");
    view = finder.findRequiredView(source, R.id.content_5_2, "field 'content_5_2'");
    target.content_5_2 = finder.castView(view, R.id.content_5_2, "field 'content_5_2'");
    view = finder.findRequiredView(source, R.id.content_6_1, "field 'content_6_1'");
    target.content_6_1 = finder.castView(view, R.id.content_6_1, "field 'content_6_1'");
    view = finder.findRequiredView(source, R.id.content_6_2, "field 'content_6_2'");
    target.content_6_2 = finder.castView(view, R.id.content_6_2, "field 'content_6_2'");
    // number_edittext feeds the activity's quantity watcher and price_textview shows its result,
    // so both must be present for the total to update.
    view = finder.findRequiredView(source, R.id.number_edittext, "field 'number_edittext'");
    target.number_edittext = finder.castView(view, R.id.number_edittext, "field 'number_edittext'");
    view = finder.findRequiredView(source, R.id.price_textview, "field 'price_textview'");
    target.price_textview = finder.castView(view, R.id.price_textview, "field 'price_textview'");
    view = finder.findRequiredView(source, R.id.mark_textview, "field 'mark_textview'");
    target.mark_textview = finder.castView(view, R.id.mark_textview, "field 'mark_textview'");
    // This id is both a field and a click source, which is why its description names the field and
    // the method. The cast result goes into the field, and the listener goes onto the same found
    // view.
    view = finder.findRequiredView(source, R.id.check_imageview, "field 'check_imageview' and method 'onViewClicked'");
    target.check_imageview = finder.castView(view, R.id.check_imageview, "field 'check_imageview'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click through any of
    // these listeners is still pending. Otherwise it calls doClick, which hands the view to
    // onViewClicked, and the handler tells the nine sources apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_name, "field 'address_name'");
    target.address_name = finder.castView(view, R.id.address_name, "field 'address_name'");
    view = finder.findRequiredView(source, R.id.address_tel, "field 'address_tel'");
    target.address_tel = finder.castView(view, R.id.address_tel, "field 'address_tel'");
    view = finder.findRequiredView(source, R.id.address_dz, "field 'address_dz'");
    target.address_dz = finder.castView(view, R.id.address_dz, "field 'address_dz'");
    view = finder.findRequiredView(source, R.id.address_jl, "field 'address_jl'");
    target.address_jl = finder.castView(view, R.id.address_jl, "field 'address_jl'");
    view = finder.findRequiredView(source, R.id.choose_address, "field 'choose_address' and method 'onViewClicked'");
    target.choose_address = finder.castView(view, R.id.choose_address, "field 'choose_address'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are declared as plain View, so the found view is stored directly without
    // castView.
    view = finder.findRequiredView(source, R.id.choose_address_line1, "field 'choose_address_line1'");
    target.choose_address_line1 = view;
    view = finder.findRequiredView(source, R.id.choose_address_line2, "field 'choose_address_line2'");
    target.choose_address_line2 = view;
    view = finder.findRequiredView(source, R.id.jxs_name, "field 'jxs_name'");
    target.jxs_name = finder.castView(view, R.id.jxs_name, "field 'jxs_name'");
    // From here the ids are bound for clicks only and no field keeps them. That is why unbind has
    // nothing to reset for plus_textview, minus_textview, check_textview, sales_contract,
    // back_home, order_add or order_now.
    view = finder.findRequiredView(source, R.id.plus_textview, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minus_textview, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_textview, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sales_contract, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_home, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_add, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_now, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Resets each field that bind assigned, in the same order, so the activity no longer refers to
   * its views. The click listeners are not removed: they remain on the views and still point at
   * the target.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.titleImageview = null;
    target.xuhao = null;
    target.content_1_1 = null;
    target.content_1_2 = null;
    target.content_2_1 = null;
    target.content_2_2 = null;
    target.content_3_1 = null;
    target.content_3_2 = null;
    target.content_4_1 = null;
    target.content_4_2 = null;
    target.content_5_1 = null;
    target.content_5_2 = null;
    target.content_6_1 = null;
    target.content_6_2 = null;
    target.number_edittext = null;
    target.price_textview = null;
    target.mark_textview = null;
    target.check_imageview = null;
    target.address_name = null;
    target.address_tel = null;
    target.address_dz = null;
    target.address_jl = null;
    target.choose_address = null;
    target.choose_address_line1 = null;
    target.choose_address_line2 = null;
    target.jxs_name = null;
  }
}
