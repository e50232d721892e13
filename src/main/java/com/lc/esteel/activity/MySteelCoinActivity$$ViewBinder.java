/*
 * Connects MySteelCoinActivity's title, coin count, circle, rule row, the two image buttons and
 * the coin list to the layout. The rule row, record and area views each get a listener that
 * forwards to onViewClicked, where the activity chooses the screen to open by view id. unbind
 * nulls all seven fields.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class MySteelCoinActivity$$ViewBinder<T extends MySteelCoinActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.coin_num, "field 'coinNum'");
    target.coinNum = finder.castView(view, R.id.coin_num, "field 'coinNum'");
    view = finder.findRequiredView(source, R.id.coin_circle, "field 'coinCircle'");
    target.coinCircle = finder.castView(view, R.id.coin_circle, "field 'coinCircle'");
    // ruleLayout is a LinearLayout, yet it is made clickable here like the two images; castView
    // checks the view against the field's type and reports the quoted field on a mismatch.
    view = finder.findRequiredView(source, R.id.rule_layout, "field 'ruleLayout' and method 'onViewClicked'");
    target.ruleLayout = finder.castView(view, R.id.rule_layout, "field 'ruleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = finder.castView(view, R.id.record, "field 'record'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id name; the pairing comes from the id passed here, not from
    // the field name.
    view = finder.findRequiredView(source, R.id.coin_list, "field 'coinListView'");
    target.coinListView = finder.castView(view, R.id.coin_list, "field 'coinListView'");
  }

  /**
   * Nulls the seven fields in bind order; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.coinNum = null;
    target.coinCircle = null;
    target.ruleLayout = null;
    target.record = null;
    target.area = null;
    target.coinListView = null;
  }
}
