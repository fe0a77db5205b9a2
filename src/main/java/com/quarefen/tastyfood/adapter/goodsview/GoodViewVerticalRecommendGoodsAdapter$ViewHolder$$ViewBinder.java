/*
 * Attaches the views of one recommended-goods card to the fields of its ViewHolder, and detaches
 * them again. The holder's constructor calls ButterKnife.bind(this, itemView), which reaches bind
 * here with the inflated card as source. bind looks up each id under that card and stores the cast
 * view in the matching field. unbind clears the same 27 fields. Every lookup is required, so the
 * card layout must contain each id, with a view type that matches its field.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Generic over the holder type, so the same binder can fill a subclass of
 * GoodViewVerticalRecommendGoodsAdapter.ViewHolder; it keeps no state of its own.
 */
public class GoodViewVerticalRecommendGoodsAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalRecommendGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps. findRequiredView throws with the given description when the id
     * is not found under source, and castView throws with the same description when the view is
     * not of the field's type. One missing or mistyped view therefore stops binding at that field,
     * and the fields after it stay unset. Each description names its field, so the error points at
     * it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // This id is a plain int literal, not an R.id reference, as are the ones for tvName and
        // tvSaleOutTip below. The same literal goes to both calls, so the lookup and the error
        // text agree, and it must equal the id the card layout gives this view.
        target.tvActivityLabel = (TextView) finder.castView((View) finder.findRequiredView(source, 2131298588, "field 'tvActivityLabel'"), 2131298588, "field 'tvActivityLabel'");
        target.llMaxShow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMaxShow, "field 'llMaxShow'"), R.id.llMaxShow, "field 'llMaxShow'");
        target.llNOMaxShow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNOMaxShow, "field 'llNOMaxShow'"), R.id.llNOMaxShow, "field 'llNOMaxShow'");
        target.tvPvStandardMax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPvStandardMax, "field 'tvPvStandardMax'"), R.id.tvPvStandardMax, "field 'tvPvStandardMax'");
        target.tvMaxMax1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMaxMax1, "field 'tvMaxMax1'"), R.id.tvMaxMax1, "field 'tvMaxMax1'");
        target.tvMaxMax2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMaxMax2, "field 'tvMaxMax2'"), R.id.tvMaxMax2, "field 'tvMaxMax2'");
        target.llMax = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMax, "field 'llMax'"), R.id.llMax, "field 'llMax'");
        target.tvMax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'"), R.id.tvMax, "field 'tvMax'");
        target.tvMaxUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMaxUnit, "field 'tvMaxUnit'"), R.id.tvMaxUnit, "field 'tvMaxUnit'");
        target.llMaxMax = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMaxMax, "field 'llMaxMax'"), R.id.llMaxMax, "field 'llMaxMax'");
        target.tvPvStandardUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPvStandardUnit, "field 'tvPvStandardUnit'"), R.id.tvPvStandardUnit, "field 'tvPvStandardUnit'");
        target.tvPvStandard1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPvStandard1, "field 'tvPvStandard1'"), R.id.tvPvStandard1, "field 'tvPvStandard1'");
        target.tvPvStandard2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPvStandard2, "field 'tvPvStandard2'"), R.id.tvPvStandard2, "field 'tvPvStandard2'");
        target.tvUnitPeriodMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'"), R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
        target.rlGoodsImgW = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlGoodsImgW, "field 'rlGoodsImgW'"), R.id.rlGoodsImgW, "field 'rlGoodsImgW'");
        target.ivGoodsImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGoodsImg, "field 'ivGoodsImg'"), R.id.ivGoodsImg, "field 'ivGoodsImg'");
        target.tvGoodsTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTag, "field 'tvGoodsTag'"), R.id.tvGoodsTag, "field 'tvGoodsTag'");
        target.ivFreeze = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivFreeze, "field 'ivFreeze'"), R.id.ivFreeze, "field 'ivFreeze'");
        target.ivForeign = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivForeign, "field 'ivForeign'"), R.id.ivForeign, "field 'ivForeign'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
        target.ivAddIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAddIcon, "field 'ivAddIcon'"), R.id.ivAddIcon, "field 'ivAddIcon'");
        target.tvSaleOutTip = (TextView) finder.castView((View) finder.findRequiredView(source, 2131299237, "field 'tvSaleOutTip'"), 2131299237, "field 'tvSaleOutTip'");
        target.tvGoodsTag1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTag1, "field 'tvGoodsTag1'"), R.id.tvGoodsTag1, "field 'tvGoodsTag1'");
        target.tvGoodsTag2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTag2, "field 'tvGoodsTag2'"), R.id.tvGoodsTag2, "field 'tvGoodsTag2'");
        target.tvGoodsTag3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTag3, "field 'tvGoodsTag3'"), R.id.tvGoodsTag3, "field 'tvGoodsTag3'");
        target.tvGoodsTag4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTag4, "field 'tvGoodsTag4'"), R.id.tvGoodsTag4, "field 'tvGoodsTag4'");
        target.tvGoodsTag5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTag5, "field 'tvGoodsTag5'"), R.id.tvGoodsTag5, "field 'tvGoodsTag5'");
    }

    /**
     * Sets each field that bind filled back to null, so these fields no longer point at the card's
     * views. Code that reads them after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.tvActivityLabel = null;
        target.llMaxShow = null;
        target.llNOMaxShow = null;
        target.tvPvStandardMax = null;
        target.tvMaxMax1 = null;
        target.tvMaxMax2 = null;
        target.llMax = null;
        target.tvMax = null;
        target.tvMaxUnit = null;
        target.llMaxMax = null;
        target.tvPvStandardUnit = null;
        target.tvPvStandard1 = null;
        target.tvPvStandard2 = null;
        target.tvUnitPeriodMoney = null;
        target.rlGoodsImgW = null;
        target.ivGoodsImg = null;
        target.tvGoodsTag = null;
        target.ivFreeze = null;
        target.ivForeign = null;
        target.tvName = null;
        target.ivAddIcon = null;
        target.tvSaleOutTip = null;
        target.tvGoodsTag1 = null;
        target.tvGoodsTag2 = null;
        target.tvGoodsTag3 = null;
        target.tvGoodsTag4 = null;
        target.tvGoodsTag5 = null;
    }
}
