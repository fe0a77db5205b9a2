/*
 * Static helpers that fetch a view through the holder's cached getView and set its text or click
 * listener; setOnClick only forwards to setOnClickListener, so the two behave the same.
 */
package com.quarefen.tastyfood.base.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Shortcuts for filling the views of a BaseDialog's ViewHolder.
 */
public class DialogViewUtil {

    public static void setText(ViewHolder holder, int id, CharSequence text) {
        // The generic cast is checked here, so an id of a view that is not a TextView throws
        // ClassCastException, and an id not found under the root gives null and then a
        // NullPointerException.
        TextView view = holder.getView(id);
        view.setText(text);
    }

    public static void setOnClickListener(ViewHolder holder, int id, View.OnClickListener listener) {
        holder.getView(id).setOnClickListener(listener);
    }

    public static void setOnClick(ViewHolder holder, int id, View.OnClickListener listener) {
        setOnClickListener(holder, id, listener);
    }
}
