/*
 * Connects a HomeConfigGoods2Adapter.ViewHolder to the views of an inflated item layout through
 * ButterKnife. bind looks up twenty-two views by resource id in the source and stores each one in
 * the holder field of the same name. unbind sets those same twenty-two fields back to null. bind
 * must run before any adapter code reads the fields, and the ViewHolder constructor calls it
 * through ButterKnife.bind.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type parameter lets one binder fill the ViewHolder or any subclass of it, since it only
 * writes fields declared on ViewHolder.
 */
public class HomeConfigGoods2Adapter$ViewHolder$$ViewBinder<T extends HomeConfigGoods2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the untyped View only until castView converts
    // it to the type of the receiving field.
    View view;
    // findRequiredView throws when the id is absent from the inflated view. Both layouts the
    // adapter inflates must therefore contain every id listed here.
    view = finder.findRequiredView(source, R.id.rlGoodsImgW, "field 'rlGoodsImgW'");
    // The description string is used only in the error message if the lookup or cast fails. The
    // cast target is inferred from the field's declared type, for example RelativeLayout here.
    target.rlGoodsImgW = finder.castView(view, R.id.rlGoodsImgW, "field 'rlGoodsImgW'");
    view = finder.findRequiredView(source, R.id.ivGoodsImg, "field 'ivGoodsImg'");
    target.ivGoodsImg = finder.castView(view, R.id.ivGoodsImg, "field 'ivGoodsImg'");
    view = finder.findRequiredView(source, R.id.tvGoodsTag, "field 'tvGoodsTag'");
    target.tvGoodsTag = finder.castView(view, R.id.tvGoodsTag, "field 'tvGoodsTag'");
    view = finder.findRequiredView(source, R.id.ivFreeze, "field 'ivFreeze'");
    target.ivFreeze = finder.castView(view, R.id.ivFreeze, "field 'ivFreeze'");
    view = finder.findRequiredView(source, R.id.ivForeign, "field 'ivForeign'");
    target.ivForeign = finder.castView(view, R.id.ivForeign, "field 'ivForeign'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvGoodsSellPoint1, "field 'tvGoodsSellPoint1'");
    target.tvGoodsSellPoint1 = finder.castView(view, R.id.tvGoodsSellPoint1, "field 'tvGoodsSellPoint1'");
    view = finder.findRequiredView(source, R.id.tvGoodsSellPoint2, "field 'tvGoodsSellPoint2'");
    target.tvGoodsSellPoint2 = finder.castView(view, R.id.tvGoodsSellPoint2, "field 'tvGoodsSellPoint2'");
    view = finder.findRequiredView(source, R.id.tvPvStandard, "field 'tvPvStandard'");
    target.tvPvStandard = finder.castView(view, R.id.tvPvStandard, "field 'tvPvStandard'");
    view = finder.findRequiredView(source, R.id.tvDollar, "field 'tvDollar'");
    target.tvDollar = finder.castView(view, R.id.tvDollar, "field 'tvDollar'");
    view = finder.findRequiredView(source, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
    target.tvUnitPeriodMoney = finder.castView(view, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
    view = finder.findRequiredView(source, R.id.tvUnitPeriodMoney1, "field 'tvUnitPeriodMoney1'");
    target.tvUnitPeriodMoney1 = finder.castView(view, R.id.tvUnitPeriodMoney1, "field 'tvUnitPeriodMoney1'");
    view = finder.findRequiredView(source, R.id.ivAddIcon, "field 'ivAddIcon'");
    target.ivAddIcon = finder.castView(view, R.id.ivAddIcon, "field 'ivAddIcon'");
    view = finder.findRequiredView(source, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
    target.tvSaleOutTip = finder.castView(view, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
    view = finder.findRequiredView(source, R.id.llMax, "field 'llMax'");
    target.llMax = finder.castView(view, R.id.llMax, "field 'llMax'");
    view = finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tvMax, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.tvGoodsTag1, "field 'tvGoodsTag1'");
    target.tvGoodsTag1 = finder.castView(view, R.id.tvGoodsTag1, "field 'tvGoodsTag1'");
    view = finder.findRequiredView(source, R.id.tvGoodsTag2, "field 'tvGoodsTag2'");
    target.tvGoodsTag2 = finder.castView(view, R.id.tvGoodsTag2, "field 'tvGoodsTag2'");
    view = finder.findRequiredView(source, R.id.tvGoodsTag3, "field 'tvGoodsTag3'");
    target.tvGoodsTag3 = finder.castView(view, R.id.tvGoodsTag3, "field 'tvGoodsTag3'");
    view = finder.findRequiredView(source, R.id.tvGoodsTag4, "field 'tvGoodsTag4'");
    target.tvGoodsTag4 = finder.castView(view, R.id.tvGoodsTag4, "field 'tvGoodsTag4'");
    view = finder.findRequiredView(source, R.id.tvGoodsTag5, "field 'tvGoodsTag5'");
    target.tvGoodsTag5 = finder.castView(view, R.id.tvGoodsTag5, "field 'tvGoodsTag5'");
    view = finder.findRequiredView(source, R.id.tvActivityLabel, "field 'tvActivityLabel'");
    target.tvActivityLabel = finder.castView(view, R.id.tvActivityLabel, "field 'tvActivityLabel'");
  }

  /**
   * Drops the holder's references to the item views. The primitive fields produceId, postion and
   * preice are not touched here.
   */
  @Override
  public void unbind(T target) {
    target.rlGoodsImgW = null;
    target.ivGoodsImg = null;
    target.tvGoodsTag = null;
    target.ivFreeze = null;
    target.ivForeign = null;
    target.tvName = null;
    target.tvGoodsSellPoint1 = null;
    target.tvGoodsSellPoint2 = null;
    target.tvPvStandard = null;
    target.tvDollar = null;
    target.tvUnitPeriodMoney = null;
    target.tvUnitPeriodMoney1 = null;
    target.ivAddIcon = null;
    target.tvSaleOutTip = null;
    target.llMax = null;
    target.tvMax = null;
    target.tvGoodsTag1 = null;
    target.tvGoodsTag2 = null;
    target.tvGoodsTag3 = null;
    target.tvGoodsTag4 = null;
    target.tvGoodsTag5 = null;
    target.tvActivityLabel = null;
  }
}
