/*
 * Binds each view field of UserBrowseRecoredAdapter.ViewHolder to its view in the row layout by
 * resource id, and clears those fields again on unbind. bind looks up each id in the given source
 * through the ButterKnife finder, casts the view to the field's declared type and assigns it.
 * unbind sets every field that bind filled back to null, so the two methods must stay in step
 * whenever a field is added or removed.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type parameter T lets the same binder serve ViewHolder and any subclass of it. The holder's
 * constructor reaches this binder by calling ButterKnife.bind.
 */
public class UserBrowseRecoredAdapter$ViewHolder$$ViewBinder<T extends UserBrowseRecoredAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
        // vSaleOutBg is declared as a plain View, so it needs no cast step.
        target.vSaleOutBg = finder.findRequiredView(source, R.id.vSaleOutBg, "field 'vSaleOutBg'");
        target.tvBoughtInfo = finder.castView(finder.findRequiredView(source, R.id.tvBoughtInfo, "field 'tvBoughtInfo'"), R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    }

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
        target.vSaleOutBg = null;
        target.tvBoughtInfo = null;
    }
}
