/*
 * Downloads an image at its original size through Glide, writes it as a JPEG into the public
 * Pictures directory, and reports the outcome to a DownloadCallback. run() waits on the Glide
 * future, so it belongs on a background thread. saveBitmap sets the imageFile field that run()
 * then reads, so success is reported only when a bitmap was decoded and the file exists
 * afterwards.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements Runnable so a caller can hand it to a worker thread; the callback is invoked on
 * whichever thread runs it.
 */
public class ImageDownloader implements Runnable {
    private String imageUrl;
    private DownloadCallback callback;
    private Context context;
    /**
     * Set by saveBitmap to the newly named output file and checked in run() to confirm the write.
     */
    private File imageFile;

    public ImageDownloader(Context context, String imageUrl, DownloadCallback callback) {
        this.imageUrl = imageUrl;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        FutureTarget<Bitmap> target = null;
        try {

            // SIZE_ORIGINAL for both dimensions asks Glide to decode without downscaling.
            target = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // Waits until decoding finishes; a load failure surfaces as an exception caught below.
            bitmap = target.get();

            if (null != bitmap) {
                saveBitmap(context, bitmap);
            }

        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not an exception occurred. The bitmap test comes first, so imageFile
            // is read only once a bitmap was loaded.
            if (bitmap != null && imageFile.exists()) {
                callback.onDownLoadSuccess(bitmap);
            } else {
                callback.onDownLoadFailed();
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named from the current time in milliseconds plus
     * ".jpg", then asks the media scanner to index it.
     */
    public void saveBitmap(Context context, Bitmap bitmap) {
        //2.保存图片的位置
        //2.2保存在手机中图片所在的位置
        File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        //2.3保存到指定的目录下
        File appDir = new File(fileDir, "");
        // mkdirs also creates missing parents; its result is not checked, so a failure only shows
        // up when the stream is opened.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        //3.把图片保存到本地
        //3.1文件名
        String fileName = System.currentTimeMillis() + ".jpg";
        imageFile = new File(appDir, fileName);//获取文件
        FileOutputStream fos = null;
        try {
            //4.输出流
            fos = new FileOutputStream(imageFile);
            //5.保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when compress or flush throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Sent even when writing failed, because the exceptions above are only logged.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imageFile.getPath()))));

    }

    /**
     * run() calls only the Bitmap overload of onDownLoadSuccess, but implementers must still
     * provide the File overload.
     */
    public interface DownloadCallback {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadSuccess(File imageFile);

        void onDownLoadFailed();
    }

}
