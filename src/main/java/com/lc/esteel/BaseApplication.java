/*
 * Sets up process-wide services for the app. attachBaseContext installs multidex first. onCreate
 * then initializes Fresco with its defaults, creates the shared preferences store in the static
 * basePreferences field, and starts JPush in debug mode. initImagePipeline builds a Fresco
 * pipeline config with a disk cache under the directory from getDiskCachePath, a bounded bitmap
 * memory cache and downsampling enabled.
 */
package com.lc.esteel;

import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@AppInit(name = "ESteel", log = false, scale = 1f, initialize = false)
public class BaseApplication extends AppApplication {
    /**
     * Subdirectory name that Fresco's disk cache uses under the base path from getDiskCachePath.
     */
    private static final String DISK_CACHE_NAME = "bitmaps";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Before onCreate and the content providers, so classes of the secondary dex files load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this);

        // The static field is assigned only here, so code that reads it before
        // Application.onCreate has run sees null.
        basePreferences = new BasePreferences("ESteel");
        //极光
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    private ImagePipelineConfig initImagePipeline() {
        // The disk cache is capped at 5 * ByteConstants.MB, that is 5 MB, inside the "bitmaps"
        // folder under the chosen cache directory.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig
                .newBuilder(getApplicationContext())
                .setBaseDirectoryName(DISK_CACHE_NAME)
                .setBaseDirectoryPath(getDiskCachePath())
                .setMaxCacheSize(5 * ByteConstants.MB)
                .build();

        Supplier<MemoryCacheParams> mSupplierMemoryCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                final int MAX_MEM = 6 * ByteConstants.MB;
                // Allows 6 MB of decoded bitmaps in at most 128 entries; the eviction queue size,
                // the eviction queue entry count and the per-entry size are all left at
                // Integer.MAX_VALUE.
                return new MemoryCacheParams(
                        MAX_MEM,
                        128,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE
                );
            }
        };
        // The set stays empty, so the pipeline is built with no request listeners.
        Set<RequestListener> requestListeners = new HashSet<>();

        return ImagePipelineConfig.newBuilder(getApplicationContext())
                .setRequestListeners(requestListeners)
                .setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setDownsampleEnabled(true)
                .build();
    }

    /**
     * 获取磁盘缓存路径
     */
    private File getDiskCachePath() {
        File cachePath = null;
        // The external cache directory is used when external storage is mounted or is built in
        // rather than removable; otherwise the internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = getExternalCacheDir();
        } else {
            cachePath = getCacheDir();
        }
        // getExternalCacheDir can return null when storage is not available, and in that case the
        // root path "/" is used instead.
        if (cachePath != null) {
            cachePath.getPath();
        } else {
            cachePath = new File("/");
        }
        return cachePath;
    }


    /**
     * Shared store for user id, name and cities, reached from anywhere in the app through this
     * static field.
     */
    public static BasePreferences basePreferences;

}
