/*
 * Thin wrappers over Activity, MediaStore, Context, View and Window calls; three of them skip the
 * call on API levels older than the one that added it, and do nothing there.
 */
package com.quarefen.tastyfood.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import java.io.File;

/**
 * 关于Android版本兼容性的工具
 */
public class CompatUtils {

    /**
     * 跳转Activity后的切换动画
     */
    public static void overridePendingTransition(Activity activity, int enterAnim, int exitAnim){
        // Affects only the transition of the startActivity or finish call just made on this
        // activity.
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     *
     * 得到缩略图的方法
     */
    public static Bitmap getThumbnail(ContentResolver cr, long origId, int kind, BitmapFactory.Options options) {
        // Returns the bitmap MediaStore gives for the image row origId, with kind choosing the
        // thumbnail size.
        return MediaStore.Images.Thumbnails.getThumbnail(cr, origId, kind, options);
    }

    public static File externalCacheDir(Context context) {
        // May return null when external storage is not available.
        return context.getExternalCacheDir();
    }

    public static void recreateActivity(Activity activity) {
        // Below Honeycomb this does nothing, so callers get no restart there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activity.recreate();
        }
    }

    public static void setLayerType(View view, int layerType, Paint paint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setLayerType(layerType, paint);
        }
    }

    public static void setUiOptions(Window window, int uiOptions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            window.setUiOptions(uiOptions);
        }
    }
}
