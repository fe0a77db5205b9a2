/*
 * Turns one GPUImage filter into a Glide bitmap transformation. Each call to transform renders the
 * incoming bitmap through that filter on a new GPUImage. The id a subclass returns drives the disk
 * cache key, equals and hashCode, so instances with the same id are the same transformation to
 * Glide.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * Glide transformation that runs one GPUImage filter over the bitmap. Each subclass names its
 * settings in getId, which is also its cache key.
 */
public abstract class FilterTransformation extends BitmapTransformation {

    private final GPUImageFilter filter;

    public FilterTransformation(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A new GPUImage is made per call; the size of the result is what GPUImage returns, not
        // outWidth or outHeight.
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(toTransform);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * The caller picks T, so a wrong T fails with ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T> T getFilter() {
        return (T) filter;
    }

    public abstract String getId();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Encoding as UTF-8 keeps the cache key bytes the same whatever the device's default
        // charset is.
        messageDigest.update(getId().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Only getId is compared, so two different subclasses that return the same id are equal.
        return o instanceof FilterTransformation && ((FilterTransformation) o).getId().equals(getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
