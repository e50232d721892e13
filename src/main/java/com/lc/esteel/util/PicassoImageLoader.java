package com.lc.esteel.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Image loader for the picture picker: shows a local file resized to the requested size.
 */
public class PicassoImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity).load(Uri.fromFile(new File(path))).resize(width, height).centerInside().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
