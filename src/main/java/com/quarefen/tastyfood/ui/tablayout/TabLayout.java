package com.quarefen.tastyfood.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The app's name for Material's TabLayout (tabs, setupWithViewPager, OnTabSelectedListener, Tab). */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text view that shows a tab's title (the pages restyle it when the selection changes);
     * null before the tab is in a layout.
     */
    public static TextView getTextView(Tab tab) {
        return tab == null ? null : findTextView(tab.view);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
