// Stand-in for Aliyun short video's VideoSliceSeekBar view: the app only holds it through its layout bindings, so a
// plain View does.
package com.aliyun.svideo.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VideoSliceSeekBar extends android.view.View {
    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
