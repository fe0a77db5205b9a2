// Stand-in for Aliyun short video's media picker view: the app only holds it through its layout
// binding, so a plain FrameLayout does.
package com.aliyun.svideo.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MultiMediaView extends FrameLayout {
    public MultiMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
