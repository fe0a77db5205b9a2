/*
 * A centred LinearLayout that holds one TextView created in code, with no layout resource;
 * setHeaderText is the only way to change what it shows.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The footer under the order lists: one line of text (e.g. "加载中..."). */
public class OrderPayFooter extends LinearLayout {

    private final TextView headerText;

    public OrderPayFooter(Context context) {
        this(context, null);
    }

    public OrderPayFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER places the single child in the middle both horizontally and vertically.
        setGravity(Gravity.CENTER);
        headerText = new TextView(context);
        addView(headerText);
    }

    public void setHeaderText(CharSequence text) {
        headerText.setText(text);
    }
}
