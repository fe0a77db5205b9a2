/*
 * Binds and clears the recommendation row holder's single ViewPager through ButterKnife; the
 * viewPager id is required, so binding fails if the layout lacks it.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewVerticalRecommendForUListAdapter2$ViewHolder$$ViewBinder<T extends GoodViewVerticalRecommendForUListAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
    }
}
