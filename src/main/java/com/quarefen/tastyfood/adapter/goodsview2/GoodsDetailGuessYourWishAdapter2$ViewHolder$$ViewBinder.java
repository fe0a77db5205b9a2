/*
 * Wires the adapter's ViewHolder fields to the views of an inflated item layout, and later clears
 * them. bind looks up each id in source through the Finder, casts the view to the field's type and
 * stores it in target. unbind nulls the same fourteen fields, so the holder stops referencing
 * those views. bind has to run before any code reads the fields; the ViewHolder constructor starts
 * it through ButterKnife.bind.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * T is bounded to the adapter's ViewHolder, so each field can be assigned directly without a cast
 * at the call site.
 */
public class GoodsDetailGuessYourWishAdapter2$ViewHolder$$ViewBinder<T extends GoodsDetailGuessYourWishAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; each pair of lines first finds a view and then
        // assigns it.
        View view;
        // findRequiredView treats the id as mandatory: if the layout lacks it, binding fails with
        // an error that names the quoted field.
        view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        // castView converts the found view to the declared field type (TextView, ImageView or
        // FrameLayout), and reports the field name if the types do not match.
        target.tvUnitPrice = finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
        view = finder.findRequiredView(source, R.id.tvSecondPrice, "field 'tvSecondPrice'");
        target.tvSecondPrice = finder.castView(view, R.id.tvSecondPrice, "field 'tvSecondPrice'");
        view = finder.findRequiredView(source, R.id.tvFirstPrice1, "field 'tvFirstPrice1'");
        target.tvFirstPrice1 = finder.castView(view, R.id.tvFirstPrice1, "field 'tvFirstPrice1'");
        view = finder.findRequiredView(source, R.id.tvFirstPrice2, "field 'tvFirstPrice2'");
        target.tvFirstPrice2 = finder.castView(view, R.id.tvFirstPrice2, "field 'tvFirstPrice2'");
        view = finder.findRequiredView(source, R.id.ivGood, "field 'ivGood'");
        target.ivGood = finder.castView(view, R.id.ivGood, "field 'ivGood'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.ivCart, "field 'ivCart'");
        target.ivCart = finder.castView(view, R.id.ivCart, "field 'ivCart'");
        view = finder.findRequiredView(source, R.id.tvActivityLabel, "field 'tvActivityLabel'");
        target.tvActivityLabel = finder.castView(view, R.id.tvActivityLabel, "field 'tvActivityLabel'");
        view = finder.findRequiredView(source, R.id.tvFirstUnit, "field 'tvFirstUnit'");
        target.tvFirstUnit = finder.castView(view, R.id.tvFirstUnit, "field 'tvFirstUnit'");
        view = finder.findRequiredView(source, R.id.tvSecondUnit, "field 'tvSecondUnit'");
        target.tvSecondUnit = finder.castView(view, R.id.tvSecondUnit, "field 'tvSecondUnit'");
        view = finder.findRequiredView(source, R.id.ivMax, "field 'ivMax'");
        target.ivMax = finder.castView(view, R.id.ivMax, "field 'ivMax'");
        view = finder.findRequiredView(source, R.id.tvPriceTag, "field 'tvPriceTag'");
        target.tvPriceTag = finder.castView(view, R.id.tvPriceTag, "field 'tvPriceTag'");
        // flMain is the outer frame whose padding the adapter changes by column.
        view = finder.findRequiredView(source, R.id.flMain, "field 'flMain'");
        target.flMain = finder.castView(view, R.id.flMain, "field 'flMain'");
        view = finder.findRequiredView(source, R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
        target.tvBoughtInfo = finder.castView(view, R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here, so a field added there must also be added
        // here.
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
        target.flMain = null;
        target.tvBoughtInfo = null;
    }
}
