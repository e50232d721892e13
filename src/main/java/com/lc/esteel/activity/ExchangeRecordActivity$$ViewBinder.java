/*
 * Connects an ExchangeRecordActivity to its layout. bind finds the title bar and the coin_list
 * RecyclerView by id and stores them in the activity's fields. unbind clears both fields so the
 * activity no longer holds the views.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class ExchangeRecordActivity$$ViewBinder<T extends ExchangeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.coin_list, "field 'coinListView'");
    target.coinListView = finder.castView(view, R.id.coin_list, "field 'coinListView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.coinListView = null;
  }
}
