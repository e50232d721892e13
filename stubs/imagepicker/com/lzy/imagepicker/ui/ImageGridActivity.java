// Stand-in for the com.lzy.imagepicker picker's ImageGridActivity, written from the app's call sites.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/** Picker screen stand-in: there are no pictures to offer, so it returns an empty selection at once. */
public class ImageGridActivity extends Activity {

    /** Boolean extra: open the camera directly. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<ImageItem>()));
        finish();
    }
}
