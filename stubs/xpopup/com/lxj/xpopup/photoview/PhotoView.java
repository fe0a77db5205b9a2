// Stand-in for XPopup's PhotoView (com.lxj.xpopup.photoview, not served): an ImageView that zooms
// by pinching, through the PhotoViewAttacher stand-in.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.photoview.PhotoViewAttacher;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PhotoViewAttacher(this);
    }
}
