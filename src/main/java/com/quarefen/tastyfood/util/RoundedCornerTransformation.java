/*
 * Glide bitmap transformation that redraws an image into a same-sized ARGB_8888 bitmap with all
 * four corners rounded by one radius. The constructor turns the radius into pixels with the system
 * display density. transform hands the source to roundCorners, which paints it through a clamped
 * BitmapShader onto a rounded rectangle. The output keeps the source's size and ignores outWidth
 * and outHeight. equals, hashCode and the disk cache key all derive from the pixel radius, which
 * lets Glide distinguish instances in its caches.
 */
package com.quarefen.tastyfood.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide Image加载圆角功能类
 * 四个角使用同一半径，不能指定部分圆角
 *
 */
public class RoundedCornerTransformation extends BitmapTransformation {

    private final String transformId;
    /**
     * Fixed bytes that start every disk cache key, the same for any radius.
     */
    private final byte[] transformIdBytes;
    private final float radiusPx;

    public RoundedCornerTransformation(int radius) {
        transformId = "com. bumptech.glide.transformations.FillSpace";
        transformIdBytes = "com. bumptech.glide.transformations.FillSpace".getBytes(CHARSET);
        // Scaled by system density, e.g. radius 8 on a density-3 display gives 24px.
        this.radiusPx = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        Bitmap roundCorners = roundCorners(pool, source);
        return roundCorners;
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Reuses a same-sized bitmap from Glide's pool when one is available, to avoid a fresh
        // allocation.
        final Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            return Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling maps the source 1:1 onto a rect of its own size, so drawRoundRect paints
        // the source pixels only inside the rounded outline.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornerTransformation) {
            RoundedCornerTransformation other = (RoundedCornerTransformation) o;
            // Compares only the pixel radius, matching hashCode so equal transformations share
            // cache entries.
            return radiusPx == other.radiusPx;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-853012345,
                Util.hashCode(radiusPx));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the fixed id bytes followed by the four big-endian bytes of the radius
        // truncated to an int.
        messageDigest.update(transformIdBytes);
        messageDigest.update(ByteBuffer.allocate(4).putInt((int) radiusPx).array());
    }
}
