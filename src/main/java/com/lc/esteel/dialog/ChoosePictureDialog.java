/*
 * A bottom-anchored chooser whose layout has camera, album and cancel buttons; subclasses supply
 * what the first two do. onCreate installs the layout through the overridden setContentView, which
 * scales the inflated view, and then sends every button press to onClick.
 */
package com.lc.esteel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lc.esteel.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 选择图片弹窗: camera (setTake) or album (setPicture). The dialog dismisses itself before the
 * chosen hook runs; cancel only dismisses.
 */
public abstract class ChoosePictureDialog extends Dialog implements View.OnClickListener {

    public ChoosePictureDialog(@NonNull Activity context) {
        super(context, R.style.STDialog);
        // A tap outside the dialog closes it without calling either hook.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_picture);
        findViewById(R.id.take_photo).setOnClickListener(this);
        // All three buttons share one listener; the view id decides which hook, if any, runs after
        // the dismiss.
        findViewById(R.id.choose_album).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.take_photo:
                setTake();
                break;
            case R.id.choose_album:
                setPicture();
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Scaled like the other dialogs and shown at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        // The layout is inflated with a null parent, so the root's own layout_ attributes are not
        // applied; the window supplies the size.
        ViewGroup loadViewGroup = (ViewGroup) getLayoutInflater().inflate(layoutResID, null);
        // The scale helper adjusts the inflated tree before it becomes the window content, the
        // same way UpDataDialog does.
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup(loadViewGroup));
    }

    /**
     * Called after dismissal when the take_photo button is pressed.
     */
    public abstract void setTake();

    /**
     * Called after dismissal when the choose_album button is pressed.
     */
    public abstract void setPicture();
}
