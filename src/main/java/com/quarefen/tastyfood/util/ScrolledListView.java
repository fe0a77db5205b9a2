/*
 * A ListView that asks for enough height to lay out all of its rows instead of scrolling them.
 */
package com.quarefen.tastyfood.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrolledListView extends ListView {
    public ScrolledListView(Context context) {
        super(context);

    }

    public ScrolledListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrolledListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 以很大的AT_MOST高度测量，使列表完整展开
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // A MeasureSpec stores the size in 30 bits with the mode in the top two, so
        // Integer.MAX_VALUE shifted right by 2 is the largest size that fits; AT_MOST lets
        // ListView stop at the total height of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
