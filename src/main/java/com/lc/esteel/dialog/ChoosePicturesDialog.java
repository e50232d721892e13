package com.lc.esteel.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * Camera/album chooser for several pictures; the caller's hooks open the multi-picture picker.
 */
public abstract class ChoosePicturesDialog extends ChoosePictureDialog {

    public ChoosePicturesDialog(@NonNull Activity context) {
        super(context);
    }
}
