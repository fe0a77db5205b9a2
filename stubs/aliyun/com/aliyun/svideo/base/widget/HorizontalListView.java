// Stand-in for Aliyun short video's HorizontalListView view: the app only holds it through its layout bindings, so a
// plain FrameLayout does.
package com.aliyun.svideo.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalListView extends android.widget.FrameLayout {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
