/*
 * Assigns MyDataActivity's six display fields (title, avatar and four text views) from the layout
 * and clears them on unbind. No click handlers are wired here; the title's buttons are handled
 * through the TitleView listener set in onCreate.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class MyDataActivity$$ViewBinder<T extends com.lc.esteel.activity.MyDataActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This layout uses the id title_view, not the titleView id bound in JxsListActivity's
        // binder.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.my_avatar, "field 'myAvatar'");
        target.myAvatar = finder.castView(view, R.id.my_avatar, "field 'myAvatar'");
        view = finder.findRequiredView(source, R.id.real_name, "field 'realName'");
        target.realName = finder.castView(view, R.id.real_name, "field 'realName'");
        view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
        target.sex = finder.castView(view, R.id.sex, "field 'sex'");
        view = finder.findRequiredView(source, R.id.telephone, "field 'telephone'");
        target.telephone = finder.castView(view, R.id.telephone, "field 'telephone'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
    }

    @Override
    public void unbind(T target) {
        // Cleared in the same order they were bound.
        target.titleView = null;
        target.myAvatar = null;
        target.realName = null;
        target.sex = null;
        target.telephone = null;
        target.address = null;
    }
}
