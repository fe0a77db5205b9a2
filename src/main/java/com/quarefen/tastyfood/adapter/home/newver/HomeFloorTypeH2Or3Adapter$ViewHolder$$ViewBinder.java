/*
 * Fills HomeFloorTypeH2Or3Adapter.ViewHolder's three image fields from an inflated item view, and
 * unbind nulls all three. bind must run before the adapter loads images into them, since every
 * slot is looked up as a required view.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public class HomeFloorTypeH2Or3Adapter$ViewHolder$$ViewBinder<T extends HomeFloorTypeH2Or3Adapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    public HomeFloorTypeH2Or3Adapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws if its id is missing from the layout, even for the third slot that
        // the adapter may hide.
        target.ivIconFirst = (RCImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivIcon_first, "field \'ivIconFirst\'"), R.id.ivIcon_first, "field \'ivIconFirst\'");
        target.ivIconSecond = (RCImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivIcon_second, "field \'ivIconSecond\'"), R.id.ivIcon_second, "field \'ivIconSecond\'");
        target.ivIconThird = (RCImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivIcon_third, "field \'ivIconThird\'"), R.id.ivIcon_third, "field \'ivIconThird\'");
    }

    @Override
    public void unbind(T target) {
        // Clears the references so the holder no longer points at the views.
        target.ivIconFirst = null;
        target.ivIconSecond = null;
        target.ivIconThird = null;
    }
}
