/*
 * Looks up the tab bar and the pager by id in the source and stores them in the target fragment's
 * mTabNav and mBaseViewPager; unbind sets both fields back to null.
 */
package com.quarefen.tastyfood.base.fragments;

import android.view.View;

public class BaseVerticalViewPagerReservedFragment$$ViewBinder<T extends BaseVerticalViewPagerReservedFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if no view has this id, and its error names the quoted field;
        // castView then converts the view to the field's declared type.
        view = finder.findRequiredView(source, 2131298491, "field 'mTabNav'");
        target.mTabNav = finder.castView(view, 2131298491, "field 'mTabNav'");
        view = finder.findRequiredView(source, 2131296439, "field 'mBaseViewPager'");
        target.mBaseViewPager = finder.castView(view, 2131296439, "field 'mBaseViewPager'");
    }

    @Override public void unbind(T target) {
        target.mTabNav = null;
        target.mBaseViewPager = null;
    }
}
