/*
 * Connects the add-address screen's fields to views in its layout and sends three clicks to one
 * handler. bind finds each view by id, casts it into the matching field of target, and gives the
 * map row, the confirm button and the default-choice row a debouncing click listener that forwards
 * to onViewClicked. unbind clears the fields, so bind must run before the screen reads them.
 */
package com.lc.esteel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when an id is absent from the layout, so every id here must exist
        // in the inflated view; the text argument names the field in that failure's message.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.name_edittext, "field 'nameEdittext'");
        target.nameEdittext = finder.castView(view, R.id.name_edittext, "field 'nameEdittext'");
        view = finder.findRequiredView(source, R.id.tel_edittext, "field 'telEdittext'");
        target.telEdittext = finder.castView(view, R.id.tel_edittext, "field 'telEdittext'");
        view = finder.findRequiredView(source, R.id.map_linearlayout, "field 'mapLinearlayout' and method 'onViewClicked'");
        target.mapLinearlayout = finder.castView(view, R.id.map_linearlayout, "field 'mapLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.map_textview, "field 'mapTextview'");
        target.mapTextview = finder.castView(view, R.id.map_textview, "field 'mapTextview'");
        view = finder.findRequiredView(source, R.id.detail_edittext, "field 'detailEdittext'");
        target.detailEdittext = finder.castView(view, R.id.detail_edittext, "field 'detailEdittext'");
        view = finder.findRequiredView(source, R.id.choose_imageview, "field 'chooseImageview'");
        target.chooseImageview = finder.castView(view, R.id.choose_imageview, "field 'chooseImageview'");
        // The confirm button and the default-choice row get only a listener and no field, so the
        // activity keeps no reference to them; all three listeners share onViewClicked, which
        // tells them apart by view id.
        view = finder.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.choose_linearlayout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the seven fields set in bind; the listeners attached there are not
        // removed here.
        target.titleView = null;
        target.nameEdittext = null;
        target.telEdittext = null;
        target.mapLinearlayout = null;
        target.mapTextview = null;
        target.detailEdittext = null;
        target.chooseImageview = null;
    }
}
