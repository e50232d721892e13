/*
 * Looks up each view of a SettingsActivity by resource id, casts it to the field's type and stores
 * it on the target, so the activity's fields are ready once bind returns. Five of the views also
 * get a listener that forwards every click to the single onViewClicked method, which tells the
 * views apart by id. bind must run before any field is used, and unbind clears all eight fields so
 * the activity no longer holds the views.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the source layout, so
    // every one of these views must exist there.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.modi_phone, "field 'modiPhone' and method 'onViewClicked'");
    target.modiPhone = finder.castView(view, R.id.modi_phone, "field 'modiPhone'");
    // DebouncingOnClickListener drops extra clicks that come in close together, so a quick double
    // tap does not run the action twice; doClick passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version_text, "field 'versionText'");
    target.versionText = finder.castView(view, R.id.version_text, "field 'versionText'");
    view = finder.findRequiredView(source, R.id.become_dealer, "field 'becomeDealer' and method 'onViewClicked'");
    target.becomeDealer = finder.castView(view, R.id.become_dealer, "field 'becomeDealer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_e, "field 'aboutE' and method 'onViewClicked'");
    target.aboutE = finder.castView(view, R.id.about_e, "field 'aboutE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The whole version row is clickable, not only the text inside it.
    view = finder.findRequiredView(source, R.id.version_layout, "field 'versionLayout' and method 'onViewClicked'");
    target.versionLayout = finder.castView(view, R.id.version_layout, "field 'versionLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quit, "field 'quit' and method 'onViewClicked'");
    target.quit = finder.castView(view, R.id.quit, "field 'quit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.phoneNumber = null;
    target.modiPhone = null;
    target.versionText = null;
    target.becomeDealer = null;
    target.aboutE = null;
    target.versionLayout = null;
    target.quit = null;
  }
}
