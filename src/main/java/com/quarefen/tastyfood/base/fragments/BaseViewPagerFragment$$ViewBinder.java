/*
 * Binds the tab bar and the ViewPager of a BaseViewPagerFragment by id into its mTabNav and
 * mBaseViewPager fields, and clears both on unbind.
 */
package com.quarefen.tastyfood.base.fragments;

import android.view.View;

public class BaseViewPagerFragment$$ViewBinder<T extends BaseViewPagerFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source and names the quoted field
        // in its error; castView converts the result to the field's type.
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
