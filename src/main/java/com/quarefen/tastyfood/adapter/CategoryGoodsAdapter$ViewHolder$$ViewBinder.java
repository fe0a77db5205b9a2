/*
 * Looks up every view of a goods row by id and stores it in the matching ViewHolder field, run
 * from ButterKnife.bind in the holder's constructor. The adapter reads these fields on every bind,
 * so each must be set before onBindDefaultViewHolder runs. unbind sets the same fields back to
 * null, and after that any adapter code that touches them would throw a NullPointerException.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

public class CategoryGoodsAdapter$ViewHolder$$ViewBinder<T extends CategoryGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in statement order, so if one throws, the fields assigned by later statements
     * keep their old values (null for a new holder). Each castView casts to the declared field
     * type, so a layout view whose class differs from the field fails here rather than later in
     * the adapter.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // tvTitle resolves through the R imported in this file. Most other ids resolve through
        // com.quarefen.tastyfood.R, and icon resolves through com.quarefen.open.R. Each id must exist in the
        // inflated item layout, or binding fails.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.ivVideo = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivVideo, "field 'ivVideo'"), com.quarefen.tastyfood.R.id.ivVideo, "field 'ivVideo'");
        target.ivGood = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivGood, "field 'ivGood'"), com.quarefen.tastyfood.R.id.ivGood, "field 'ivGood'");
        target.tvGoodTag = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvGoodTag, "field 'tvGoodTag'"), com.quarefen.tastyfood.R.id.tvGoodTag, "field 'tvGoodTag'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvName, "field 'tvName'"), com.quarefen.tastyfood.R.id.tvName, "field 'tvName'");
        target.tvSaleOutTip = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvSaleOutTip, "field 'tvSaleOutTip'"), com.quarefen.tastyfood.R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
        target.tvPromotion = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPromotion, "field 'tvPromotion'"), com.quarefen.tastyfood.R.id.tvPromotion, "field 'tvPromotion'");
        target.tvCoupon = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvCoupon, "field 'tvCoupon'"), com.quarefen.tastyfood.R.id.tvCoupon, "field 'tvCoupon'");
        // The first and second price, unit and max-label views are shown, hidden and struck
        // through in pairs by the adapter's price branches.
        target.tvPriceFirst = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPriceFirst, "field 'tvPriceFirst'"), com.quarefen.tastyfood.R.id.tvPriceFirst, "field 'tvPriceFirst'");
        target.ivMaxFirst = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivMaxFirst, "field 'ivMaxFirst'"), com.quarefen.tastyfood.R.id.ivMaxFirst, "field 'ivMaxFirst'");
        target.ivMaxSecond = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivMaxSecond, "field 'ivMaxSecond'"), com.quarefen.tastyfood.R.id.ivMaxSecond, "field 'ivMaxSecond'");
        target.tvPriceSecond = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPriceSecond, "field 'tvPriceSecond'"), com.quarefen.tastyfood.R.id.tvPriceSecond, "field 'tvPriceSecond'");
        target.tvUnitFirst = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvUnitFirst, "field 'tvUnitFirst'"), com.quarefen.tastyfood.R.id.tvUnitFirst, "field 'tvUnitFirst'");
        target.tvUnitSecond = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvUnitSecond, "field 'tvUnitSecond'"), com.quarefen.tastyfood.R.id.tvUnitSecond, "field 'tvUnitSecond'");
        target.tvUnitPrice = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvUnitPrice, "field 'tvUnitPrice'"), com.quarefen.tastyfood.R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvPriceTag = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPriceTag, "field 'tvPriceTag'"), com.quarefen.tastyfood.R.id.tvPriceTag, "field 'tvPriceTag'");
        // ivCart is the view whose click listener in the adapter adds the goods to the cart.
        target.ivCart = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivCart, "field 'ivCart'"), com.quarefen.tastyfood.R.id.ivCart, "field 'ivCart'");
        // vSplit is declared as a plain View, so only the lookup is needed and any view class
        // under this id is accepted.
        target.vSplit = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.vSplit, "field 'vSplit'");
        target.tvRemind = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvRemind, "field 'tvRemind'"), com.quarefen.tastyfood.R.id.tvRemind, "field 'tvRemind'");
        // contentView is cast to ConstraintLayout, and the adapter toggles its activated state by
        // stock status.
        target.contentView = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.contentView, "field 'contentView'"), com.quarefen.tastyfood.R.id.contentView, "field 'contentView'");
        target.tvDescription = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDescription, "field 'tvDescription'"), com.quarefen.tastyfood.R.id.tvDescription, "field 'tvDescription'");
        // The id title_container differs from the field name; the message string names the field
        // titleContainer, so an error about a missing view points to that field.
        target.titleContainer = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.title_container, "field 'titleContainer'"), com.quarefen.tastyfood.R.id.title_container, "field 'titleContainer'");
        target.icon = finder.castView((View) finder.findRequiredView(source, com.quarefen.open.R.id.icon, "field 'icon'"), com.quarefen.open.R.id.icon, "field 'icon'");
        // The adapter later casts tvBoughtInfo's layout params to ConstraintLayout.LayoutParams,
        // so its parent in the item layout has to be a ConstraintLayout.
        target.tvBoughtInfo = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvBoughtInfo, "field 'tvBoughtInfo'"), com.quarefen.tastyfood.R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    }

    /**
     * Clears every field that bind sets, including vSplit and icon, so the holder no longer keeps
     * references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivVideo = null;
        target.ivGood = null;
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
        target.vSplit = null;
        target.tvRemind = null;
        target.contentView = null;
        target.tvDescription = null;
        target.titleContainer = null;
        target.icon = null;
        target.tvBoughtInfo = null;
    }
}
