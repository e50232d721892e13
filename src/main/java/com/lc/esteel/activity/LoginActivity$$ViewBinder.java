/*
 * Fills LoginActivity's seven view fields from the layout and attaches click handlers to five of
 * them. The login button, the find-password and register texts and the casual-look button all
 * route to onViewClicked(View), which switches on the clicked view's id. The back view routes to
 * the no-argument onViewClicked instead. Each handler is a ButterKnife DebouncingOnClickListener,
 * which ignores a click arriving right after another, so a quick double tap sends a single login
 * request. unbind nulls all seven fields.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.zcx.helper.view.AppPassword;

public class LoginActivity$$ViewBinder<T extends com.lc.esteel.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing-id error says which
        // binding could not be made.
        view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
        // The listener must be attached before the local view variable is reused for the next
        // lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.find_pass, "field 'findPass' and method 'onViewClicked'");
        target.findPass = finder.castView(view, R.id.find_pass, "field 'findPass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
        target.register = finder.castView(view, R.id.register, "field 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.casual_look, "field 'casualLook' and method 'onViewClicked'");
        target.casualLook = finder.castView(view, R.id.casual_look, "field 'casualLook'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The phone and password inputs get fields but no listener; their text is read when the
        // login button is clicked.
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = finder.castView(view, R.id.password, "field 'password'");
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The back view calls the no-argument overload, which only finishes the screen.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the activity let go of its views after unbind.
        target.loginBtn = null;
        target.findPass = null;
        target.register = null;
        target.casualLook = null;
        target.phone = null;
        target.password = null;
        target.backBtn = null;
    }
}
