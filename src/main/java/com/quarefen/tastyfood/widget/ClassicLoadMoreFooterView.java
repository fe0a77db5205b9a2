/*
 * Shows the state of a SwipeToLoadLayout load-more footer in one centred text. The layout calls
 * the trigger methods as the pull moves, is released, loads, completes and resets. The text
 * switches to "let go" once the pull reaches triggerOffset, a height of 60 dp that is also the
 * footer's height.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeTrigger;

/** The SwipeToLoadLayout load-more footer: its text follows the pull (pull up, let go, loading, done). */
public class ClassicLoadMoreFooterView extends FrameLayout implements SwipeTrigger {

    private final TextView text;
    private final int triggerOffset;

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels, for example 180 px at density 3.
        triggerOffset = (int) (60 * getResources().getDisplayMetrics().density);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText("上拉加载更多");
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, triggerOffset));
    }

    /** The pull moves: past the trigger line it says to let go. */
    @Override
    public void onMove(int offset, boolean complete, boolean automatic) {
        // Skipped once the load is complete, so the closing movement doesn't overwrite the "done"
        // text set in onComplete.
        if (!complete) {
            // Abs makes the test work whichever sign the layout gives offset.
            text.setText(Math.abs(offset) >= triggerOffset ? "松开加载更多" : "上拉加载更多");
        }
    }

    @Override
    public void onPrepare() {
        text.setText("上拉加载更多");
    }

    @Override
    public void onRelease() {
        // Called when the finger is lifted past the trigger line and loading begins.
        text.setText("加载中...");
    }

    @Override
    public void onComplete() {
        text.setText("加载完成");
    }

    @Override
    public void onReset() {
        // Back to the resting text, ready for the next pull.
        text.setText("上拉加载更多");
    }
}
