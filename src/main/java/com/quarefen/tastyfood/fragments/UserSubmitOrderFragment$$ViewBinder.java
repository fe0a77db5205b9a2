/*
 * Copies 62 views from a layout into fields of UserSubmitOrderFragment and clears them again. bind
 * looks up each id in source through the Finder and, for all but two fields, casts the result to
 * the field's declared type. unbind sets every one of those 62 fields back to null, in the same
 * order. The fragment can rely on these fields only between a bind and the next unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * T is bounded by UserSubmitOrderFragment so target exposes the fields below, and those fields
 * cannot be private, since this class assigns them directly from the same package.
 */
public class UserSubmitOrderFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserSubmitOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup, and each result is stored in its field before the
    // next findRequiredView call replaces it.
    View view;
    // findRequiredView throws when the id is absent from source, with the quoted description in
    // its message, so a layout missing any of these ids fails here instead of leaving a null field
    // for later code to trip over.
    view = finder.findRequiredView(source, R.id.tvTimeDelivery, "field 'tvTimeDelivery'");
    // castView checks the found view against the field's declared type, and a layout element of
    // another class raises an error naming the quoted field instead of a bare ClassCastException.
    target.tvTimeDelivery = finder.castView(view, R.id.tvTimeDelivery, "field 'tvTimeDelivery'");
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tvWorkStationName, "field 'tvWorkStationName'");
    target.tvWorkStationName = finder.castView(view, R.id.tvWorkStationName, "field 'tvWorkStationName'");
    view = finder.findRequiredView(source, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    target.tvAddressInfo = finder.castView(view, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    view = finder.findRequiredView(source, R.id.llFreightInfo, "field 'llFreightInfo'");
    target.llFreightInfo = finder.castView(view, R.id.llFreightInfo, "field 'llFreightInfo'");
    view = finder.findRequiredView(source, R.id.rlOrderTip, "field 'rlOrderTip'");
    target.rlOrderTip = finder.castView(view, R.id.rlOrderTip, "field 'rlOrderTip'");
    view = finder.findRequiredView(source, R.id.tvWeighTip, "field 'tvWeighTip'");
    target.tvWeighTip = finder.castView(view, R.id.tvWeighTip, "field 'tvWeighTip'");
    view = finder.findRequiredView(source, R.id.ivCloseWeighTip, "field 'ivCloseWeighTip'");
    target.ivCloseWeighTip = finder.castView(view, R.id.ivCloseWeighTip, "field 'ivCloseWeighTip'");
    view = finder.findRequiredView(source, R.id.ivPayTypeIcon, "field 'ivPayTypeIcon'");
    target.ivPayTypeIcon = finder.castView(view, R.id.ivPayTypeIcon, "field 'ivPayTypeIcon'");
    // The layout id and field name differ here: relPayType fills mRelPayType, and the description
    // names the field, so a failure reports mRelPayType.
    view = finder.findRequiredView(source, R.id.relPayType, "field 'mRelPayType'");
    target.mRelPayType = finder.castView(view, R.id.relPayType, "field 'mRelPayType'");
    view = finder.findRequiredView(source, R.id.relThirdPay, "field 'relThirdPay'");
    target.relThirdPay = finder.castView(view, R.id.relThirdPay, "field 'relThirdPay'");
    view = finder.findRequiredView(source, R.id.ivThirdPay, "field 'ivThirdPay'");
    target.ivThirdPay = finder.castView(view, R.id.ivThirdPay, "field 'ivThirdPay'");
    view = finder.findRequiredView(source, R.id.tvThirdPay, "field 'tvThirdPay'");
    target.tvThirdPay = finder.castView(view, R.id.tvThirdPay, "field 'tvThirdPay'");
    // No pair depends on another, so reordering them changes only which missing id is reported
    // first when several are absent.
    view = finder.findRequiredView(source, R.id.tvActive, "field 'tvActive'");
    target.tvActive = finder.castView(view, R.id.tvActive, "field 'tvActive'");
    view = finder.findRequiredView(source, R.id.llTime, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.llTime, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tvBalance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    // bind sets no listeners and reads no values from target, so it works on a freshly created
    // fragment whose fields are all still null.
    view = finder.findRequiredView(source, R.id.ivBalanceCheck, "field 'ivBalanceCheck'");
    target.ivBalanceCheck = finder.castView(view, R.id.ivBalanceCheck, "field 'ivBalanceCheck'");
    view = finder.findRequiredView(source, R.id.ivThirdCheck, "field 'ivThirdCheck'");
    target.ivThirdCheck = finder.castView(view, R.id.ivThirdCheck, "field 'ivThirdCheck'");
    view = finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.llAccountCards, "field 'llAccountCards'");
    target.llAccountCards = finder.castView(view, R.id.llAccountCards, "field 'llAccountCards'");
    view = finder.findRequiredView(source, R.id.tvAccountCardsMsg, "field 'tvAccountCardsMsg'");
    target.tvAccountCardsMsg = finder.castView(view, R.id.tvAccountCardsMsg, "field 'tvAccountCardsMsg'");
    view = finder.findRequiredView(source, R.id.llDiscountCoupon, "field 'llDiscountCoupon'");
    target.llDiscountCoupon = finder.castView(view, R.id.llDiscountCoupon, "field 'llDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.tvDiscountCouponMsg, "field 'tvDiscountCouponMsg'");
    target.tvDiscountCouponMsg = finder.castView(view, R.id.tvDiscountCouponMsg, "field 'tvDiscountCouponMsg'");
    view = finder.findRequiredView(source, R.id.tvDiscountCouponPrice, "field 'tvDiscountCouponPrice'");
    target.tvDiscountCouponPrice = finder.castView(view, R.id.tvDiscountCouponPrice, "field 'tvDiscountCouponPrice'");
    view = finder.findRequiredView(source, R.id.tvIntegrationMsg, "field 'tvIntegrationMsg'");
    target.tvIntegrationMsg = finder.castView(view, R.id.tvIntegrationMsg, "field 'tvIntegrationMsg'");
    view = finder.findRequiredView(source, R.id.tvIntegrationMsg1, "field 'tvIntegrationMsg1'");
    target.tvIntegrationMsg1 = finder.castView(view, R.id.tvIntegrationMsg1, "field 'tvIntegrationMsg1'");
    view = finder.findRequiredView(source, R.id.ivIntegrationTip, "field 'ivIntegrationTip'");
    target.ivIntegrationTip = finder.castView(view, R.id.ivIntegrationTip, "field 'ivIntegrationTip'");
    // swIntegration goes through the same cast check, so the layout element must match whatever
    // type that field declares.
    view = finder.findRequiredView(source, R.id.swIntegration, "field 'swIntegration'");
    target.swIntegration = finder.castView(view, R.id.swIntegration, "field 'swIntegration'");
    view = finder.findRequiredView(source, R.id.tvGoodTotalPrice, "field 'tvGoodTotalPrice'");
    target.tvGoodTotalPrice = finder.castView(view, R.id.tvGoodTotalPrice, "field 'tvGoodTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvPromotionDiscountPrice, "field 'tvPromotionDiscountPrice'");
    target.tvPromotionDiscountPrice = finder.castView(view, R.id.tvPromotionDiscountPrice, "field 'tvPromotionDiscountPrice'");
    view = finder.findRequiredView(source, R.id.tvDiscountCouponTotalPrice, "field 'tvDiscountCouponTotalPrice'");
    target.tvDiscountCouponTotalPrice = finder.castView(view, R.id.tvDiscountCouponTotalPrice, "field 'tvDiscountCouponTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvIntegrationTotalPrice, "field 'tvIntegrationTotalPrice'");
    target.tvIntegrationTotalPrice = finder.castView(view, R.id.tvIntegrationTotalPrice, "field 'tvIntegrationTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvFreightMsg1, "field 'tvFreightMsg1'");
    target.tvFreightMsg1 = finder.castView(view, R.id.tvFreightMsg1, "field 'tvFreightMsg1'");
    view = finder.findRequiredView(source, R.id.tvFreightTotalPrice, "field 'tvFreightTotalPrice'");
    target.tvFreightTotalPrice = finder.castView(view, R.id.tvFreightTotalPrice, "field 'tvFreightTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvFreightMsg2, "field 'tvFreightMsg2'");
    target.tvFreightMsg2 = finder.castView(view, R.id.tvFreightMsg2, "field 'tvFreightMsg2'");
    view = finder.findRequiredView(source, R.id.llFreightFree, "field 'llFreightFree'");
    target.llFreightFree = finder.castView(view, R.id.llFreightFree, "field 'llFreightFree'");
    view = finder.findRequiredView(source, R.id.tvFreightFree, "field 'tvFreightFree'");
    target.tvFreightFree = finder.castView(view, R.id.tvFreightFree, "field 'tvFreightFree'");
    view = finder.findRequiredView(source, R.id.tvFreightFreeTitle, "field 'tvFreightFreeTitle'");
    target.tvFreightFreeTitle = finder.castView(view, R.id.tvFreightFreeTitle, "field 'tvFreightFreeTitle'");
    view = finder.findRequiredView(source, R.id.tvTotalPriceTitel, "field 'tvTotalPriceTitel'");
    target.tvTotalPriceTitel = finder.castView(view, R.id.tvTotalPriceTitel, "field 'tvTotalPriceTitel'");
    view = finder.findRequiredView(source, R.id.tvSubMit, "field 'tvSubMit'");
    target.tvSubMit = finder.castView(view, R.id.tvSubMit, "field 'tvSubMit'");
    view = finder.findRequiredView(source, R.id.tvAccountBalancePay, "field 'tvAccountBalancePay'");
    target.tvAccountBalancePay = finder.castView(view, R.id.tvAccountBalancePay, "field 'tvAccountBalancePay'");
    view = finder.findRequiredView(source, R.id.llAccountBalancePay, "field 'llAccountBalancePay'");
    target.llAccountBalancePay = finder.castView(view, R.id.llAccountBalancePay, "field 'llAccountBalancePay'");
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
    target.horizon_listview = finder.castView(view, R.id.horizon_listview, "field 'horizon_listview'");
    // No castView here: the View is assigned as is, which compiles only because vGoodsCover is
    // declared as View or a supertype, so any element class in the layout is accepted.
    view = finder.findRequiredView(source, R.id.vGoodsCover, "field 'vGoodsCover'");
    target.vGoodsCover = view;
    view = finder.findRequiredView(source, R.id.llNearStation, "field 'llNearStation'");
    target.llNearStation = finder.castView(view, R.id.llNearStation, "field 'llNearStation'");
    view = finder.findRequiredView(source, R.id.tvNearStationLook, "field 'tvNearStationLook'");
    target.tvNearStationLook = finder.castView(view, R.id.tvNearStationLook, "field 'tvNearStationLook'");
    view = finder.findRequiredView(source, R.id.ivNearStationNotRemind, "field 'ivNearStationNotRemind'");
    target.ivNearStationNotRemind = finder.castView(view, R.id.ivNearStationNotRemind, "field 'ivNearStationNotRemind'");
    view = finder.findRequiredView(source, R.id.llPromotionDiscountPrice, "field 'llPromotionDiscountPrice'");
    target.llPromotionDiscountPrice = finder.castView(view, R.id.llPromotionDiscountPrice, "field 'llPromotionDiscountPrice'");
    view = finder.findRequiredView(source, R.id.llDiscountCouponTotalPrice, "field 'llDiscountCouponTotalPrice'");
    target.llDiscountCouponTotalPrice = finder.castView(view, R.id.llDiscountCouponTotalPrice, "field 'llDiscountCouponTotalPrice'");
    view = finder.findRequiredView(source, R.id.llIntegrationTotalPrice, "field 'llIntegrationTotalPrice'");
    target.llIntegrationTotalPrice = finder.castView(view, R.id.llIntegrationTotalPrice, "field 'llIntegrationTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvNearDes, "field 'tvNearDes'");
    target.tvNearDes = finder.castView(view, R.id.tvNearDes, "field 'tvNearDes'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.llAccoutCardTotalPrice, "field 'llAccoutCardTotalPrice'");
    target.llAccoutCardTotalPrice = finder.castView(view, R.id.llAccoutCardTotalPrice, "field 'llAccoutCardTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvAccoutCardTotalPrice, "field 'tvAccoutCardTotalPrice'");
    target.tvAccoutCardTotalPrice = finder.castView(view, R.id.tvAccoutCardTotalPrice, "field 'tvAccoutCardTotalPrice'");
    view = finder.findRequiredView(source, R.id.ivGoodsPromotion, "field 'ivGoodsPromotion'");
    target.ivGoodsPromotion = finder.castView(view, R.id.ivGoodsPromotion, "field 'ivGoodsPromotion'");
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.rl_main, "field 'rl_main'");
    // Like vGoodsCover, vSelectTome takes the plain View, so no type check runs for it.
    view = finder.findRequiredView(source, R.id.vSelectTome, "field 'vSelectTome'");
    target.vSelectTome = view;
    view = finder.findRequiredView(source, R.id.tvRecommend, "field 'tvRecommend'");
    target.tvRecommend = finder.castView(view, R.id.tvRecommend, "field 'tvRecommend'");
    // Second id and field mismatch: the layout id ivIconBank fills mIvIconBank, and errors name
    // mIvIconBank.
    view = finder.findRequiredView(source, R.id.ivIconBank, "field 'mIvIconBank'");
    target.mIvIconBank = finder.castView(view, R.id.ivIconBank, "field 'mIvIconBank'");
    // If this or any earlier lookup or cast throws, bind stops there: fields before it are already
    // assigned and fields after it keep their previous values.
    view = finder.findRequiredView(source, R.id.llGuigeSumbit, "field 'llGuigeSumbit'");
    target.llGuigeSumbit = finder.castView(view, R.id.llGuigeSumbit, "field 'llGuigeSumbit'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bind assigned, in the same order, so the fragment keeps no references
    // into the old view tree, and any access before the next bind sees null.
    target.tvTimeDelivery = null;
    target.llAddress = null;
    target.tvWorkStationName = null;
    target.tvAddressInfo = null;
    target.llFreightInfo = null;
    target.rlOrderTip = null;
    target.tvWeighTip = null;
    target.ivCloseWeighTip = null;
    target.ivPayTypeIcon = null;
    target.mRelPayType = null;
    target.relThirdPay = null;
    target.ivThirdPay = null;
    target.tvThirdPay = null;
    target.tvActive = null;
    target.llTime = null;
    target.tvTime = null;
    target.tvBalance = null;
    target.tvPay = null;
    target.ivBalanceCheck = null;
    target.ivThirdCheck = null;
    target.tvPayType = null;
    target.llAccountCards = null;
    target.tvAccountCardsMsg = null;
    target.llDiscountCoupon = null;
    target.tvDiscountCouponMsg = null;
    target.tvDiscountCouponPrice = null;
    target.tvIntegrationMsg = null;
    target.tvIntegrationMsg1 = null;
    target.ivIntegrationTip = null;
    target.swIntegration = null;
    target.tvGoodTotalPrice = null;
    target.tvPromotionDiscountPrice = null;
    target.tvDiscountCouponTotalPrice = null;
    target.tvIntegrationTotalPrice = null;
    target.tvFreightMsg1 = null;
    target.tvFreightTotalPrice = null;
    target.tvFreightMsg2 = null;
    target.llFreightFree = null;
    target.tvFreightFree = null;
    target.tvFreightFreeTitle = null;
    target.tvTotalPriceTitel = null;
    target.tvSubMit = null;
    target.tvAccountBalancePay = null;
    target.llAccountBalancePay = null;
    target.horizon_listview = null;
    // vGoodsCover and vSelectTome are cleared like the cast fields, since nulling does not depend
    // on their type.
    target.vGoodsCover = null;
    target.llNearStation = null;
    target.tvNearStationLook = null;
    target.ivNearStationNotRemind = null;
    target.llPromotionDiscountPrice = null;
    target.llDiscountCouponTotalPrice = null;
    target.llIntegrationTotalPrice = null;
    target.tvNearDes = null;
    target.scrollView = null;
    target.llAccoutCardTotalPrice = null;
    target.tvAccoutCardTotalPrice = null;
    target.ivGoodsPromotion = null;
    target.rl_main = null;
    target.vSelectTome = null;
    target.tvRecommend = null;
    target.mIvIconBank = null;
    // Any view added to bind needs a matching null here, or that field keeps pointing at the old
    // view after unbind.
    target.llGuigeSumbit = null;
  }
}
