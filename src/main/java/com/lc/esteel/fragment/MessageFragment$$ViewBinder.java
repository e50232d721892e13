/*
 * Wires MessageFragment's layout to its fields and to its click handler. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on the target. It then
 * gives two clickable views debounced listeners that forward to onViewClicked. unbind clears the
 * five view fields but leaves the listeners on the views.
 */
package com.lc.esteel.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;
import com.lc.esteel.view.ptr2.PullToRefreshLayout;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.message_recyclerview, "field 'messageRecyclerview'");
    target.messageRecyclerview = finder.castView(view, R.id.message_recyclerview, "field 'messageRecyclerview'");
    view = finder.findRequiredView(source, R.id.pull_refresh, "field 'pullRefresh'");
    target.pullRefresh = finder.castView(view, R.id.pull_refresh, "field 'pullRefresh'");
    view = finder.findRequiredView(source, R.id.edit_linearlayout, "field 'editLinearlayout'");
    target.editLinearlayout = finder.castView(view, R.id.edit_linearlayout, "field 'editLinearlayout'");
    view = finder.findRequiredView(source, R.id.choose_all_imageview, "field 'chooseAll'");
    target.chooseAll = finder.castView(view, R.id.choose_all_imageview, "field 'chooseAll'");
    // The choose_all view only gets a click listener. The tick icon inside it has a separate id,
    // choose_all_imageview, which is bound to the chooseAll field above.
    view = finder.findRequiredView(source, R.id.choose_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.messageRecyclerview = null;
    target.pullRefresh = null;
    target.editLinearlayout = null;
    target.chooseAll = null;
  }
}
