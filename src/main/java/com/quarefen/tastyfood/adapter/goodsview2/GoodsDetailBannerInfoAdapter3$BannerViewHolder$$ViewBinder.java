/*
 * Binds the eight views of the goods banner row to the fields of a BannerViewHolder: bind looks
 * each one up by id in the given source, casts it to the field's type and assigns it, and unbind
 * clears all eight fields again. ButterKnife.bind in the holder's constructor is what drives bind.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.quarefen.tastyfood.R;

public class GoodsDetailBannerInfoAdapter3$BannerViewHolder$$ViewBinder<T extends GoodsDetailBannerInfoAdapter3.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Layout ids differ from some field names, here tv_allTime for tvVideoDuration and below
        // llPagePostion for layoutPageIndicator; the quoted text names the field in the error
        // raised when a required view is missing.
        view = (View) finder.findRequiredView(source, R.id.tv_allTime, "field 'tvVideoDuration'");
        target.tvVideoDuration = (TextView) finder.castView(view, R.id.tv_allTime, "field 'tvVideoDuration'");
        view = (View) finder.findRequiredView(source, R.id.ImageMarginHeight, "field 'ImageMarginHeight'");
        // No cast is needed because this field is declared as a plain View.
        target.ImageMarginHeight = view;
        view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = (View) finder.findRequiredView(source, R.id.headerViewW, "field 'headerViewW'");
        target.headerViewW = (RelativeLayout) finder.castView(view, R.id.headerViewW, "field 'headerViewW'");
        view = (View) finder.findRequiredView(source, R.id.llPagePostion, "field 'layoutPageIndicator'");
        target.layoutPageIndicator = (LinearLayout) finder.castView(view, R.id.llPagePostion, "field 'layoutPageIndicator'");
        view = (View) finder.findRequiredView(source, R.id.tvCurrentIndex, "field 'tvCurrentIndex'");
        target.tvCurrentIndex = (TextView) finder.castView(view, R.id.tvCurrentIndex, "field 'tvCurrentIndex'");
        view = (View) finder.findRequiredView(source, R.id.tvAllndex, "field 'tvAllndex'");
        target.tvAllndex = (TextView) finder.castView(view, R.id.tvAllndex, "field 'tvAllndex'");
        view = (View) finder.findRequiredView(source, R.id.tabLayoutMedia, "field 'tabLayoutMedia'");
        target.tabLayoutMedia = (SegmentTabLayout) finder.castView(view, R.id.tabLayoutMedia, "field 'tabLayoutMedia'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the holder let go of its views; the fields must be bound
        // again before any further use.
        target.tvVideoDuration = null;
        target.ImageMarginHeight = null;
        target.viewpager = null;
        target.headerViewW = null;
        target.layoutPageIndicator = null;
        target.tvCurrentIndex = null;
        target.tvAllndex = null;
        target.tabLayoutMedia = null;
    }
}
