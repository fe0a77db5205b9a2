/*
 * Loads images by URL through three cache layers: an in-memory map of soft references, a file in
 * the "ntcache" folder on external storage, and a network download. loadDrawable answers a memory
 * hit at once. Otherwise it queues work on a five-thread pool, which reads the disk file, or else
 * downloads the image, writes the file and fills the memory map. The result returns to the
 * caller's thread as a Handler message with code 100 and is passed to the ImageCallback. getUrl
 * builds the file name that both the read and the write path use.
 */
package com.lorrolor.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lorrolor.utils.BitmapUtil;
import com.lorrolor.utils.XNLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoad {
    /**
     * The caller thread and the pool threads both use this map, which is why it is synchronized.
     * The garbage collector may clear any entry's drawable, which only forces a reload from disk
     * or the network.
     */
    public Map<String, SoftReference<Drawable>> imageCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());

    /**
     * At most five loads run at once; further requests wait in the pool's queue.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(5);

    /**
     * Returns the cached drawable synchronously. On a miss it returns null after queuing a load,
     * so a null return means the result will arrive later through callback, not that the load
     * failed.
     */
    public Drawable loadDrawable(final String imageUrl, final ImageCallback callback) {
        // A Handler built without a Looper binds to the calling thread's Looper. This method must
        // therefore run on a thread that has one, such as the UI thread, and imageLoaded then runs
        // on that same thread.
        final Handler handler = new Handler() {

            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                    case 100:
                        callback.imageLoaded((Drawable) msg.obj);

                        break;

                }
            }
        };

        // containsKey and get are separate calls, and the drawable can be cleared between them, so
        // each null is checked and a stale entry falls through to a reload.
        if (imageCache.containsKey(imageUrl)) {
            Drawable drawable = null;
            SoftReference<Drawable> softReference = imageCache.get(imageUrl);
            if (softReference != null) {
                drawable = softReference.get();
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        executorService.submit(new Runnable() {

            public void run() {
                Bitmap bitmap = null;
                String SDpath = getUrl(imageUrl);
                Drawable dable = null;
                // This is the same path the download branch writes, so a file saved once is reused
                // on later requests.
                String cachePath = Environment.getExternalStorageDirectory().getPath() + "/ntcache/" + SDpath;
                File fck = new File(cachePath);
                if (fck.exists()) {
                    bitmap = BitmapUtil.loadBitmapFromSDCard(cachePath);
                    dable = new BitmapDrawable(bitmap);
                    imageCache.put(imageUrl, new SoftReference<Drawable>(dable));

                } else {
                    try {

                        // The stream is closed in the finally block even if decoding throws.
                        InputStream is = new URL(imageUrl).openStream();
                        try {
                            bitmap = BitmapFactory.decodeStream(is);
                        } finally {
                            is.close();
                        }
                        dable = new BitmapDrawable(bitmap);
                        String imagesRootFolder = Environment.getExternalStorageDirectory().getPath();
                        imagesRootFolder = imagesRootFolder + "/ntcache/" + SDpath;
                        try {
                            File f = new File(imagesRootFolder);

                            // Creates the ntcache folder the first time a file is written.
                            if (!f.getParentFile().exists()) {
                                f.getParentFile().mkdirs();
                            }

                            // Another pool thread loading the same URL may already have written
                            // this file; an existing file is left as it is.
                            if (!f.exists()) {
                                FileOutputStream fos = new FileOutputStream(f);
                                try {
                                    // The file holds the bitmap as converted by BitmapUtil, not
                                    // the bytes read from the network.
                                    byte[] buffer = BitmapUtil.bitampToByteArray(BitmapUtil.drawableToBitmap(dable));
                                    fos.write(buffer);
                                    fos.flush();
                                } finally {
                                    fos.close();
                                }
                            }

                        } catch (Exception e) {
                            // A failed disk write is only printed; the drawable is still cached in
                            // memory and delivered.
                            e.printStackTrace();
                        }
                        imageCache.put(imageUrl, new SoftReference<Drawable>(dable));
                    } catch (MalformedURLException e) {
                        XNLog.e(".........tupianjiazai", "异常");
                    } catch (IOException e) {
                        XNLog.e(".........tupianjiazai", "异常");
                    }
                }
                // Sent after both the disk branch and the download branch, including after a
                // caught download error.
                handler.sendMessage(handler.obtainMessage(100, dable));

            }
        });

        return null;
    }

    public String getUrl(String aurl) {

        String aurl2 = "";
        String aurl3 = "";
        int dotIndex = 0;

        aurl2 = aurl.replaceAll(":", "");
        Log.d("replaceAll", aurl2);
        aurl3 = aurl2.replaceAll("/", "");
        dotIndex = aurl3.lastIndexOf(".");
        aurl3.substring(0, dotIndex);
        return aurl3;
    }

    /**
     * Blocking and uncached: decodes straight from the URL stream on the calling thread and
     * rethrows any failure as a RuntimeException.
     */
    protected Drawable loadImageFromUrl(String imageUrl) {

        try {

            return Drawable.createFromStream(new URL(imageUrl).openStream(), "iamgeSync");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }
}
