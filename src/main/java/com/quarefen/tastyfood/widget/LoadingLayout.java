/*
 * Footer row of a spinner and a fixed loading label, shown or hidden by setType.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The list footer's status: type 1 shows a spinner with "加载中..." (the next page loads), type 2 hides it. */
public class LoadingLayout extends LinearLayout {

    private final ProgressBar progress;
    private final TextView text;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default horizontal orientation puts the spinner left of the text, with both centred.
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        text = new TextView(context);
        text.setText("加载中...");
        addView(progress);
        addView(text);
    }

    public void setType(int type) {
        // Any type other than 1 gives GONE, so the footer then takes no space.
        setVisibility(type == 1 ? VISIBLE : GONE);
    }
}
