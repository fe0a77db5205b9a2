// Stand-in for KJFrame's KJBitmap (KJFrame is not served): loads an image URL off the main thread,
// keeps it in a memory cache and in the disk cache folder BitmapConfig.CACHEPATH, and shows it in
// an ImageView (or as a view's background).
package org.kymjs.kjframe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import org.kymjs.kjframe.bitmap.BitmapCallBack;
import org.kymjs.kjframe.bitmap.BitmapConfig;
import org.kymjs.kjframe.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KJBitmap {
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "KJBitmap");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    private static File cacheDir() {
        return new File(FileUtils.getSDCardPath(), BitmapConfig.CACHEPATH);
    }

    private static File cacheFile(String url) {
        return new File(cacheDir(), Integer.toHexString(url.hashCode()));
    }

    /** Shows loadBitmap while loading, then the image (sized by the view) or errorBitmap. */
    public void displayWithDefWH(final View view, final String url, final Drawable loadBitmap,
                                 final Drawable errorBitmap, final BitmapCallBack callback) {
        if (url == null || url.isEmpty()) {
            show(view, errorBitmap);
            if (callback != null) {
                callback.onFailure(new IllegalArgumentException("empty url"));
                callback.onFinish();
            }
            return;
        }
        Bitmap cached = MEMORY.get(url);
        if (cached != null) {
            done(view, url, cached, null, errorBitmap, callback);
            return;
        }
        show(view, loadBitmap);
        POOL.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = load(url);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = bitmap;
            final Exception failure = error;
            main.post(() -> done(view, url, result, failure, errorBitmap, callback));
        });
    }

    private static Bitmap load(String url) throws Exception {
        File file = cacheFile(url);
        if (file.isFile()) {
            Bitmap b = BitmapFactory.decodeFile(file.getPath());
            if (b != null) return b;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        try (InputStream in = conn.getInputStream()) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new java.io.IOException("not an image: " + url);
            File dir = cacheDir();
            if (dir.isDirectory() || dir.mkdirs()) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception ignored) {
                    // the disk cache is optional
                }
            }
            return b;
        } finally {
            conn.disconnect();
        }
    }

    private void done(View view, String url, Bitmap bitmap, Exception error, Drawable errorBitmap, BitmapCallBack callback) {
        if (bitmap != null) {
            MEMORY.put(url, bitmap);
            show(view, new BitmapDrawable(view.getResources(), bitmap));
            if (callback != null) callback.onSuccess(bitmap);
        } else {
            show(view, errorBitmap);
            if (callback != null) callback.onFailure(error);
        }
        if (callback != null) callback.onFinish();
    }

    private static void show(View view, Drawable drawable) {
        if (view == null || drawable == null) return;
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(drawable);
        else view.setBackground(drawable);
    }

    /** Empties the memory cache and the disk cache folder. */
    public void cleanCache() {
        MEMORY.evictAll();
        File[] files = cacheDir().listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
