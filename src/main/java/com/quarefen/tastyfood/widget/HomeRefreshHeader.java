package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.tastyfood.widget.smartrefresh.internal.InternalAbstract;

import unnamed.RefreshHeader;

/**
 * The refresh header of the home page (fragment_home_kt). No code of the app drives it beyond
 * inflating it, so it keeps the plain header behaviour of InternalAbstract.
 */
public class HomeRefreshHeader extends InternalAbstract implements RefreshHeader {

    public HomeRefreshHeader(Context context) {
        this(context, null);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
