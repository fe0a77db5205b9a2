/*
 * Binds and clears the back view of CCBNoticeActivity, ButterKnife style.
 */
package com.quarefen.tastyfood.ui;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quarefen.tastyfood.R;

public class CCBNoticeActivity$$ViewInjector {
    public static void inject(Finder finder, CCBNoticeActivity target, Object source) {
        // findRequiredView fails when tv_back is absent from source, so a layout without it is
        // caught here rather than later.
        target.tvBack = (TextView) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    }

    public static void reset(CCBNoticeActivity target) {
        target.tvBack = null;
    }
}
