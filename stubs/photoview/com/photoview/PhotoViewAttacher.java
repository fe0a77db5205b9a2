// Stand-in for the PhotoViewAttacher the code imports as com.photoview (not served): makes an
// ImageView zoomable by pinching and draggable while zoomed, through the image matrix.
package com.photoview;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f, MAX_SCALE = 3f;
    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;
    private float scale = 1f;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        // Only dragging is handled: this stub has no double-tap zoom and no fling, both of which
        // the library's attacher gives.
        dragDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= MIN_SCALE) return false;
                // The drag is not held inside the image's edges, unlike the library, which checks
                // the matrix bounds after each move.
                matrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    private final Matrix base = new Matrix();

    /** Shows the fitted image times the user's zoom and drag; back to plain fitting at scale 1. */
    private void apply() {
        if (scale <= MIN_SCALE) {
            matrix.reset();
            scale = MIN_SCALE;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return;
        }
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            base.set(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        Matrix display = new Matrix(base);
        display.postConcat(matrix);
        imageView.setImageMatrix(display);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= dragDetector.onTouchEvent(event);
        return handled || scale > MIN_SCALE;
    }
}
