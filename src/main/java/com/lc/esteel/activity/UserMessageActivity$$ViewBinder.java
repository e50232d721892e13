/*
 * Binds UserMessageActivity's views with ButterKnife. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target, and wires the avatar row's
 * click to the activity's onViewClicked; unbind clears those fields again. bind must run after the
 * activity's layout is set, because every lookup is required and fails when the id is absent.
 */
package com.lc.esteel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;

public class UserMessageActivity$$ViewBinder<T extends com.lc.esteel.activity.UserMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is not in the layout, and
    // castView throws when the view is not of the field's type, so a layout change that drops or
    // retypes a view fails here at bind time.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.user_avatar_linearlayout, "field 'user_avatar_linearlayout' and method 'onViewClicked'");
    target.user_avatar_linearlayout = finder.castView(view, R.id.user_avatar_linearlayout, "field 'user_avatar_linearlayout'");
    // Only the avatar row gets a listener. DebouncingOnClickListener drops further clicks until
    // the main thread has handled the current one, so a quick double tap opens one dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'");
    target.user_avatar = finder.castView(view, R.id.user_avatar, "field 'user_avatar'");
    view = finder.findRequiredView(source, R.id.nickname_linearlayout, "field 'nickname_linearlayout'");
    target.nickname_linearlayout = finder.castView(view, R.id.nickname_linearlayout, "field 'nickname_linearlayout'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.sex_linearlayout, "field 'sex_linearlayout'");
    target.sex_linearlayout = finder.castView(view, R.id.sex_linearlayout, "field 'sex_linearlayout'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.phone_linearlayout, "field 'phone_linearlayout'");
    target.phone_linearlayout = finder.castView(view, R.id.phone_linearlayout, "field 'phone_linearlayout'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address_linearlayout, "field 'address_linearlayout'");
    target.address_linearlayout = finder.castView(view, R.id.address_linearlayout, "field 'address_linearlayout'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the target no longer holds its views; the avatar row's click
    // listener stays set on the view itself.
    target.titleView = null;
    target.user_avatar_linearlayout = null;
    target.user_avatar = null;
    target.nickname_linearlayout = null;
    target.nickname = null;
    target.sex_linearlayout = null;
    target.sex = null;
    target.phone_linearlayout = null;
    target.phone = null;
    target.address_linearlayout = null;
    target.address = null;
  }
}
