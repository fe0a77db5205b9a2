/*
 * Fills every view field of HomeFixedSectionGoodsAdapter.ViewHolder from an inflated item layout
 * and clears those fields again later. bind looks up each id under source through the ButterKnife
 * Finder, casts the view to the field's declared type and assigns it. unbind sets the same fields
 * back to null. The ViewHolder constructor calls ButterKnife.bind, which runs bind, so the fields
 * are ready as soon as the holder exists. To add a field, add one lookup pair to bind and one null
 * assignment to unbind, and make sure the id exists in every layout the adapter inflates.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeFixedSectionGoodsAdapter$ViewHolder$$ViewBinder<T extends HomeFixedSectionGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each found view is used by the castView call right
    // after it, so the pairs can be reordered but a pair must never be split.
    View view;
    // findRequiredView throws when the id is not found under source, and its error names the
    // quoted field. Binding therefore stops at the first missing view instead of leaving a null
    // field. The quoted text is used only in that error message.
    view = finder.findRequiredView(source, R.id.llMaxShow, "field 'llMaxShow'");
    // castView converts the view to the field's type through the generic target. A view whose
    // class does not match the field fails here rather than at first use; for example, ivGoodsImg
    // must be an RCImageView.
    target.llMaxShow = finder.castView(view, R.id.llMaxShow, "field 'llMaxShow'");
    view = finder.findRequiredView(source, R.id.llNOMaxShow, "field 'llNOMaxShow'");
    target.llNOMaxShow = finder.castView(view, R.id.llNOMaxShow, "field 'llNOMaxShow'");
    view = finder.findRequiredView(source, R.id.tvPvStandardMax, "field 'tvPvStandardMax'");
    target.tvPvStandardMax = finder.castView(view, R.id.tvPvStandardMax, "field 'tvPvStandardMax'");
    view = finder.findRequiredView(source, R.id.tvMaxMax1, "field 'tvMaxMax1'");
    target.tvMaxMax1 = finder.castView(view, R.id.tvMaxMax1, "field 'tvMaxMax1'");
    view = finder.findRequiredView(source, R.id.tvMaxMax2, "field 'tvMaxMax2'");
    target.tvMaxMax2 = finder.castView(view, R.id.tvMaxMax2, "field 'tvMaxMax2'");
    view = finder.findRequiredView(source, R.id.llMax, "field 'llMax'");
    target.llMax = finder.castView(view, R.id.llMax, "field 'llMax'");
    view = finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tvMax, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.tvMaxUnit, "field 'tvMaxUnit'");
    target.tvMaxUnit = finder.castView(view, R.id.tvMaxUnit, "field 'tvMaxUnit'");
    view = finder.findRequiredView(source, R.id.llMaxMax, "field 'llMaxMax'");
    target.llMaxMax = finder.castView(view, R.id.llMaxMax, "field 'llMaxMax'");
    view = finder.findRequiredView(source, R.id.tvPvStandardUnit, "field 'tvPvStandardUnit'");
    target.tvPvStandardUnit = finder.castView(view, R.id.tvPvStandardUnit, "field 'tvPvStandardUnit'");
    view = finder.findRequiredView(source, R.id.tvPvStandard1, "field 'tvPvStandard1'");
    target.tvPvStandard1 = finder.castView(view, R.id.tvPvStandard1, "field 'tvPvStandard1'");
    view = finder.findRequiredView(source, R.id.tvPvStandard2, "field 'tvPvStandard2'");
    target.tvPvStandard2 = finder.castView(view, R.id.tvPvStandard2, "field 'tvPvStandard2'");
    view = finder.findRequiredView(source, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
    target.tvUnitPeriodMoney = finder.castView(view, R.id.tvUnitPeriodMoney, "field 'tvUnitPeriodMoney'");
    view = finder.findRequiredView(source, R.id.rlGoodsImgW, "field 'rlGoodsImgW'");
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
    view = finder.findRequiredView(source, R.id.ivAddIcon, "field 'ivAddIcon'");
    target.ivAddIcon = finder.castView(view, R.id.ivAddIcon, "field 'ivAddIcon'");
    view = finder.findRequiredView(source, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
    target.tvSaleOutTip = finder.castView(view, R.id.tvSaleOutTip, "field 'tvSaleOutTip'");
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
    // This is the last lookup. The adapter sets tvActivityLabel to visible or invisible on every
    // bind, so each layout the adapter inflates must contain this id.
    view = finder.findRequiredView(source, R.id.tvActivityLabel, "field 'tvActivityLabel'");
    target.tvActivityLabel = finder.castView(view, R.id.tvActivityLabel, "field 'tvActivityLabel'");
  }

  @Override
  public void unbind(T target) {
    // The null assignments mirror bind field for field and release the view references. Adapter
    // code that reads these fields after unbind gets null.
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
    target.tvActivityLabel = null;
  }
}
