/*
 * Connects ChangeAddressActivity to its layout. bind looks up each view by resource id, casts it
 * to the type of the matching field and stores it, and unbind clears those same fields. The map
 * row and the confirm button each get a click listener that forwards to the activity's single
 * onViewClicked handler, which tells them apart by view id. bind has to run after the activity's
 * content view is set, because every lookup here is required.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class ChangeAddressActivity$$ViewBinder<T extends ChangeAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // layout without this view stops binding at this point.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.name_edittext, "field 'nameEdittext'");
    target.nameEdittext = finder.castView(view, R.id.name_edittext, "field 'nameEdittext'");
    view = finder.findRequiredView(source, R.id.tel_edittext, "field 'telEdittext'");
    target.telEdittext = finder.castView(view, R.id.tel_edittext, "field 'telEdittext'");
    view = finder.findRequiredView(source, R.id.map_linearlayout, "field 'mapLinearlayout' and method 'onViewClicked'");
    target.mapLinearlayout = finder.castView(view, R.id.map_linearlayout, "field 'mapLinearlayout'");
    // The listener is a debouncing one, so a second tap that arrives right after the first is
    // dropped instead of reaching the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.map_textview, "field 'mapTextview'");
    target.mapTextview = finder.castView(view, R.id.map_textview, "field 'mapTextview'");
    view = finder.findRequiredView(source, R.id.detail_edittext, "field 'detailEdittext'");
    target.detailEdittext = finder.castView(view, R.id.detail_edittext, "field 'detailEdittext'");
    view = finder.findRequiredView(source, R.id.choose_linearlayout, "field 'chooseLinearlayout'");
    target.chooseLinearlayout = finder.castView(view, R.id.choose_linearlayout, "field 'chooseLinearlayout'");
    // The confirm button has no field; it is looked up only so the click listener can be attached.
    view = finder.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the seven fields assigned in bind; the click listeners set there stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.nameEdittext = null;
    target.telEdittext = null;
    target.mapLinearlayout = null;
    target.mapTextview = null;
    target.detailEdittext = null;
    target.chooseLinearlayout = null;
  }
}
