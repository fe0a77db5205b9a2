/*
 * Looks up each view of a recommended-goods list row by resource id and stores it in the matching
 * field of the adapter's row holder. unbind clears those fields again. The holder calls bind from
 * its constructor through ButterKnife, so every field is set before the adapter first fills the
 * row. unbind is the reverse step and must list the same thirteen fields as bind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type bound lets the binder write the holder's package-private fields directly and also
 * accept subclasses of the holder.
 */
public class RecommendGoodAdapter$ViewHolder$$ViewBinder<T extends RecommendGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each line asks the finder for a view that must exist, then casts it to the field's
        // widget type. The quoted field text only feeds the error raised when the id is missing
        // from the layout or the view has another type, so a bad layout fails here at bind time
        // rather than later as a null field.
        target.tvUnitPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_unit_price, "field 'tvUnitPrice'"), R.id.tv_unit_price, "field 'tvUnitPrice'");
        target.tvSecondPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_second_price, "field 'tvSecondPrice'"), R.id.tv_second_price, "field 'tvSecondPrice'");
        target.tvFirstPrice1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_first_price1, "field 'tvFirstPrice1'"), R.id.tv_first_price1, "field 'tvFirstPrice1'");
        target.tvFirstPrice2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_first_price2, "field 'tvFirstPrice2'"), R.id.tv_first_price2, "field 'tvFirstPrice2'");
        target.ivGood = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_good, "field 'ivGood'"), R.id.iv_good, "field 'ivGood'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.ivCart = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_cart, "field 'ivCart'"), R.id.iv_cart, "field 'ivCart'");
        target.tvActivityLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_activity_label, "field 'tvActivityLabel'"), R.id.tv_activity_label, "field 'tvActivityLabel'");
        target.tvFirstUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_first_unit, "field 'tvFirstUnit'"), R.id.tv_first_unit, "field 'tvFirstUnit'");
        target.tvSecondUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_second_unit, "field 'tvSecondUnit'"), R.id.tv_second_unit, "field 'tvSecondUnit'");
        target.ivMax = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_max, "field 'ivMax'"), R.id.iv_max, "field 'ivMax'");
        target.tvPriceTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_tag, "field 'tvPriceTag'"), R.id.tv_price_tag, "field 'tvPriceTag'");
        target.tvBoughtInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bought_info, "field 'tvBoughtInfo'"), R.id.tv_bought_info, "field 'tvBoughtInfo'");
    }

    @Override
    public void unbind(T target) {
        // Setting each field back to null makes the holder drop its view references. Any field
        // added to bind needs a matching line here.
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
        target.tvBoughtInfo = null;
    }
}
