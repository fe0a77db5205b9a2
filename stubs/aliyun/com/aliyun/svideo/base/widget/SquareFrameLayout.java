// Stand-in for Aliyun short video's SquareFrameLayout view: the app only holds it through its layout bindings, so a
// plain FrameLayout does.
package com.aliyun.svideo.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SquareFrameLayout extends android.widget.FrameLayout {
    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
