/*
 * Finds the banner image by its id in the inflated layout, casts it to ImageView and stores it on
 * the fragment. unbind clears that reference. A layout without the id fails at bind time.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewBannerFragment$$ViewBinder<T extends GoodViewBannerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.ivImages = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImages, "field 'ivImages'"), R.id.ivImages, "field 'ivImages'");
    }

    @Override
    public void unbind(T target) {
        target.ivImages = null;
    }
}
