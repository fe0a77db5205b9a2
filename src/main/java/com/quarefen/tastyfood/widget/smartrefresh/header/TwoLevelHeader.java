package com.quarefen.tastyfood.widget.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.tastyfood.widget.smartrefresh.internal.InternalAbstract;

import unnamed.RefreshHeader;

/**
 * The home page's refresh header that holds the "second floor" picture (the pull-down ad) in
 * its layout. No code of the app drives it beyond inflating it, so it keeps the plain header
 * behaviour of InternalAbstract.
 */
public class TwoLevelHeader extends InternalAbstract implements RefreshHeader {

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
