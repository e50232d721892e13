/*
 * Connects the address list screen's title bar, list and add button to their layout views, and
 * gives the add button a debouncing listener that forwards to onViewClicked. unbind nulls the
 * three fields but leaves the listener on the button.
 */
package com.lc.esteel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class AddressListActivity$$ViewBinder<T extends AddressListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.address_list, "field 'addressList'");
        target.addressList = finder.castView(view, R.id.address_list, "field 'addressList'");
        // The add button is both stored and clickable, so its lookup message names both the field
        // and the method.
        view = finder.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
        target.addAddress = finder.castView(view, R.id.add_address, "field 'addAddress'");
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
        target.addressList = null;
        target.addAddress = null;
    }
}
