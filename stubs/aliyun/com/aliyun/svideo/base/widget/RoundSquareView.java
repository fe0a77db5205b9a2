// Stand-in for Aliyun short video's RoundSquareView view: the app only holds it through its layout bindings, so a
// plain ImageView does.
package com.aliyun.svideo.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RoundSquareView extends android.widget.ImageView {
    public RoundSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
