// Stand-in for the com.zcx.helper framework's GlideLoader, written from the app's call sites.
package com.zcx.helper.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a URL or local file path into an ImageView through Glide, tied to the application context. */
public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void get(String url, ImageView view) {
        Glide.with(view.getContext().getApplicationContext()).load(url).into(view);
    }

    /** object (the holder's context) is not needed: loads follow the application's lifecycle. */
    public void get(Object object, String path, ImageView view) {
        get(path, view);
    }
}
