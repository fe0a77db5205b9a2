package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.tastyfood.widget.smartrefresh.internal.InternalAbstract;

import unnamed.RefreshHeader;

/**
 * The header and footer of the category goods list's refresh layout. No code of the app drives
 * it beyond inflating it, so it keeps the plain header behaviour of InternalAbstract.
 */
public class CategoryHeader extends InternalAbstract implements RefreshHeader {

    public CategoryHeader(Context context) {
        this(context, null);
    }

    public CategoryHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
