/*
 * Binds the tab bar and the ViewPager of a BaseViewPagerReservedFragment by id into its mTabNav
 * and mBaseViewPager fields, and nulls both fields on unbind.
 */
package com.quarefen.tastyfood.base.fragments;

import android.view.View;

public class BaseViewPagerReservedFragment$$ViewBinder<T extends BaseViewPagerReservedFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the source has no view with this id and names the quoted field
        // in its message; castView converts to the field's type.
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
