// Stand-in for the com.lzy.imagepicker picker's ImageGridActivity, written from the app's call sites.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picker screen stand-in that leaves the picking to the host: the system's album (several images
 * allowed), or with EXTRAS_TAKE_PICKERS the system's camera, which writes into a file of its own
 * handed out by the manifest's FileProvider (authority: package name + ".imagepicker"). The album's
 * pictures are copied into files, at most ImagePicker's select limit of them, and every file is
 * returned as an ImageItem under RESULT_CODE_ITEMS / EXTRA_RESULT_ITEMS. Cancelled, it returns
 * RESULT_CANCELED without items.
 */
public class ImageGridActivity extends Activity {

    /** Boolean extra: open the camera directly. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private static final int CAMERA = 0x7a03;
    private static final int ALBUM = 0x7a04;

    /** The camera's output file. */
    private File taken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            taken = file("camera");
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".imagepicker", taken);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAMERA);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), ALBUM);
        }
    }

    /** A new file in the cache folder the FileProvider serves. */
    private File file(String name) {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, name + "_" + System.nanoTime() + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<ImageItem>();
        try {
            if (resultCode == RESULT_OK && requestCode == CAMERA && taken.length() > 0) {
                items.add(item(taken));
            } else if (resultCode == RESULT_OK && requestCode == ALBUM && data != null) {
                List<Uri> uris = new ArrayList<Uri>();
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                if (clip == null && data.getData() != null) uris.add(data.getData());
                for (int i = 0; i < uris.size() && i < ImagePicker.getInstance().getSelectLimit(); i++) {
                    File file = file("album");
                    InputStream in = getContentResolver().openInputStream(uris.get(i));
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    out.close();
                    items.add(item(file));
                }
            }
        } catch (Exception e) {
            items.clear();
        }
        if (!items.isEmpty()) {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }
}
