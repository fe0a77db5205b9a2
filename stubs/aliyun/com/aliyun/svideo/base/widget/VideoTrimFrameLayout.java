// Stand-in for Aliyun short video's VideoTrimFrameLayout view: the app only holds it through its layout bindings, so a
// plain FrameLayout does.
package com.aliyun.svideo.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VideoTrimFrameLayout extends android.widget.FrameLayout {
    public VideoTrimFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
