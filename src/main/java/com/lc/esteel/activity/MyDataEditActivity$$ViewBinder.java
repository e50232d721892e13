/*
 * Binds MyDataEditActivity's title, avatar and four EditText fields. It also attaches a debounced
 * click listener to the avatar row, which forwards the click to onViewClicked(View). unbind clears
 * the six fields. The avatar row needs no clearing because no field holds it.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class MyDataEditActivity$$ViewBinder<T extends com.lc.esteel.activity.MyDataEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.my_avatar, "field 'myAvatar'");
        target.myAvatar = finder.castView(view, R.id.my_avatar, "field 'myAvatar'");
        view = finder.findRequiredView(source, R.id.nick_name, "field 'nickName'");
        target.nickName = finder.castView(view, R.id.nick_name, "field 'nickName'");
        view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
        target.sex = finder.castView(view, R.id.sex, "field 'sex'");
        view = finder.findRequiredView(source, R.id.telephone, "field 'telephone'");
        target.telephone = finder.castView(view, R.id.telephone, "field 'telephone'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        // This is a method-only binding: the row is looked up to attach its listener but is never
        // stored.
        view = finder.findRequiredView(source, R.id.user_avatar_linearlayout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // Passing the row itself lets onViewClicked's switch match
                // user_avatar_linearlayout.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.myAvatar = null;
        target.nickName = null;
        target.sex = null;
        target.telephone = null;
        target.address = null;
    }
}
