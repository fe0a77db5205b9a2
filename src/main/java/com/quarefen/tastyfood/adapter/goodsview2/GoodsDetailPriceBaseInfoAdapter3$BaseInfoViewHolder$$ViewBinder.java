/*
 * Fills every view field of a GoodsDetailPriceBaseInfoAdapter3.BaseInfoViewHolder from the
 * inflated item layout, and can clear those fields again. bind looks up each id in source through
 * the ButterKnife Finder and casts the view to the field's declared type. unbind sets the same
 * fields back to null. The holder's constructor starts bind through ButterKnife.bind(this,
 * itemView). The field list here must therefore match the holder's fields, and every id must exist
 * in item_goods_detail_price_base, the layout the adapter inflates.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type parameter is bounded by the holder, so a subclass of BaseInfoViewHolder can be bound by
 * the same code. ButterKnife finds this class by the holder's class name followed by $$ViewBinder,
 * so the class name has to follow any rename of the holder.
 */
public class GoodsDetailPriceBaseInfoAdapter3$BaseInfoViewHolder$$ViewBinder<T extends GoodsDetailPriceBaseInfoAdapter3.BaseInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup and only carries the found view into the following
    // castView call.
    View view;
    // The cast target comes from the field's type: llMaxGoto is declared as a CardView, so the
    // view with this id must be a CardView or a subclass of it.
    view = finder.findRequiredView(source, R.id.llMaxGoto, "field 'llMaxGoto'");
    target.llMaxGoto = finder.castView(view, R.id.llMaxGoto, "field 'llMaxGoto'");
    view = finder.findRequiredView(source, R.id.tvPriceMax, "field 'tvPriceMax'");
    target.tvPriceMax = finder.castView(view, R.id.tvPriceMax, "field 'tvPriceMax'");
    // tvProductName is declared as a TagTextView, and the adapter calls setTextTag on it, so the
    // layout's view with this id must be of that class.
    view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tvProductSubtitle, "field 'tvProductSubtitle'");
    target.tvProductSubtitle = finder.castView(view, R.id.tvProductSubtitle, "field 'tvProductSubtitle'");
    view = finder.findRequiredView(source, R.id.tvReminder, "field 'tvReminder'");
    target.tvReminder = finder.castView(view, R.id.tvReminder, "field 'tvReminder'");
    view = finder.findRequiredView(source, R.id.llInspection, "field 'llInspection'");
    target.llInspection = finder.castView(view, R.id.llInspection, "field 'llInspection'");
    view = finder.findRequiredView(source, R.id.llLimitPrice, "field 'llLimitPrice'");
    target.llLimitPrice = finder.castView(view, R.id.llLimitPrice, "field 'llLimitPrice'");
    view = finder.findRequiredView(source, R.id.tvLimitPrice1, "field 'tvLimitPrice1'");
    target.tvLimitPrice1 = finder.castView(view, R.id.tvLimitPrice1, "field 'tvLimitPrice1'");
    view = finder.findRequiredView(source, R.id.pre_sell_title, "field 'pre_sell_title'");
    target.pre_sell_title = finder.castView(view, R.id.pre_sell_title, "field 'pre_sell_title'");
    view = finder.findRequiredView(source, R.id.tvLimitPriceUnit, "field 'tvLimitPriceUnit'");
    target.tvLimitPriceUnit = finder.castView(view, R.id.tvLimitPriceUnit, "field 'tvLimitPriceUnit'");
    view = finder.findRequiredView(source, R.id.ivMax, "field 'ivMax'");
    target.ivMax = finder.castView(view, R.id.ivMax, "field 'ivMax'");
    // The adapter shows or hides iv_triangle together with pre_sell_time, depending on whether the
    // pre-sell module has a current text.
    view = finder.findRequiredView(source, R.id.iv_triangle, "field 'iv_triangle'");
    target.iv_triangle = finder.castView(view, R.id.iv_triangle, "field 'iv_triangle'");
    view = finder.findRequiredView(source, R.id.rlHotList, "field 'rlHotList'");
    target.rlHotList = finder.castView(view, R.id.rlHotList, "field 'rlHotList'");
    view = finder.findRequiredView(source, R.id.tvHotList, "field 'tvHotList'");
    target.tvHotList = finder.castView(view, R.id.tvHotList, "field 'tvHotList'");
    view = finder.findRequiredView(source, R.id.tvQualityName, "field 'tvQualityName'");
    target.tvQualityName = finder.castView(view, R.id.tvQualityName, "field 'tvQualityName'");
    view = finder.findRequiredView(source, R.id.tvPromotionLabel, "field 'tvPromotionLabel'");
    target.tvPromotionLabel = finder.castView(view, R.id.tvPromotionLabel, "field 'tvPromotionLabel'");
    view = finder.findRequiredView(source, R.id.tvSubPriceTitle, "field 'tvSubPriceTitle'");
    target.tvSubPriceTitle = finder.castView(view, R.id.tvSubPriceTitle, "field 'tvSubPriceTitle'");
    view = finder.findRequiredView(source, R.id.tvSubPrice, "field 'tvSubPrice'");
    target.tvSubPrice = finder.castView(view, R.id.tvSubPrice, "field 'tvSubPrice'");
    view = finder.findRequiredView(source, R.id.tvSubPriceTip, "field 'tvSubPriceTip'");
    target.tvSubPriceTip = finder.castView(view, R.id.tvSubPriceTip, "field 'tvSubPriceTip'");
    view = finder.findRequiredView(source, R.id.layoutSubPrice, "field 'layoutSubPrice'");
    target.layoutSubPrice = finder.castView(view, R.id.layoutSubPrice, "field 'layoutSubPrice'");
    view = finder.findRequiredView(source, R.id.tvDeletePrice, "field 'tvDeletePrice'");
    target.tvDeletePrice = finder.castView(view, R.id.tvDeletePrice, "field 'tvDeletePrice'");
    view = finder.findRequiredView(source, R.id.preSellSubscribes, "field 'preSellSubscribes'");
    target.preSellSubscribes = finder.castView(view, R.id.preSellSubscribes, "field 'preSellSubscribes'");
    view = finder.findRequiredView(source, R.id.layoutSubPriceTip, "field 'layoutSubPriceTip'");
    target.layoutSubPriceTip = finder.castView(view, R.id.layoutSubPriceTip, "field 'layoutSubPriceTip'");
    view = finder.findRequiredView(source, R.id.lin_pre_tip, "field 'lin_pre_tip'");
    target.lin_pre_tip = finder.castView(view, R.id.lin_pre_tip, "field 'lin_pre_tip'");
    view = finder.findRequiredView(source, R.id.layoutRankAndQuality, "field 'layoutRankAndQuality'");
    target.layoutRankAndQuality = finder.castView(view, R.id.layoutRankAndQuality, "field 'layoutRankAndQuality'");
    // rvSellingPoint, and presell further down, are RecyclerViews; the adapter gives each a new
    // horizontal LinearLayoutManager on every bind.
    view = finder.findRequiredView(source, R.id.rvSellingPoint, "field 'rvSellingPoint'");
    target.rvSellingPoint = finder.castView(view, R.id.rvSellingPoint, "field 'rvSellingPoint'");
    view = finder.findRequiredView(source, R.id.layoutSellingPoint, "field 'layoutSellingPoint'");
    target.layoutSellingPoint = finder.castView(view, R.id.layoutSellingPoint, "field 'layoutSellingPoint'");
    view = finder.findRequiredView(source, R.id.ivHotRank, "field 'ivHotRank'");
    target.ivHotRank = finder.castView(view, R.id.ivHotRank, "field 'ivHotRank'");
    view = finder.findRequiredView(source, R.id.ivTestReport, "field 'ivTestReport'");
    target.ivTestReport = finder.castView(view, R.id.ivTestReport, "field 'ivTestReport'");
    view = finder.findRequiredView(source, R.id.tvButtonTitle, "field 'tvButtonTitle'");
    target.tvButtonTitle = finder.castView(view, R.id.tvButtonTitle, "field 'tvButtonTitle'");
    // groupEstimate is a ViewGroup that the adapter hides as a whole when there is no pay-price
    // data.
    view = finder.findRequiredView(source, R.id.groupEstimate, "field 'groupEstimate'");
    target.groupEstimate = finder.castView(view, R.id.groupEstimate, "field 'groupEstimate'");
    view = finder.findRequiredView(source, R.id.tvPriceTitle, "field 'tvPriceTitle'");
    target.tvPriceTitle = finder.castView(view, R.id.tvPriceTitle, "field 'tvPriceTitle'");
    view = finder.findRequiredView(source, R.id.tvUnitPriceTitle, "field 'tvUnitPriceTitle'");
    target.tvUnitPriceTitle = finder.castView(view, R.id.tvUnitPriceTitle, "field 'tvUnitPriceTitle'");
    view = finder.findRequiredView(source, R.id.tvActualPrice, "field 'tvActualPrice'");
    target.tvActualPrice = finder.castView(view, R.id.tvActualPrice, "field 'tvActualPrice'");
    view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tvPromotionTitle, "field 'tvPromotionTitle'");
    target.tvPromotionTitle = finder.castView(view, R.id.tvPromotionTitle, "field 'tvPromotionTitle'");
    view = finder.findRequiredView(source, R.id.tvMinusPromotion, "field 'tvMinusPromotion'");
    target.tvMinusPromotion = finder.castView(view, R.id.tvMinusPromotion, "field 'tvMinusPromotion'");
    view = finder.findRequiredView(source, R.id.tvPromotionPrice, "field 'tvPromotionPrice'");
    target.tvPromotionPrice = finder.castView(view, R.id.tvPromotionPrice, "field 'tvPromotionPrice'");
    view = finder.findRequiredView(source, R.id.tvMinusCoupon, "field 'tvMinusCoupon'");
    target.tvMinusCoupon = finder.castView(view, R.id.tvMinusCoupon, "field 'tvMinusCoupon'");
    view = finder.findRequiredView(source, R.id.tvCouponTitle, "field 'tvCouponTitle'");
    target.tvCouponTitle = finder.castView(view, R.id.tvCouponTitle, "field 'tvCouponTitle'");
    view = finder.findRequiredView(source, R.id.tvCouponPrice, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tvCouponPrice, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tvEstimatePrice, "field 'tvEstimatePrice'");
    target.tvEstimatePrice = finder.castView(view, R.id.tvEstimatePrice, "field 'tvEstimatePrice'");
    view = finder.findRequiredView(source, R.id.pre_sell_time, "field 'pre_sell_time'");
    target.pre_sell_time = finder.castView(view, R.id.pre_sell_time, "field 'pre_sell_time'");
    view = finder.findRequiredView(source, R.id.layoutButtonTitle, "field 'layoutButtonTitle'");
    target.layoutButtonTitle = finder.castView(view, R.id.layoutButtonTitle, "field 'layoutButtonTitle'");
    view = finder.findRequiredView(source, R.id.layoutpreSell, "field 'layoutpreSell'");
    target.layoutpreSell = finder.castView(view, R.id.layoutpreSell, "field 'layoutpreSell'");
    view = finder.findRequiredView(source, R.id.presell, "field 'presell'");
    target.presell = finder.castView(view, R.id.presell, "field 'presell'");
  }

  /**
   * Nulls each field that bind assigns, in the same order, so the holder no longer holds
   * references to the item's views. Any use of those fields after this throws a
   * NullPointerException until bind runs again.
   */
  @Override
  public void unbind(T target) {
    // This list has to stay in step with bind: a field added there but not here keeps its view
    // reference after unbind.
    target.llMaxGoto = null;
    target.tvPriceMax = null;
    target.tvProductName = null;
    target.tvProductSubtitle = null;
    target.tvReminder = null;
    target.llInspection = null;
    target.llLimitPrice = null;
    target.tvLimitPrice1 = null;
    target.pre_sell_title = null;
    target.tvLimitPriceUnit = null;
    target.ivMax = null;
    target.iv_triangle = null;
    target.rlHotList = null;
    target.tvHotList = null;
    target.tvQualityName = null;
    target.tvPromotionLabel = null;
    target.tvSubPriceTitle = null;
    target.tvSubPrice = null;
    target.tvSubPriceTip = null;
    target.layoutSubPrice = null;
    target.tvDeletePrice = null;
    target.preSellSubscribes = null;
    target.layoutSubPriceTip = null;
    target.lin_pre_tip = null;
    target.layoutRankAndQuality = null;
    target.rvSellingPoint = null;
    target.layoutSellingPoint = null;
    target.ivHotRank = null;
    target.ivTestReport = null;
    target.tvButtonTitle = null;
    target.groupEstimate = null;
    target.tvPriceTitle = null;
    target.tvUnitPriceTitle = null;
    target.tvActualPrice = null;
    target.tvUnitPrice = null;
    target.tvPromotionTitle = null;
    target.tvMinusPromotion = null;
    target.tvPromotionPrice = null;
    target.tvMinusCoupon = null;
    target.tvCouponTitle = null;
    target.tvCouponPrice = null;
    target.tvEstimatePrice = null;
    target.pre_sell_time = null;
    target.layoutButtonTitle = null;
    target.layoutpreSell = null;
    target.presell = null;
  }
}
