/*
 * Shows a single image full screen. The image is either fetched from the "url" extra through
 * Universal Image Loader or decoded from the local path in the "locationurl" extra. Once a bitmap
 * is in place, a PhotoViewAttacher is attached to the view to allow zooming. Tapping the image or
 * pressing back closes the screen, and touches that reach the activity itself are consumed.
 */
package com.lorrolor.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.lorrolor.R;
import com.lorrolor.utils.ImageUtils;
import com.photoview.PhotoViewAttacher;

import java.io.FileNotFoundException;

public class MyDialogImage extends Activity {

    ImageView re;
    /**
     * Created only after an image has been set, whether it came from a local file or a remote URL.
     */
    PhotoViewAttacher pva;
    String url = null;

    ProgressBar pgb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myimage_dialog);

        re = (ImageView) findViewById(R.id.show_image_item);
        pgb = (ProgressBar) findViewById(R.id.imageloading);
        Intent i = getIntent();
        url = i.getStringExtra("url");
        String locationurl = i.getStringExtra("locationurl");
        // A missing or empty locationurl, or the value "22", means the remote url is loaded; any
        // other value is treated as a file path.
        if (!TextUtils.isEmpty(locationurl)) {
            if ("22".equals(locationurl)) {
                mImageloader(url, re);
            } else {
                try {
                    int width = 800;
                    // The decoding bound is 800 by 480, since 800 * 60 / 100 = 480.
                    int height = 800 * 60 / 100;
                    // If the file is missing, the exception is swallowed: the view stays empty, no
                    // zoom is attached, and a tap still closes the screen.
                    Bitmap bitmap = ImageUtils.getBitmapByPath(locationurl, ImageUtils.getOptions(locationurl), width,
                            height);
                    re.setImageBitmap(bitmap);
                    pva = new PhotoViewAttacher(re);
                } catch (FileNotFoundException e) {
                }
            }
        } else {
            mImageloader(url, re);
        }

        re.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true marks every touch that reaches the activity as handled.
        return true;// 消费所有触摸事件

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen explicitly and reports the key as handled; other keys keep the
        // default behavior.
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts an asynchronous load into image, with the progress bar tracking it.
     */
    public void mImageloader(String url, final ImageView image) {
        DisplayImageOptions options;
        // pic_icon is shown while loading, for an empty URI and on failure; results are cached
        // both in memory and on disk.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.pic_icon)
                .showImageOnFail(R.drawable.pic_icon)
                .showStubImage(R.drawable.pic_icon)
                .build();
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Initializes the shared singleton with default settings on each call.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        ImageLoader.getInstance().displayImage(url, image, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                pgb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Failure, completion and cancellation each hide the progress bar again.
                pgb.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                pgb.setVisibility(View.INVISIBLE);
                // Attached only after a successful load, so zoom works on the loaded image; after
                // a failure the placeholder is shown without zoom.
                pva = new PhotoViewAttacher(image);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                pgb.setVisibility(View.INVISIBLE);
            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
            }
        });

    }
}
