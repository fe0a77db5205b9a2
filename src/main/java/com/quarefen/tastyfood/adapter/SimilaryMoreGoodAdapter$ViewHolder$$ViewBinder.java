/*
 * Fills the eighteen view fields of the adapter's ViewHolder from its inflated row, and clears
 * them again. bind looks up each view under source by resource id and casts it to the field's
 * declared type. unbind sets the same fields back to null. ButterKnife.bind in the ViewHolder
 * constructor is what runs bind, so any field added to the holder needs a matching lookup here and
 * a matching null in unbind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The bound on T ties this binder to ViewHolder, so every field assigned below must exist on that
 * class with a View-compatible type.
 */
public class SimilaryMoreGoodAdapter$ViewHolder$$ViewBinder<T extends SimilaryMoreGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        // Each line finds a required view by id, passing a description used when the view is
        // missing, then casts it to the field's type; a layout lacking any of these ids makes bind
        // fail instead of leaving a field null.
        target.tvUnitPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'"), R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvSecondPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvSecondPrice, "field 'tvSecondPrice'"), R.id.tvSecondPrice, "field 'tvSecondPrice'");
        target.tvFirstPrice1 = finder.castView((View) finder.findRequiredView(source, R.id.tvFirstPrice1, "field 'tvFirstPrice1'"), R.id.tvFirstPrice1, "field 'tvFirstPrice1'");
        target.tvFirstPrice2 = finder.castView((View) finder.findRequiredView(source, R.id.tvFirstPrice2, "field 'tvFirstPrice2'"), R.id.tvFirstPrice2, "field 'tvFirstPrice2'");
        target.ivGood = finder.castView((View) finder.findRequiredView(source, R.id.ivGood, "field 'ivGood'"), R.id.ivGood, "field 'ivGood'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.ivCart = finder.castView((View) finder.findRequiredView(source, R.id.ivCart, "field 'ivCart'"), R.id.ivCart, "field 'ivCart'");
        target.tvActivityLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvActivityLabel, "field 'tvActivityLabel'"), R.id.tvActivityLabel, "field 'tvActivityLabel'");
        target.tvFirstUnit = finder.castView((View) finder.findRequiredView(source, R.id.tvFirstUnit, "field 'tvFirstUnit'"), R.id.tvFirstUnit, "field 'tvFirstUnit'");
        target.tvSecondUnit = finder.castView((View) finder.findRequiredView(source, R.id.tvSecondUnit, "field 'tvSecondUnit'"), R.id.tvSecondUnit, "field 'tvSecondUnit'");
        target.ivMax = finder.castView((View) finder.findRequiredView(source, R.id.ivMax, "field 'ivMax'"), R.id.ivMax, "field 'ivMax'");
        target.tvPriceTag = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceTag, "field 'tvPriceTag'"), R.id.tvPriceTag, "field 'tvPriceTag'");
        target.tvSaleOutTip = finder.castView((View) finder.findRequiredView(source, R.id.tvSaleOutTip, "field 'tvSaleOutTip'"), R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
        target.tvPriceSign = finder.castView((View) finder.findRequiredView(source, R.id.tvPriceSign, "field 'tvPriceSign'"), R.id.tvPriceSign, "field 'tvPriceSign'");
        target.tvRemind = finder.castView((View) finder.findRequiredView(source, R.id.tvRemind, "field 'tvRemind'"), R.id.tvRemind, "field 'tvRemind'");
        target.tvSellPoint = finder.castView((View) finder.findRequiredView(source, R.id.tvSellPoint, "field 'tvSellPoint'"), R.id.tvSellPoint, "field 'tvSellPoint'");
        target.ivCheck = finder.castView((View) finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.tvBoughtInfo = finder.castView((View) finder.findRequiredView(source, R.id.tvBoughtInfo, "field 'tvBoughtInfo'"), R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    }

    @Override
    public void unbind(T target) {
        // Setting every field to null drops the holder's references to the row views; the fields
        // cleared here mirror exactly the ones set in bind.
        target.tvUnitPrice = null;
        target.tvSecondPrice = null;
        target.tvFirstPrice1 = null;
        target.tvFirstPrice2 = null;
        target.ivGood = null;
        target.tvName = null;
        target.ivCart = null;
        target.tvActivityLabel = null;
        target.tvFirstUnit = null;
        target.tvSecondUnit = null;
        target.ivMax = null;
        target.tvPriceTag = null;
        target.tvSaleOutTip = null;
        target.tvPriceSign = null;
        target.tvRemind = null;
        target.tvSellPoint = null;
        target.ivCheck = null;
        target.tvBoughtInfo = null;
    }
}
