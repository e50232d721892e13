/*
 * Wires EvaluateActivity's seven view fields to the layout. bind finds each id in the source,
 * fails if it is absent, casts it to the declared field type and assigns it; unbind nulls every
 * field. Some ids and field names differ: for example, good_evaluate_start feeds
 * evaluateStartSetView and good_evaluate_phones feeds recycler.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lc.esteel.R;
import com.lc.esteel.view.EvaluateStartSetView;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.view.AppAdaptRecycler;

// Generated code from Butter Knife. Do not modify!
public class EvaluateActivity$$ViewBinder<T extends com.lc.esteel.activity.EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, which is used in the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.good_evaluate_start, "field 'evaluateStartSetView'");
    target.evaluateStartSetView = finder.castView(view, R.id.good_evaluate_start, "field 'evaluateStartSetView'");
    view = finder.findRequiredView(source, R.id.order_list, "field 'order_list'");
    target.order_list = finder.castView(view, R.id.order_list, "field 'order_list'");
    view = finder.findRequiredView(source, R.id.evaluate_edittext, "field 'evaluate_edittext'");
    target.evaluate_edittext = finder.castView(view, R.id.evaluate_edittext, "field 'evaluate_edittext'");
    view = finder.findRequiredView(source, R.id.photo_add, "field 'photo_add'");
    target.photo_add = finder.castView(view, R.id.photo_add, "field 'photo_add'");
    // The picture grid is cast to AppAdaptRecycler, the type of the recycler field.
    view = finder.findRequiredView(source, R.id.good_evaluate_phones, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.good_evaluate_phones, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.sure_button, "field 'sure_button'");
    target.sure_button = finder.castView(view, R.id.sure_button, "field 'sure_button'");
  }

  /**
   * Clears every bound field, matching the seven assignments in bind, so the activity keeps no
   * reference to them after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.evaluateStartSetView = null;
    target.order_list = null;
    target.evaluate_edittext = null;
    target.photo_add = null;
    target.recycler = null;
    target.sure_button = null;
  }
}
