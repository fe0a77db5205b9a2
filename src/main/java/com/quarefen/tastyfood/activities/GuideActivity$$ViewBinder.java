/*
 * Binds GuideActivity.mViewPager to the vpGuid view through ButterKnife's Finder and clears the
 * field on unbind.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no vpGuid view, so a missing pager fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.vpGuid, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vpGuid, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
