/*
 * Fills the twelve view fields of the goods card holder by looking up each required view under its
 * id in source and casting it to the field's type. unbind sets the same twelve fields back to
 * null. The holder constructor in the adapter triggers bind through ButterKnife.bind, so every
 * field below is set before onBindViewHolder first reads it.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;

public class GoodsDetailGuessYourWishAdapter3$ViewHolder$$ViewBinder<T extends GoodsDetailGuessYourWishAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public GoodsDetailGuessYourWishAdapter3$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvUnitPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131299400, "field 'tvUnitPrice'"), 2131299400, "field 'tvUnitPrice'"));
        target.tvSecondPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131299247, "field 'tvSecondPrice'"), 2131299247, "field 'tvSecondPrice'"));
        target.tvFirstPrice1 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131298820, "field 'tvFirstPrice1'"), 2131298820, "field 'tvFirstPrice1'"));
        target.ivGood = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131297120, "field 'ivGood'"), 2131297120, "field 'ivGood'"));
        target.tvName = ((TagTextView)finder.castView((View)finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'"));
        target.ivCart = ((CartBuyWithCountImageView)finder.castView((View)finder.findRequiredView(source, 2131297053, "field 'ivCart'"), 2131297053, "field 'ivCart'"));
        target.tvActivityLabel = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131298588, "field 'tvActivityLabel'"), 2131298588, "field 'tvActivityLabel'"));
        target.tvFirstUnit = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131298824, "field 'tvFirstUnit'"), 2131298824, "field 'tvFirstUnit'"));
        target.ivLabel1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131297166, "field 'ivLabel1'"), 2131297166, "field 'ivLabel1'"));
        target.ivLabel2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLabel2, "field 'ivLabel2'"), R.id.ivLabel2, "field 'ivLabel2'"));
        target.flMain = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.flMain, "field 'flMain'"), R.id.flMain, "field 'flMain'"));
        target.tvBoughtInfo = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131298642, "field 'tvBoughtInfo'"), 2131298642, "field 'tvBoughtInfo'"));
    }

    @Override
    public void unbind(T target) {
        target.tvUnitPrice = null;
        target.tvSecondPrice = null;
        target.tvFirstPrice1 = null;
        target.ivGood = null;
        target.tvName = null;
        target.ivCart = null;
        target.tvActivityLabel = null;
        target.tvFirstUnit = null;
        target.ivLabel1 = null;
        target.ivLabel2 = null;
        target.flMain = null;
        target.tvBoughtInfo = null;
    }
}
