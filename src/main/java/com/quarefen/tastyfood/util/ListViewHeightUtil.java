/*
 * Sums the measured heights of all adapter rows and the dividers between them. It writes that
 * total as the list's layout height, so the list needs no scrolling of its own. It is an instance
 * method, so callers need an object of this class.
 */
package com.quarefen.tastyfood.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/** Makes a list inside a scrolling page as high as all its rows, so it shows them all without scrolling itself. */
public class ListViewHeightUtil {

    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Once the list is laid out, rows are measured at most its width. Before layout the width
        // is 0, so rows are measured unconstrained.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, listView.getWidth()),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            return;
        }
        // With n rows there are n-1 dividers. For example, three rows of 100 with a divider of 2
        // give 304. An empty adapter gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
