/*
 * Connects MyOrderFragment's view fields and click handling to its inflated layout. bind finds
 * each required view by id in source, casts it to the field's type and stores it on the target,
 * and gives three views click listeners that forward to onViewClicked. unbind nulls the fields
 * again.
 */
package com.lc.esteel.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so a
    // missing view stops binding instead of leaving a null field behind.
    view = (View) finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = (View) finder.findRequiredView(source, R.id.rec, "field 'rec'");
    target.rec = finder.castView(view, R.id.rec, "field 'rec'");
    view = (View) finder.findRequiredView(source, R.id.choose_linearlayout, "field 'choose_linearlayout' and method 'onViewClicked'");
    target.choose_linearlayout = finder.castView(view, R.id.choose_linearlayout, "field 'choose_linearlayout'");
    // DebouncingOnClickListener drops further clicks that arrive before its reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.choose_imageview, "field 'choose_imageview'");
    target.choose_imageview = finder.castView(view, R.id.choose_imageview, "field 'choose_imageview'");
    view = (View) finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.is_empty, "field 'is_empty'");
    target.is_empty = finder.castView(view, R.id.is_empty, "field 'is_empty'");
    view = (View) finder.findRequiredView(source, R.id.not_empty, "field 'not_empty'");
    target.not_empty = finder.castView(view, R.id.not_empty, "field 'not_empty'");
    // empty_back has no field; it is looked up only to attach its click listener.
    view = (View) finder.findRequiredView(source, R.id.empty_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rec = null;
    target.choose_linearlayout = null;
    target.choose_imageview = null;
    target.sure = null;
    target.is_empty = null;
    target.not_empty = null;
  }
}
