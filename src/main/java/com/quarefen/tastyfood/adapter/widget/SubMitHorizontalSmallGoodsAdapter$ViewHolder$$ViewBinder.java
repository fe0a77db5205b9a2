/*
 * Fills the views that a SubMitHorizontalSmallGoodsAdapter row holder uses, and clears them again.
 * bind runs while the holder is being constructed. unbind nulls each field so the holder stops
 * pointing at the row's views.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * ivIcon resolves through com.dordavio.share.R and the other four through com.quarefen.tastyfood.R. All
 * five views are required.
 */
public class SubMitHorizontalSmallGoodsAdapter$ViewHolder$$ViewBinder<T extends SubMitHorizontalSmallGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Because the import brings in com.dordavio.share.R, the bare R here is that class; the
        // other ids spell out the app's R in full.
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
        // findRequiredView throws if an id is absent from the inflated layout, and castView throws
        // if the view is not the declared type. A layout change must therefore keep every id and
        // type.
        target.llCount = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llCount, "field 'llCount'"), com.quarefen.tastyfood.R.id.llCount, "field 'llCount'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPrice, "field 'tvPrice'"), com.quarefen.tastyfood.R.id.tvPrice, "field 'tvPrice'");
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvCount, "field 'tvCount'"), com.quarefen.tastyfood.R.id.tvCount, "field 'tvCount'");
        target.tvFreeze = (TextView) finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvFreeze, "field 'tvFreeze'"), com.quarefen.tastyfood.R.id.tvFreeze, "field 'tvFreeze'");
    }

    @Override 
    public void unbind(T target) {
        // Nulls the same fields that bind set, one each.
        target.ivIcon = null;
        target.llCount = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.tvFreeze = null;
    }
}
