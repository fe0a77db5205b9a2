/*
 * Looks up each of the twenty views of a search-result goods row by its resource id and stores it
 * in the matching field of the row's ViewHolder, and clears those same fields on unbind.
 * ButterKnife.bind in the holder's constructor drives this, so the fields are filled before the
 * adapter reads any of them. The reference from holder to views lasts until unbind runs.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;

/**
 * The type bound on T lets any subclass of SearchResultGoodAdapter.ViewHolder use this binder. The
 * holder's fields have no access modifier, so the binder must stay in the same package to assign
 * them.
 */
public class SearchResultGoodAdapter$ViewHolder$$ViewBinder<T extends SearchResultGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single local is reused for every lookup; it only carries the found view from the
        // lookup to the cast.
        view = finder.findRequiredView(source, R.id.ivVideo, "field 'ivVideo'");
        target.ivVideo = finder.castView(view, R.id.ivVideo, "field 'ivVideo'");
        view = finder.findRequiredView(source, R.id.ivGood, "field 'ivGood'");
        target.ivGood = finder.castView(view, R.id.ivGood, "field 'ivGood'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.tvGoodTag, "field 'tvGoodTag'");
        target.tvGoodTag = finder.castView(view, R.id.tvGoodTag, "field 'tvGoodTag'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        // The layout must declare this id as a TagTextView, since the adapter later calls
        // setTextTag on it.
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
        target.tvSaleOutTip = finder.castView(view, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
        view = finder.findRequiredView(source, R.id.tvPromotion, "field 'tvPromotion'");
        target.tvPromotion = finder.castView(view, R.id.tvPromotion, "field 'tvPromotion'");
        view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'");
        target.tvCoupon = finder.castView(view, R.id.tvCoupon, "field 'tvCoupon'");
        view = finder.findRequiredView(source, R.id.tvPriceFirst, "field 'tvPriceFirst'");
        target.tvPriceFirst = finder.castView(view, R.id.tvPriceFirst, "field 'tvPriceFirst'");
        view = finder.findRequiredView(source, R.id.ivMaxFirst, "field 'ivMaxFirst'");
        target.ivMaxFirst = finder.castView(view, R.id.ivMaxFirst, "field 'ivMaxFirst'");
        view = finder.findRequiredView(source, R.id.ivMaxSecond, "field 'ivMaxSecond'");
        target.ivMaxSecond = finder.castView(view, R.id.ivMaxSecond, "field 'ivMaxSecond'");
        view = finder.findRequiredView(source, R.id.tvPriceSecond, "field 'tvPriceSecond'");
        target.tvPriceSecond = finder.castView(view, R.id.tvPriceSecond, "field 'tvPriceSecond'");
        view = finder.findRequiredView(source, R.id.tvUnitFirst, "field 'tvUnitFirst'");
        target.tvUnitFirst = finder.castView(view, R.id.tvUnitFirst, "field 'tvUnitFirst'");
        view = finder.findRequiredView(source, R.id.tvUnitSecond, "field 'tvUnitSecond'");
        target.tvUnitSecond = finder.castView(view, R.id.tvUnitSecond, "field 'tvUnitSecond'");
        view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvUnitPrice = finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        view = finder.findRequiredView(source, R.id.tvPriceTag, "field 'tvPriceTag'");
        target.tvPriceTag = finder.castView(view, R.id.tvPriceTag, "field 'tvPriceTag'");
        view = finder.findRequiredView(source, R.id.ivCart, "field 'ivCart'");
        // The cast needs the layout's view to be a CartBuyWithCountImageView, because the adapter
        // calls its image and goods-id methods.
        target.ivCart = finder.castView(view, R.id.ivCart, "field 'ivCart'");
        view = finder.findRequiredView(source, R.id.contentView, "field 'contentView'");
        // contentView must be a ConstraintLayout in the layout for this cast to pass.
        target.contentView = finder.castView(view, R.id.contentView, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
        target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
        view = finder.findRequiredView(source, R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
        target.tvBoughtInfo = finder.castView(view, R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    }

    @Override
    public void unbind(T target) {
        target.ivVideo = null;
        target.ivGood = null;
        target.image = null;
        target.tvGoodTag = null;
        target.tvName = null;
        target.tvSaleOutTip = null;
        target.tvPromotion = null;
        target.tvCoupon = null;
        target.tvPriceFirst = null;
        target.ivMaxFirst = null;
        target.ivMaxSecond = null;
        target.tvPriceSecond = null;
        target.tvUnitFirst = null;
        target.tvUnitSecond = null;
        target.tvUnitPrice = null;
        target.tvPriceTag = null;
        target.ivCart = null;
        target.contentView = null;
        target.tvDescription = null;
        target.tvBoughtInfo = null;
    }
}
