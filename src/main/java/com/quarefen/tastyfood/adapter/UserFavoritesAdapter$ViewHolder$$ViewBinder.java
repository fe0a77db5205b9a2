/*
 * Connects each view field of a favorites-list row holder to the child view with the matching
 * resource id, and clears those fields again. The holder's constructor runs bind once per inflated
 * row, so every field is set before the adapter's bind method reads it. unbind nulls each of the
 * same fields, so the holder no longer refers to the row's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserFavoritesAdapter$ViewHolder$$ViewBinder<T extends UserFavoritesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each of the eighteen fields is looked up through the finder by its resource id and cast to
     * the field's declared type; the quoted field name is only used in the error message if the
     * lookup fails.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from the source layout, so every id listed
        // here must exist in the row layout; castView throws if the found view is not a TextView
        // or ImageView as the field expects.
        target.tvUnitPrice = finder.castView(finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'"), R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvSecondPrice = finder.castView(finder.findRequiredView(source, R.id.tvSecondPrice, "field 'tvSecondPrice'"), R.id.tvSecondPrice, "field 'tvSecondPrice'");
        target.tvFirstPrice1 = finder.castView(finder.findRequiredView(source, R.id.tvFirstPrice1, "field 'tvFirstPrice1'"), R.id.tvFirstPrice1, "field 'tvFirstPrice1'");
        target.tvFirstPrice2 = finder.castView(finder.findRequiredView(source, R.id.tvFirstPrice2, "field 'tvFirstPrice2'"), R.id.tvFirstPrice2, "field 'tvFirstPrice2'");
        target.ivGood = finder.castView(finder.findRequiredView(source, R.id.ivGood, "field 'ivGood'"), R.id.ivGood, "field 'ivGood'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.ivCart = finder.castView(finder.findRequiredView(source, R.id.ivCart, "field 'ivCart'"), R.id.ivCart, "field 'ivCart'");
        target.tvActivityLabel = finder.castView(finder.findRequiredView(source, R.id.tvActivityLabel, "field 'tvActivityLabel'"), R.id.tvActivityLabel, "field 'tvActivityLabel'");
        target.tvFirstUnit = finder.castView(finder.findRequiredView(source, R.id.tvFirstUnit, "field 'tvFirstUnit'"), R.id.tvFirstUnit, "field 'tvFirstUnit'");
        target.tvSecondUnit = finder.castView(finder.findRequiredView(source, R.id.tvSecondUnit, "field 'tvSecondUnit'"), R.id.tvSecondUnit, "field 'tvSecondUnit'");
        target.ivMax = finder.castView(finder.findRequiredView(source, R.id.ivMax, "field 'ivMax'"), R.id.ivMax, "field 'ivMax'");
        target.tvPriceTag = finder.castView(finder.findRequiredView(source, R.id.tvPriceTag, "field 'tvPriceTag'"), R.id.tvPriceTag, "field 'tvPriceTag'");
        target.ivCheck = finder.castView(finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.tvSaleOutTip = finder.castView(finder.findRequiredView(source, R.id.tvSaleOutTip, "field 'tvSaleOutTip'"), R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
        target.tvPriceSign = finder.castView(finder.findRequiredView(source, R.id.tvPriceSign, "field 'tvPriceSign'"), R.id.tvPriceSign, "field 'tvPriceSign'");
        target.tvRemind = finder.castView(finder.findRequiredView(source, R.id.tvRemind, "field 'tvRemind'"), R.id.tvRemind, "field 'tvRemind'");
        target.tvSellPoint = finder.castView(finder.findRequiredView(source, R.id.tvSellPoint, "field 'tvSellPoint'"), R.id.tvSellPoint, "field 'tvSellPoint'");
        target.tvBoughtInfo = finder.castView(finder.findRequiredView(source, R.id.tvBoughtInfo, "field 'tvBoughtInfo'"), R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    }

    /**
     * Nulls exactly the fields assigned in bind; a field added to one method must also be added to
     * the other.
     */
    @Override
    public void unbind(T target) {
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
        target.ivCheck = null;
        target.tvSaleOutTip = null;
        target.tvPriceSign = null;
        target.tvRemind = null;
        target.tvSellPoint = null;
        target.tvBoughtInfo = null;
    }
}
