/*
 * Copies references from an inflated layout into the view fields of UserOrderViewFragment or a
 * subclass, so the fragment can read and change those views without looking each one up itself.
 * bind walks a fixed list of resource ids. For each id it asks the ButterKnife Finder for the view
 * inside source, then stores it, narrowed to the field's declared type, in the matching field.
 * unbind later sets each of those same fields back to null. Neither method keeps state of its own:
 * everything lives on the target, so bind must run after the layout exists and before any field is
 * read.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

/**
 * Binds every view field of UserOrderViewFragment by resource id and clears them all again on
 * unbind. T is bounded by the fragment so a subclass can use this binder unchanged. Fields are
 * assigned directly, so each one must be at least package-visible and must live in
 * com.quarefen.tastyfood.fragments.
 */
public class UserOrderViewFragment$$ViewBinder<T extends UserOrderViewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView finds the id inside source and throws, with the
   * quoted description in its message, if the id is absent. castView then narrows the View to the
   * receiving field's type and fails the same way on a mismatch. The steps run top to bottom with
   * no rollback, so a failure part way leaves the target half-bound. For example, if R.id.tvCopy
   * were missing, tvPasswordTitle through tvOrderNum would already be set, while tvCopy and every
   * later field would keep their old values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable reused for every lookup; it is overwritten before each cast, so no value
    // carries from one field to the next.
    View view;
    // The description string only feeds the error message, which is why it quotes the field name
    // rather than the id name.
    view = finder.findRequiredView(source, R.id.tvPasswordTitle, "field 'tvPasswordTitle'");
    // castView takes its result type from the assignment, so changing a field's declared type
    // changes the cast here with no edit on this line; a mismatch with the widget in the layout
    // only shows up at runtime.
    target.tvPasswordTitle = finder.castView(view, R.id.tvPasswordTitle, "field 'tvPasswordTitle'");
    view = finder.findRequiredView(source, R.id.llBoxLocation, "field 'llBoxLocation'");
    target.llBoxLocation = finder.castView(view, R.id.llBoxLocation, "field 'llBoxLocation'");
    view = finder.findRequiredView(source, R.id.rlOnlineMoney, "field 'rlOnlineMoney'");
    target.rlOnlineMoney = finder.castView(view, R.id.rlOnlineMoney, "field 'rlOnlineMoney'");
    // onlineMoney has no type prefix; like every cast field, its widget type is fixed only by the
    // field declaration.
    view = finder.findRequiredView(source, R.id.onlineMoney, "field 'onlineMoney'");
    target.onlineMoney = finder.castView(view, R.id.onlineMoney, "field 'onlineMoney'");
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy'");
    target.tvCopy = finder.castView(view, R.id.tvCopy, "field 'tvCopy'");
    view = finder.findRequiredView(source, R.id.tvOrderTypeDes, "field 'tvOrderTypeDes'");
    target.tvOrderTypeDes = finder.castView(view, R.id.tvOrderTypeDes, "field 'tvOrderTypeDes'");
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.rlTrackTitel, "field 'rlTrackTitel'");
    target.rlTrackTitel = finder.castView(view, R.id.rlTrackTitel, "field 'rlTrackTitel'");
    view = finder.findRequiredView(source, R.id.tvTrackTitel, "field 'tvTrackTitel'");
    target.tvTrackTitel = finder.castView(view, R.id.tvTrackTitel, "field 'tvTrackTitel'");
    view = finder.findRequiredView(source, R.id.tvTrackTime, "field 'tvTrackTime'");
    target.tvTrackTime = finder.castView(view, R.id.tvTrackTime, "field 'tvTrackTime'");
    // The id is spelled tvShipTimeTitel but the field is tvShipTimeTitle, and the description
    // follows the field. Renaming either side means updating both names on these two lines.
    view = finder.findRequiredView(source, R.id.tvShipTimeTitel, "field 'tvShipTimeTitle'");
    target.tvShipTimeTitle = finder.castView(view, R.id.tvShipTimeTitel, "field 'tvShipTimeTitle'");
    view = finder.findRequiredView(source, R.id.tvShipTime, "field 'tvShipTime'");
    target.tvShipTime = finder.castView(view, R.id.tvShipTime, "field 'tvShipTime'");
    view = finder.findRequiredView(source, R.id.llCommunity, "field 'llCommunity'");
    target.llCommunity = finder.castView(view, R.id.llCommunity, "field 'llCommunity'");
    // From here on, several fields are bound to ids with different names, such as
    // rlRealPayContainer to R.id.rlOrderRealPay. When tracing a view in the layout, search by the
    // id, not the field name.
    view = finder.findRequiredView(source, R.id.rlOrderRealPay, "field 'rlRealPayContainer'");
    target.rlRealPayContainer = finder.castView(view, R.id.rlOrderRealPay, "field 'rlRealPayContainer'");
    view = finder.findRequiredView(source, R.id.tvOrderRealPayMoney, "field 'tvRealPayMoney'");
    target.tvRealPayMoney = finder.castView(view, R.id.tvOrderRealPayMoney, "field 'tvRealPayMoney'");
    view = finder.findRequiredView(source, R.id.tvOrderRealPayTitle, "field 'tvRealPayTitle'");
    target.tvRealPayTitle = finder.castView(view, R.id.tvOrderRealPayTitle, "field 'tvRealPayTitle'");
    // vShipperInfo is stored as the raw View with no castView step, so its field must accept a
    // plain View. Giving it a narrower type would stop this assignment from compiling until a cast
    // is added.
    view = finder.findRequiredView(source, R.id.vShipperInfo, "field 'vShipperInfo'");
    target.vShipperInfo = view;
    view = finder.findRequiredView(source, R.id.rlShipperInfo, "field 'rlShipperInfo'");
    target.rlShipperInfo = finder.castView(view, R.id.rlShipperInfo, "field 'rlShipperInfo'");
    view = finder.findRequiredView(source, R.id.tvShipperName, "field 'tvShipperName'");
    target.tvShipperName = finder.castView(view, R.id.tvShipperName, "field 'tvShipperName'");
    view = finder.findRequiredView(source, R.id.tvShipperPhone, "field 'tvShipperPhone'");
    target.tvShipperPhone = finder.castView(view, R.id.tvShipperPhone, "field 'tvShipperPhone'");
    view = finder.findRequiredView(source, R.id.ivCallShipperPhone, "field 'ivCallShipperPhone'");
    target.ivCallShipperPhone = finder.castView(view, R.id.ivCallShipperPhone, "field 'ivCallShipperPhone'");
    // vRecivedCode is another raw View field like vShipperInfo, with the same limit on changing
    // its type.
    view = finder.findRequiredView(source, R.id.vRecivedCode, "field 'vRecivedCode'");
    target.vRecivedCode = view;
    view = finder.findRequiredView(source, R.id.llRecivedCode, "field 'llRecivedCode'");
    target.llRecivedCode = finder.castView(view, R.id.llRecivedCode, "field 'llRecivedCode'");
    view = finder.findRequiredView(source, R.id.tvRecivedCode, "field 'tvRecivedCode'");
    target.tvRecivedCode = finder.castView(view, R.id.tvRecivedCode, "field 'tvRecivedCode'");
    view = finder.findRequiredView(source, R.id.tvAddressType, "field 'tvAddressType'");
    target.tvAddressType = finder.castView(view, R.id.tvAddressType, "field 'tvAddressType'");
    view = finder.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo'");
    target.tvUserInfo = finder.castView(view, R.id.tvUserInfo, "field 'tvUserInfo'");
    view = finder.findRequiredView(source, R.id.tvWorkStationName, "field 'tvWorkStationName'");
    target.tvWorkStationName = finder.castView(view, R.id.tvWorkStationName, "field 'tvWorkStationName'");
    view = finder.findRequiredView(source, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    target.tvAddressInfo = finder.castView(view, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    // Only the list view reference is stored here; this binder sets no adapter or items on it.
    view = finder.findRequiredView(source, R.id.listviewUserOrderViewGood, "field 'listviewUserOrderViewGood'");
    target.listviewUserOrderViewGood = finder.castView(view, R.id.listviewUserOrderViewGood, "field 'listviewUserOrderViewGood'");
    // R.id.rlGoodTotalPriceFreeze goes into rlGoodTotalPrePriceContainer, and the next pair maps
    // tvGoodTotalPriceFreeze to tvGoodTotalPrePrice. Keep these two pairs in step when editing the
    // price rows.
    view = finder.findRequiredView(source, R.id.rlGoodTotalPriceFreeze, "field 'rlGoodTotalPrePriceContainer'");
    target.rlGoodTotalPrePriceContainer = finder.castView(view, R.id.rlGoodTotalPriceFreeze, "field 'rlGoodTotalPrePriceContainer'");
    view = finder.findRequiredView(source, R.id.tvGoodTotalPriceFreeze, "field 'tvGoodTotalPrePrice'");
    target.tvGoodTotalPrePrice = finder.castView(view, R.id.tvGoodTotalPriceFreeze, "field 'tvGoodTotalPrePrice'");
    // The ids without the Freeze suffix go to the ...Container and plain fields. The Freeze and
    // non-Freeze rows are therefore held by separate fields, even though their ids differ only by
    // that suffix.
    view = finder.findRequiredView(source, R.id.rlGoodTotalPrice, "field 'rlGoodTotalPriceContainer'");
    target.rlGoodTotalPriceContainer = finder.castView(view, R.id.rlGoodTotalPrice, "field 'rlGoodTotalPriceContainer'");
    view = finder.findRequiredView(source, R.id.tvGoodTotalPrice, "field 'tvGoodTotalPrice'");
    target.tvGoodTotalPrice = finder.castView(view, R.id.tvGoodTotalPrice, "field 'tvGoodTotalPrice'");
    view = finder.findRequiredView(source, R.id.rlDiscountCouponTotalPrice, "field 'rlDiscountCouponTotalPrice'");
    target.rlDiscountCouponTotalPrice = finder.castView(view, R.id.rlDiscountCouponTotalPrice, "field 'rlDiscountCouponTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvDiscountCouponTotalPrice, "field 'tvDiscountCouponTotalPrice'");
    target.tvDiscountCouponTotalPrice = finder.castView(view, R.id.tvDiscountCouponTotalPrice, "field 'tvDiscountCouponTotalPrice'");
    view = finder.findRequiredView(source, R.id.rlAccountCardTotalPrice, "field 'rlAccountCardTotalPrice'");
    target.rlAccountCardTotalPrice = finder.castView(view, R.id.rlAccountCardTotalPrice, "field 'rlAccountCardTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvAccountCardTotalPrice, "field 'tvAccountCardTotalPrice'");
    target.tvAccountCardTotalPrice = finder.castView(view, R.id.tvAccountCardTotalPrice, "field 'tvAccountCardTotalPrice'");
    // vSplitOrderPay, and vrlPromotionPriceTop just below, are also kept as plain View references
    // without a cast.
    view = finder.findRequiredView(source, R.id.vSplitOrderPay, "field 'vSplitOrderPay'");
    target.vSplitOrderPay = view;
    view = finder.findRequiredView(source, R.id.vrlPromotionPriceTop, "field 'vrlPromotionPriceTop'");
    target.vrlPromotionPriceTop = view;
    view = finder.findRequiredView(source, R.id.rlPromotionPrice, "field 'rlPromotionPrice'");
    target.rlPromotionPrice = finder.castView(view, R.id.rlPromotionPrice, "field 'rlPromotionPrice'");
    view = finder.findRequiredView(source, R.id.tvPromotionPrice, "field 'tvPromotionPrice'");
    target.tvPromotionPrice = finder.castView(view, R.id.tvPromotionPrice, "field 'tvPromotionPrice'");
    view = finder.findRequiredView(source, R.id.rlIntegrationTotalPrice, "field 'rlIntegrationTotalPrice'");
    target.rlIntegrationTotalPrice = finder.castView(view, R.id.rlIntegrationTotalPrice, "field 'rlIntegrationTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvIntegrationTotalPrice, "field 'tvIntegrationTotalPrice'");
    target.tvIntegrationTotalPrice = finder.castView(view, R.id.tvIntegrationTotalPrice, "field 'tvIntegrationTotalPrice'");
    view = finder.findRequiredView(source, R.id.rlFreightTotalPrice, "field 'rlFreightTotalPrice'");
    target.rlFreightTotalPrice = finder.castView(view, R.id.rlFreightTotalPrice, "field 'rlFreightTotalPrice'");
    // tvFreightPriceQuan sits between the freight container and its total. The order of these
    // lines only affects which fields are already set when a lookup fails.
    view = finder.findRequiredView(source, R.id.tvFreightPriceQuan, "field 'tvFreightPriceQuan'");
    target.tvFreightPriceQuan = finder.castView(view, R.id.tvFreightPriceQuan, "field 'tvFreightPriceQuan'");
    view = finder.findRequiredView(source, R.id.tvFreightTotalPrice, "field 'tvFreightTotalPrice'");
    target.tvFreightTotalPrice = finder.castView(view, R.id.tvFreightTotalPrice, "field 'tvFreightTotalPrice'");
    view = finder.findRequiredView(source, R.id.rlFreightPriceDec, "field 'rlFreightPriceDec'");
    target.rlFreightPriceDec = finder.castView(view, R.id.rlFreightPriceDec, "field 'rlFreightPriceDec'");
    view = finder.findRequiredView(source, R.id.tvFreightPriceDec, "field 'tvFreightPriceDec'");
    target.tvFreightPriceDec = finder.castView(view, R.id.tvFreightPriceDec, "field 'tvFreightPriceDec'");
    // Here a Freeze id is again mapped to a differently named field,
    // rlOrderPreTotalPriceContainer. The text view on the next line keeps its id name.
    view = finder.findRequiredView(source, R.id.rlOrderTotalPriceFreeze, "field 'rlOrderPreTotalPriceContainer'");
    target.rlOrderPreTotalPriceContainer = finder.castView(view, R.id.rlOrderTotalPriceFreeze, "field 'rlOrderPreTotalPriceContainer'");
    view = finder.findRequiredView(source, R.id.tvOrderTotalPriceFreeze, "field 'tvOrderTotalPriceFreeze'");
    target.tvOrderTotalPriceFreeze = finder.castView(view, R.id.tvOrderTotalPriceFreeze, "field 'tvOrderTotalPriceFreeze'");
    view = finder.findRequiredView(source, R.id.tvOrderTotalPriceFreezeTitel, "field 'tvOrderTotalPriceFreezeTitel'");
    target.tvOrderTotalPriceFreezeTitel = finder.castView(view, R.id.tvOrderTotalPriceFreezeTitel, "field 'tvOrderTotalPriceFreezeTitel'");
    view = finder.findRequiredView(source, R.id.tvGoodTotalPriceFreezeTitel, "field 'tvGoodTotalPriceFreezeTitel'");
    target.tvGoodTotalPriceFreezeTitel = finder.castView(view, R.id.tvGoodTotalPriceFreezeTitel, "field 'tvGoodTotalPriceFreezeTitel'");
    // R.id.rlOrderTotalPrice goes to rlOrderRealPriceContainer, while R.id.tvOrderTotalPrice below
    // binds to a field of the same name.
    view = finder.findRequiredView(source, R.id.rlOrderTotalPrice, "field 'rlOrderRealPriceContainer'");
    target.rlOrderRealPriceContainer = finder.castView(view, R.id.rlOrderTotalPrice, "field 'rlOrderRealPriceContainer'");
    view = finder.findRequiredView(source, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
    target.tvOrderTotalPrice = finder.castView(view, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvChangeOrReturn, "field 'tvChangeOrReturn'");
    target.tvChangeOrReturn = finder.castView(view, R.id.tvChangeOrReturn, "field 'tvChangeOrReturn'");
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tvEvaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.tvOnlinePay, "field 'tvOnlinePay'");
    target.tvOnlinePay = finder.castView(view, R.id.tvOnlinePay, "field 'tvOnlinePay'");
    view = finder.findRequiredView(source, R.id.tvBuyAgain, "field 'tvBuyAgain'");
    target.tvBuyAgain = finder.castView(view, R.id.tvBuyAgain, "field 'tvBuyAgain'");
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    // R.id.svOperation is bound to svOperationContainer, and the cast type again comes from the
    // field.
    view = finder.findRequiredView(source, R.id.svOperation, "field 'svOperationContainer'");
    target.svOperationContainer = finder.castView(view, R.id.svOperation, "field 'svOperationContainer'");
    view = finder.findRequiredView(source, R.id.tvOverLoad, "field 'tvOverLoad'");
    target.tvOverLoad = finder.castView(view, R.id.tvOverLoad, "field 'tvOverLoad'");
    // vBoxInfo is the last raw View field bound without a cast.
    view = finder.findRequiredView(source, R.id.vBoxInfo, "field 'vBoxInfo'");
    target.vBoxInfo = view;
    view = finder.findRequiredView(source, R.id.llBoxInfo, "field 'llBoxInfo'");
    target.llBoxInfo = finder.castView(view, R.id.llBoxInfo, "field 'llBoxInfo'");
    view = finder.findRequiredView(source, R.id.tvPassword, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tvPassword, "field 'tvPassword'");
    view = finder.findRequiredView(source, R.id.tvBoxInfo, "field 'tvBoxInfo'");
    target.tvBoxInfo = finder.castView(view, R.id.tvBoxInfo, "field 'tvBoxInfo'");
    view = finder.findRequiredView(source, R.id.tvExpansion, "field 'tvExpansion'");
    target.tvExpansion = finder.castView(view, R.id.tvExpansion, "field 'tvExpansion'");
    // error_layout is the only id with an underscore, and it goes to mErrorLayout. The field's
    // declared type decides the cast, so if the layout's error_layout is a different widget, the
    // call fails at runtime.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.btnAdress, "field 'btnAdress'");
    target.btnAdress = finder.castView(view, R.id.btnAdress, "field 'btnAdress'");
    view = finder.findRequiredView(source, R.id.llUnPayPromot, "field 'llUnPayPromot'");
    target.llUnPayPromot = finder.castView(view, R.id.llUnPayPromot, "field 'llUnPayPromot'");
    view = finder.findRequiredView(source, R.id.llCustomerService, "field 'llCustomerService'");
    target.llCustomerService = finder.castView(view, R.id.llCustomerService, "field 'llCustomerService'");
    view = finder.findRequiredView(source, R.id.llOutOfStockCompensatePeek, "field 'llOutOfStockCompensatePeek'");
    target.llOutOfStockCompensatePeek = finder.castView(view, R.id.llOutOfStockCompensatePeek, "field 'llOutOfStockCompensatePeek'");
    view = finder.findRequiredView(source, R.id.tvOutOfStockCompensatePeekTip, "field 'tvOutOfStockCompensatePeekTip'");
    target.tvOutOfStockCompensatePeekTip = finder.castView(view, R.id.tvOutOfStockCompensatePeekTip, "field 'tvOutOfStockCompensatePeekTip'");
    view = finder.findRequiredView(source, R.id.tvOutOfStockCompensatePeekTip1, "field 'tvOutOfStockCompensatePeekTip1'");
    target.tvOutOfStockCompensatePeekTip1 = finder.castView(view, R.id.tvOutOfStockCompensatePeekTip1, "field 'tvOutOfStockCompensatePeekTip1'");
    view = finder.findRequiredView(source, R.id.stardandTip, "field 'stardandTip'");
    target.stardandTip = finder.castView(view, R.id.stardandTip, "field 'stardandTip'");
    // Field and id share the capitalised spellings CardMoney and BalanceMoney; renaming either
    // side needs this line changed with it.
    view = finder.findRequiredView(source, R.id.CardMoney, "field 'CardMoney'");
    target.CardMoney = finder.castView(view, R.id.CardMoney, "field 'CardMoney'");
    view = finder.findRequiredView(source, R.id.BalanceMoney, "field 'BalanceMoney'");
    target.BalanceMoney = finder.castView(view, R.id.BalanceMoney, "field 'BalanceMoney'");
    view = finder.findRequiredView(source, R.id.ivPromotionTip, "field 'ivPromotionTip'");
    target.ivPromotionTip = finder.castView(view, R.id.ivPromotionTip, "field 'ivPromotionTip'");
    view = finder.findRequiredView(source, R.id.llBindWx, "field 'llBindWx'");
    target.llBindWx = finder.castView(view, R.id.llBindWx, "field 'llBindWx'");
    view = finder.findRequiredView(source, R.id.tvBindWx, "field 'tvBindWx'");
    target.tvBindWx = finder.castView(view, R.id.tvBindWx, "field 'tvBindWx'");
    view = finder.findRequiredView(source, R.id.tvNeedPayMoney, "field 'tvNeedPayMoney'");
    target.tvNeedPayMoney = finder.castView(view, R.id.tvNeedPayMoney, "field 'tvNeedPayMoney'");
    view = finder.findRequiredView(source, R.id.llOderPayDetail, "field 'llOderPayDetail'");
    target.llOderPayDetail = finder.castView(view, R.id.llOderPayDetail, "field 'llOderPayDetail'");
    view = finder.findRequiredView(source, R.id.llUnfold, "field 'llUnfold'");
    target.llUnfold = finder.castView(view, R.id.llUnfold, "field 'llUnfold'");
    view = finder.findRequiredView(source, R.id.tvUnfold, "field 'tvUnfold'");
    target.tvUnfold = finder.castView(view, R.id.tvUnfold, "field 'tvUnfold'");
    view = finder.findRequiredView(source, R.id.ivUnfold, "field 'ivUnfold'");
    target.ivUnfold = finder.castView(view, R.id.ivUnfold, "field 'ivUnfold'");
    // R.id.underLineOrderTip lacks the ll prefix that its field llUnderLineOrderTip carries; the
    // description uses the field name.
    view = finder.findRequiredView(source, R.id.underLineOrderTip, "field 'llUnderLineOrderTip'");
    target.llUnderLineOrderTip = finder.castView(view, R.id.underLineOrderTip, "field 'llUnderLineOrderTip'");
    view = finder.findRequiredView(source, R.id.rlCardMoney, "field 'rlCardMoney'");
    target.rlCardMoney = finder.castView(view, R.id.rlCardMoney, "field 'rlCardMoney'");
    view = finder.findRequiredView(source, R.id.rlBalanceMoney, "field 'rlBalanceMoney'");
    target.rlBalanceMoney = finder.castView(view, R.id.rlBalanceMoney, "field 'rlBalanceMoney'");
    view = finder.findRequiredView(source, R.id.ivRedPacket, "field 'ivRedPacket'");
    target.ivRedPacket = finder.castView(view, R.id.ivRedPacket, "field 'ivRedPacket'");
    // rlMain is bound last, so it is set only when every earlier lookup and cast in this call has
    // succeeded.
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
  }

  /**
   * Sets each field that bind assigns back to null, so the target stops holding views from the
   * layout. It takes no finder and looks nothing up, so it still works after source is gone.
   * Calling it twice has the same result as calling it once, and reading any of these fields after
   * it returns yields null.
   */
  @Override public void unbind(T target) {
    // The clearing order mirrors bind, which makes it easy to check that a field added to bind
    // also gets a line here. A field left out would keep its view reachable from the target.
    target.tvPasswordTitle = null;
    target.llBoxLocation = null;
    target.rlOnlineMoney = null;
    target.onlineMoney = null;
    target.tvOrderNum = null;
    target.tvCopy = null;
    target.tvOrderTypeDes = null;
    target.tvOrderStatus = null;
    target.rlTrackTitel = null;
    target.tvTrackTitel = null;
    target.tvTrackTime = null;
    target.tvShipTimeTitle = null;
    target.tvShipTime = null;
    target.llCommunity = null;
    target.rlRealPayContainer = null;
    target.tvRealPayMoney = null;
    target.tvRealPayTitle = null;
    target.vShipperInfo = null;
    target.rlShipperInfo = null;
    target.tvShipperName = null;
    target.tvShipperPhone = null;
    target.ivCallShipperPhone = null;
    target.vRecivedCode = null;
    target.llRecivedCode = null;
    target.tvRecivedCode = null;
    target.tvAddressType = null;
    target.tvUserInfo = null;
    target.tvWorkStationName = null;
    target.tvAddressInfo = null;
    target.scrollview = null;
    target.listviewUserOrderViewGood = null;
    target.rlGoodTotalPrePriceContainer = null;
    target.tvGoodTotalPrePrice = null;
    target.rlGoodTotalPriceContainer = null;
    target.tvGoodTotalPrice = null;
    target.rlDiscountCouponTotalPrice = null;
    target.tvDiscountCouponTotalPrice = null;
    target.rlAccountCardTotalPrice = null;
    target.tvAccountCardTotalPrice = null;
    target.vSplitOrderPay = null;
    target.vrlPromotionPriceTop = null;
    target.rlPromotionPrice = null;
    target.tvPromotionPrice = null;
    target.rlIntegrationTotalPrice = null;
    target.tvIntegrationTotalPrice = null;
    target.rlFreightTotalPrice = null;
    target.tvFreightPriceQuan = null;
    target.tvFreightTotalPrice = null;
    target.rlFreightPriceDec = null;
    target.tvFreightPriceDec = null;
    target.rlOrderPreTotalPriceContainer = null;
    target.tvOrderTotalPriceFreeze = null;
    target.tvOrderTotalPriceFreezeTitel = null;
    target.tvGoodTotalPriceFreezeTitel = null;
    target.rlOrderRealPriceContainer = null;
    target.tvOrderTotalPrice = null;
    target.tvChangeOrReturn = null;
    target.tvEvaluate = null;
    target.tvOnlinePay = null;
    target.tvBuyAgain = null;
    target.tvPay = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.svOperationContainer = null;
    target.tvOverLoad = null;
    target.vBoxInfo = null;
    target.llBoxInfo = null;
    target.tvPassword = null;
    target.tvBoxInfo = null;
    target.tvExpansion = null;
    target.mErrorLayout = null;
    target.btnAdress = null;
    target.llUnPayPromot = null;
    target.llCustomerService = null;
    target.llOutOfStockCompensatePeek = null;
    target.tvOutOfStockCompensatePeekTip = null;
    target.tvOutOfStockCompensatePeekTip1 = null;
    target.stardandTip = null;
    target.CardMoney = null;
    target.BalanceMoney = null;
    target.ivPromotionTip = null;
    target.llBindWx = null;
    target.tvBindWx = null;
    target.tvNeedPayMoney = null;
    target.llOderPayDetail = null;
    target.llUnfold = null;
    target.tvUnfold = null;
    target.ivUnfold = null;
    target.llUnderLineOrderTip = null;
    target.rlCardMoney = null;
    target.rlBalanceMoney = null;
    target.ivRedPacket = null;
    // This is the last field cleared. Nothing else on the target is reset by this method, so any
    // state the fragment derived from these views stays as it was.
    target.rlMain = null;
  }
}
