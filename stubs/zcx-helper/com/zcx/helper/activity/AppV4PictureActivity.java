// Stand-in for the com.zcx.helper framework's AppV4PictureActivity, written from the app's call sites.
package com.zcx.helper.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.zcx.helper.entity.AppCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera (its thumbnail) or picks one from the album, copies it to a file
 * in the cache directory, crops it to a centred square if getCrop() asks, then hands the file path
 * to resultPhotoPath. A cancelled pick calls nothing.
 */
public abstract class AppV4PictureActivity extends AppV4Activity {

    private static final int CAMERA = 0x7a01;
    private static final int ALBUM = 0x7a02;

    protected void startCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
    }

    protected void startAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*"), ALBUM);
    }

    protected AppCrop getCrop() {
        return new AppCrop();
    }

    protected abstract void resultPhotoPath(ImageView imageView, String path);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || (requestCode != CAMERA && requestCode != ALBUM)) {
            return;
        }
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            Bitmap bitmap = null;
            if (requestCode == CAMERA) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else {
                InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
                if (getCrop().isCrop()) {
                    bitmap = BitmapFactory.decodeFile(file.getPath());
                }
            }
            if (bitmap != null) {
                if (getCrop().isCrop()) {
                    int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                }
                OutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            }
        } catch (Exception e) {
            return;
        }
        resultPhotoPath(null, file.getAbsolutePath());
    }
}
