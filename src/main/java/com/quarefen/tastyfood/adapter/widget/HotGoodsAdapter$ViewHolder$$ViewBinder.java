/*
 * Binds the twenty-one views of HotGoodsAdapter's row holder and nulls all of them on unbind.
 * These are the normal and Max price blocks, the picture and its wrapper, tag and badges, name,
 * cart button and stock tip. The holder's constructor triggers bind through ButterKnife, so every
 * field is set before getView reads it.
 */
package com.quarefen.tastyfood.adapter.widget;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HotGoodsAdapter$ViewHolder$$ViewBinder<T extends HotGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required and cast to the holder field's declared type. A missing id or a
        // view of another class therefore fails during bind, not later in getView.
        target.llMaxShow = finder.castView(finder.findRequiredView(source, R.id.llMaxShow, "field 'llMaxShow'"), R.id.llMaxShow, "field 'llMaxShow'");
        target.llNOMaxShow = finder.castView(finder.findRequiredView(source, R.id.llNOMaxShow, "field 'llNOMaxShow'"), R.id.llNOMaxShow, "field 'llNOMaxShow'");
        target.tvPvStandardMax = finder.castView(finder.findRequiredView(source, R.id.tvPvStandardMax, "field 'tvPvStandardMax'"), R.id.tvPvStandardMax, "field 'tvPvStandardMax'");
        target.tvMaxMax1 = finder.castView(finder.findRequiredView(source, R.id.tvMaxMax1, "field 'tvMaxMax1'"), R.id.tvMaxMax1, "field 'tvMaxMax1'");
        target.tvMaxMax2 = finder.castView(finder.findRequiredView(source, R.id.tvMaxMax2, "field 'tvMaxMax2'"), R.id.tvMaxMax2, "field 'tvMaxMax2'");
        target.llMax = finder.castView(finder.findRequiredView(source, 2131297651, "field 'llMax'"), 2131297651, "field 'llMax'");
        target.tvMax = finder.castView(finder.findRequiredView(source, 2131298957, "field 'tvMax'"), 2131298957, "field 'tvMax'");
        target.tvMaxUnit = finder.castView(finder.findRequiredView(source, R.id.tvMaxUnit, "field 'tvMaxUnit'"), R.id.tvMaxUnit, "field 'tvMaxUnit'");
        target.llMaxMax = finder.castView(finder.findRequiredView(source, R.id.llMaxMax, "field 'llMaxMax'"), R.id.llMaxMax, "field 'llMaxMax'");
        target.tvPvStandardUnit = finder.castView(finder.findRequiredView(source, R.id.tvPvStandardUnit, "field 'tvPvStandardUnit'"), R.id.tvPvStandardUnit, "field 'tvPvStandardUnit'");
        target.tvPvStandard1 = finder.castView(finder.findRequiredView(source, R.id.tvPvStandard1, "field 'tvPvStandard1'"), R.id.tvPvStandard1, "field 'tvPvStandard1'");
        target.tvPvStandard2 = finder.castView(finder.findRequiredView(source, R.id.tvPvStandard2, "field 'tvPvStandard2'"), R.id.tvPvStandard2, "field 'tvPvStandard2'");
        target.tvUnitPeriodMoney = finder.castView(finder.findRequiredView(source, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'"), R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
        target.rlGoodsImgW = finder.castView(finder.findRequiredView(source, R.id.rlGoodsImgW, "field 'rlGoodsImgW'"), R.id.rlGoodsImgW, "field 'rlGoodsImgW'");
        target.ivGoodsImg = finder.castView(finder.findRequiredView(source, R.id.ivGoodsImg, "field 'ivGoodsImg'"), R.id.ivGoodsImg, "field 'ivGoodsImg'");
        target.tvGoodsTag = finder.castView(finder.findRequiredView(source, R.id.tvGoodsTag, "field 'tvGoodsTag'"), R.id.tvGoodsTag, "field 'tvGoodsTag'");
        target.ivFreeze = finder.castView(finder.findRequiredView(source, R.id.ivFreeze, "field 'ivFreeze'"), R.id.ivFreeze, "field 'ivFreeze'");
        target.ivForeign = finder.castView(finder.findRequiredView(source, R.id.ivForeign, "field 'ivForeign'"), R.id.ivForeign, "field 'ivForeign'");
        target.tvName = finder.castView(finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
        // The holder declares ivCart as CartBuyWithCountImageView, so the view under this id in
        // the row layout has to be of that class for the cast to succeed.
        target.ivCart = finder.castView(finder.findRequiredView(source, 2131297053, "field 'ivCart'"), 2131297053, "field 'ivCart'");
        target.tvSaleOutTip = finder.castView(finder.findRequiredView(source, 2131299237, "field 'tvSaleOutTip'"), 2131299237, "field 'tvSaleOutTip'");
    }

    @Override
    public void unbind(T target) {
        // Clearing mirrors bind field for field, so adding or removing a view means editing both
        // methods together.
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
        target.ivCart = null;
        target.tvSaleOutTip = null;
    }
}
