// Stand-in for the com.zcx.helper framework's AppCrop, written from the app's call sites.
package com.zcx.helper.entity;

/** Whether AppV4PictureActivity crops a picked picture (to a centred square). */
public class AppCrop {

    private boolean crop;

    public AppCrop setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public boolean isCrop() {
        return crop;
    }
}
