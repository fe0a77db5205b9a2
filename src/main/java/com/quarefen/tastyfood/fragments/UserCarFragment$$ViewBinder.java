/*
 * Wires the views of the cart screen's layout into fields of a UserCarFragment and later lets go
 * of them. bind looks up each id inside the source through the ButterKnife Finder, which throws an
 * exception naming the field when a required view is missing, and then casts the view to the
 * field's declared type. unbind sets the same forty fields back to null. bind must run against an
 * inflated hierarchy before the fragment reads any of these fields, and after unbind every one of
 * them is null.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserCarFragment$$ViewBinder<T extends UserCarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root handed to ButterKnife.bind, and every id below is resolved inside it. The
   * layout inflated there must contain all forty ids, or binding stops with an exception at the
   * first one that is absent and leaves later fields unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The quoted text is used only in error messages. castView infers the target type from the
    // field, so a layout element whose class doesn't match the field fails here, with an exception
    // quoting that text, rather than later when the field is used.
    target.llMainWrapper = finder.castView((View) finder.findRequiredView(source, R.id.llMainWrapper, "field 'llMainWrapper'"), R.id.llMainWrapper, "field 'llMainWrapper'");
    target.llShippingPrompt = finder.castView((View) finder.findRequiredView(source, R.id.llShippingPrompt, "field 'llShippingPrompt'"), R.id.llShippingPrompt, "field 'llShippingPrompt'");
    target.tvShippingDes = finder.castView((View) finder.findRequiredView(source, R.id.tvShippingDes, "field 'tvShippingDes'"), R.id.tvShippingDes, "field 'tvShippingDes'");
    target.tvShippingPrompt = finder.castView((View) finder.findRequiredView(source, R.id.tvShippingPrompt, "field 'tvShippingPrompt'"), R.id.tvShippingPrompt, "field 'tvShippingPrompt'");
    target.ivShippingNotRemind = finder.castView((View) finder.findRequiredView(source, R.id.ivShippingNotRemind, "field 'ivShippingNotRemind'"), R.id.ivShippingNotRemind, "field 'ivShippingNotRemind'");
    // vDummy, refresh_header and vBgBreak are declared as plain View, so they are assigned
    // directly without a castView step.
    target.vDummy = (View) finder.findRequiredView(source, R.id.vDummy, "field 'vDummy'");
    // Field and id names differ here: swipe_refresh_widget fills mSwipeToLoadLayout and
    // swipe_target fills mRecyclerView. Renaming either id in the layout means changing both R.id
    // references on its line.
    target.mSwipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'mSwipeToLoadLayout'"), R.id.swipe_refresh_widget, "field 'mSwipeToLoadLayout'");
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.refresh_header = (View) finder.findRequiredView(source, R.id.refresh_header, "field 'refresh_header'");
    // error_layout fills mErrorLayout, another place where the field name doesn't follow the id.
    target.mErrorLayout = finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'"), R.id.error_layout, "field 'mErrorLayout'");
    target.llOrderTvPrice = finder.castView((View) finder.findRequiredView(source, R.id.llOrderTvPrice, "field 'llOrderTvPrice'"), R.id.llOrderTvPrice, "field 'llOrderTvPrice'");
    target.tvEdit = finder.castView((View) finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'"), R.id.tvEdit, "field 'tvEdit'");
    target.llEdited = finder.castView((View) finder.findRequiredView(source, R.id.llEdited, "field 'llEdited'"), R.id.llEdited, "field 'llEdited'");
    target.editIvCheckAll = finder.castView((View) finder.findRequiredView(source, R.id.editIvCheckAll, "field 'editIvCheckAll'"), R.id.editIvCheckAll, "field 'editIvCheckAll'");
    target.editTvDelete = finder.castView((View) finder.findRequiredView(source, R.id.editTvDelete, "field 'editTvDelete'"), R.id.editTvDelete, "field 'editTvDelete'");
    target.llMakeOrder = finder.castView((View) finder.findRequiredView(source, R.id.llMakeOrder, "field 'llMakeOrder'"), R.id.llMakeOrder, "field 'llMakeOrder'");
    target.orderIvCheckAll = finder.castView((View) finder.findRequiredView(source, R.id.orderIvCheckAll, "field 'orderIvCheckAll'"), R.id.orderIvCheckAll, "field 'orderIvCheckAll'");
    target.orderTvPriceTotal = finder.castView((View) finder.findRequiredView(source, R.id.orderTvPriceTotal, "field 'orderTvPriceTotal'"), R.id.orderTvPriceTotal, "field 'orderTvPriceTotal'");
    target.orderTvPriceDetial = finder.castView((View) finder.findRequiredView(source, R.id.orderTvPriceDetial, "field 'orderTvPriceDetial'"), R.id.orderTvPriceDetial, "field 'orderTvPriceDetial'");
    target.llPay = finder.castView((View) finder.findRequiredView(source, R.id.llPay, "field 'llPay'"), R.id.llPay, "field 'llPay'");
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
    target.rl_main = finder.castView((View) finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'"), R.id.rl_main, "field 'rl_main'");
    target.llCoupon = finder.castView((View) finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'"), R.id.llCoupon, "field 'llCoupon'");
    target.tvCoupon = finder.castView((View) finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'"), R.id.tvCoupon, "field 'tvCoupon'");
    target.llFavourableDetail = finder.castView((View) finder.findRequiredView(source, R.id.llFavourableDetail, "field 'llFavourableDetail'"), R.id.llFavourableDetail, "field 'llFavourableDetail'");
    target.tvOrderTvPriceTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvOrderTvPriceTitle, "field 'tvOrderTvPriceTitle'"), R.id.tvOrderTvPriceTitle, "field 'tvOrderTvPriceTitle'");
    target.layoutDiscount = finder.castView((View) finder.findRequiredView(source, R.id.layoutDiscount, "field 'layoutDiscount'"), R.id.layoutDiscount, "field 'layoutDiscount'");
    target.ivClose = finder.castView((View) finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'"), R.id.ivClose, "field 'ivClose'");
    target.llDiscount = finder.castView((View) finder.findRequiredView(source, R.id.llDiscount, "field 'llDiscount'"), R.id.llDiscount, "field 'llDiscount'");
    target.tvRecord = finder.castView((View) finder.findRequiredView(source, R.id.tvRecord, "field 'tvRecord'"), R.id.tvRecord, "field 'tvRecord'");
    target.tvDiscountCoupon = finder.castView((View) finder.findRequiredView(source, R.id.tvDiscountCoupon, "field 'tvDiscountCoupon'"), R.id.tvDiscountCoupon, "field 'tvDiscountCoupon'");
    target.tvAllDiscount = finder.castView((View) finder.findRequiredView(source, R.id.tvAllDiscount, "field 'tvAllDiscount'"), R.id.tvAllDiscount, "field 'tvAllDiscount'");
    // llCoupon and gotoCoupon are two separate views. llCoupon comes from R.id.llCoupon, while
    // gotoCoupon comes from R.id.ll_coupon, so the layout must contain both ids.
    target.gotoCoupon = finder.castView((View) finder.findRequiredView(source, R.id.ll_coupon, "field 'gotoCoupon'"), R.id.ll_coupon, "field 'gotoCoupon'");
    // The snake_case ids tv_coupon_name, tv_label_have and iv_gotoTop map to camelCase fields, and
    // that mapping exists only in these lines.
    target.tvCouponName = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupon_name, "field 'tvCouponName'"), R.id.tv_coupon_name, "field 'tvCouponName'");
    target.tvLabelHave = finder.castView((View) finder.findRequiredView(source, R.id.tv_label_have, "field 'tvLabelHave'"), R.id.tv_label_have, "field 'tvLabelHave'");
    target.tvGotoTip = finder.castView((View) finder.findRequiredView(source, R.id.tvGotoTip, "field 'tvGotoTip'"), R.id.tvGotoTip, "field 'tvGotoTip'");
    target.imgCoupon = finder.castView((View) finder.findRequiredView(source, R.id.imgCoupon, "field 'imgCoupon'"), R.id.imgCoupon, "field 'imgCoupon'");
    target.ivRefresh = finder.castView((View) finder.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh'"), R.id.ivRefresh, "field 'ivRefresh'");
    // vBgBreak is a plain View like vDummy, so no cast is made and any view with this id is
    // accepted.
    target.vBgBreak = (View) finder.findRequiredView(source, R.id.vBgBreak, "field 'vBgBreak'");
    target.mIvGotoTop = finder.castView((View) finder.findRequiredView(source, R.id.iv_gotoTop, "field 'mIvGotoTop'"), R.id.iv_gotoTop, "field 'mIvGotoTop'");
  }

  /**
   * Clears every field that bind set, so the fragment no longer holds views from a hierarchy that
   * is being torn down. This list must stay in step with bind: a field added there but not here
   * keeps its old view reference after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.llMainWrapper = null;
    target.llShippingPrompt = null;
    target.tvShippingDes = null;
    target.tvShippingPrompt = null;
    target.ivShippingNotRemind = null;
    target.vDummy = null;
    target.mSwipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.refresh_header = null;
    target.mErrorLayout = null;
    target.llOrderTvPrice = null;
    target.tvEdit = null;
    target.llEdited = null;
    target.editIvCheckAll = null;
    target.editTvDelete = null;
    target.llMakeOrder = null;
    target.orderIvCheckAll = null;
    target.orderTvPriceTotal = null;
    target.orderTvPriceDetial = null;
    target.llPay = null;
    target.tvCount = null;
    target.rl_main = null;
    target.llCoupon = null;
    target.tvCoupon = null;
    target.llFavourableDetail = null;
    target.tvOrderTvPriceTitle = null;
    target.layoutDiscount = null;
    target.ivClose = null;
    target.llDiscount = null;
    target.tvRecord = null;
    target.tvDiscountCoupon = null;
    target.tvAllDiscount = null;
    target.gotoCoupon = null;
    target.tvCouponName = null;
    target.tvLabelHave = null;
    target.tvGotoTip = null;
    target.imgCoupon = null;
    target.ivRefresh = null;
    target.vBgBreak = null;
    target.mIvGotoTop = null;
  }
}
