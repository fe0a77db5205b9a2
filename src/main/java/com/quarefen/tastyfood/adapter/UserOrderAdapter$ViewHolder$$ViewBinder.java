/*
 * Connects each widget field of the order-list row holder to the view with the same id inside the
 * row, and later drops those references. bind works through the ids one after another. For each id
 * it asks the finder to look up the view under the source, then casts it to the field's declared
 * type before assigning it. unbind sets the same fields back to null. The holder's constructor
 * calls bind, so every field is filled in before the adapter touches the row.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The bound on T lets this class write straight into the holder's package-private fields.
 * ButterKnife finds this class from the holder's binary name, so the class name has to keep
 * matching the nested ViewHolder class.
 */
public class UserOrderAdapter$ViewHolder$$ViewBinder<T extends com.quarefen.tastyfood.adapter.UserOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the row's root view passed in by the holder constructor, and every lookup
   * searches only under it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each cast has to happen before the next
    // lookup overwrites it.
    View view;
    // Ids must equal the resource ids of the matching views in the built layout. R.id
    // constants follow renumbering when resources change.
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    // findRequiredView throws when the id is not in the row, and castView throws when the found
    // view is not of the field's type. Each error message names the field, and either failure
    // stops binding at that field, leaving the later fields unset.
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.llCommunity, "field 'llCommunity'");
    target.llCommunity = finder.castView(view, R.id.llCommunity, "field 'llCommunity'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.llT, "field 'llT'");
    target.llT = finder.castView(view, R.id.llT, "field 'llT'");
    view = finder.findRequiredView(source, R.id.llM, "field 'llM'");
    target.llM = finder.castView(view, R.id.llM, "field 'llM'");
    view = finder.findRequiredView(source, R.id.llB, "field 'llB'");
    target.llB = finder.castView(view, R.id.llB, "field 'llB'");
    view = finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tvOrderTypeDes, "field 'tvOrderTypeDes'");
    target.tvOrderTypeDes = finder.castView(view, R.id.tvOrderTypeDes, "field 'tvOrderTypeDes'");
    view = finder.findRequiredView(source, R.id.tvOrderStatusDesc, "field 'tvOrderStatusDesc'");
    target.tvOrderStatusDesc = finder.castView(view, R.id.tvOrderStatusDesc, "field 'tvOrderStatusDesc'");
    view = finder.findRequiredView(source, R.id.tvOrderCreateTime, "field 'tvOrderCreateTime'");
    target.tvOrderCreateTime = finder.castView(view, R.id.tvOrderCreateTime, "field 'tvOrderCreateTime'");
    view = finder.findRequiredView(source, R.id.tvOrderShippingTime, "field 'tvOrderShippingTime'");
    target.tvOrderShippingTime = finder.castView(view, R.id.tvOrderShippingTime, "field 'tvOrderShippingTime'");
    view = finder.findRequiredView(source, R.id.tvShipOrderTimeTitel, "field 'tvShipOrderTimeTitel'");
    target.tvShipOrderTimeTitel = finder.castView(view, R.id.tvShipOrderTimeTitel, "field 'tvShipOrderTimeTitel'");
    view = finder.findRequiredView(source, R.id.tvPaymentTitle, "field 'tvPaymentTitle'");
    target.tvPaymentTitle = finder.castView(view, R.id.tvPaymentTitle, "field 'tvPaymentTitle'");
    view = finder.findRequiredView(source, R.id.tvOrderPayment, "field 'tvOrderPayment'");
    target.tvOrderPayment = finder.castView(view, R.id.tvOrderPayment, "field 'tvOrderPayment'");
    view = finder.findRequiredView(source, R.id.tvLookOrder, "field 'tvLookOrder'");
    target.tvLookOrder = finder.castView(view, R.id.tvLookOrder, "field 'tvLookOrder'");
    view = finder.findRequiredView(source, R.id.llGoodsInfo, "field 'llGoodsInfo'");
    target.llGoodsInfo = finder.castView(view, R.id.llGoodsInfo, "field 'llGoodsInfo'");
    view = finder.findRequiredView(source, R.id.ivSingleGood, "field 'ivSingleGood'");
    target.ivSingleGood = finder.castView(view, R.id.ivSingleGood, "field 'ivSingleGood'");
    view = finder.findRequiredView(source, R.id.tvSingleGoodName, "field 'tvSingleGoodName'");
    target.tvSingleGoodName = finder.castView(view, R.id.tvSingleGoodName, "field 'tvSingleGoodName'");
    view = finder.findRequiredView(source, R.id.tvSingleGoodCount, "field 'tvSingleGoodCount'");
    target.tvSingleGoodCount = finder.castView(view, R.id.tvSingleGoodCount, "field 'tvSingleGoodCount'");
    // horizon_listview's field type is the app's own list widget, and castView checks against that
    // type. A layout that declares a different view class under this id fails here rather than
    // later in the adapter.
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
    target.horizon_listview = finder.castView(view, R.id.horizon_listview, "field 'horizon_listview'");
    view = finder.findRequiredView(source, R.id.tvOverLoad, "field 'tvOverLoad'");
    target.tvOverLoad = finder.castView(view, R.id.tvOverLoad, "field 'tvOverLoad'");
    view = finder.findRequiredView(source, R.id.llBoxInfo, "field 'llBoxInfo'");
    target.llBoxInfo = finder.castView(view, R.id.llBoxInfo, "field 'llBoxInfo'");
    view = finder.findRequiredView(source, R.id.tvPassword, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tvPassword, "field 'tvPassword'");
    view = finder.findRequiredView(source, R.id.tvBoxInfo, "field 'tvBoxInfo'");
    target.tvBoxInfo = finder.castView(view, R.id.tvBoxInfo, "field 'tvBoxInfo'");
    view = finder.findRequiredView(source, R.id.tvExpansion, "field 'tvExpansion'");
    target.tvExpansion = finder.castView(view, R.id.tvExpansion, "field 'tvExpansion'");
    // vGoodsCover is declared as a plain View, so the found view is stored without a cast and any
    // view class under this id is accepted.
    view = finder.findRequiredView(source, R.id.vGoodsCover, "field 'vGoodsCover'");
    target.vGoodsCover = view;
    view = finder.findRequiredView(source, R.id.horizon_listviewW, "field 'horizon_listviewW'");
    target.horizon_listviewW = finder.castView(view, R.id.horizon_listviewW, "field 'horizon_listviewW'");
    view = finder.findRequiredView(source, R.id.ivRedPacket, "field 'ivRedPacket'");
    target.ivRedPacket = finder.castView(view, R.id.ivRedPacket, "field 'ivRedPacket'");
    view = finder.findRequiredView(source, R.id.llPickUpPassword, "field 'llPickUpPassword'");
    target.llPickUpPassword = finder.castView(view, R.id.llPickUpPassword, "field 'llPickUpPassword'");
    view = finder.findRequiredView(source, R.id.tvPickUpPassword, "field 'tvPickUpPassword'");
    target.tvPickUpPassword = finder.castView(view, R.id.tvPickUpPassword, "field 'tvPickUpPassword'");
    // This is the last lookup. A field added to the holder needs a matching lookup here and a
    // matching null assignment in unbind, or it stays null.
    view = finder.findRequiredView(source, R.id.tvPickUpPasswordExpansion, "field 'tvPickUpPasswordExpansion'");
    target.tvPickUpPasswordExpansion = finder.castView(view, R.id.tvPickUpPasswordExpansion, "field 'tvPickUpPasswordExpansion'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. After it runs, any access to these
   * fields on the holder hits null, so it must run only once the row is no longer being bound.
   */
  @Override
  public void unbind(T target) {
    target.tvPay = null;
    target.llCommunity = null;
    target.llMain = null;
    target.llT = null;
    target.llM = null;
    target.llB = null;
    target.tvOrderNumber = null;
    target.tvOrderTypeDes = null;
    target.tvOrderStatusDesc = null;
    target.tvOrderCreateTime = null;
    target.tvOrderShippingTime = null;
    target.tvShipOrderTimeTitel = null;
    target.tvPaymentTitle = null;
    target.tvOrderPayment = null;
    target.tvLookOrder = null;
    target.llGoodsInfo = null;
    target.ivSingleGood = null;
    target.tvSingleGoodName = null;
    target.tvSingleGoodCount = null;
    target.horizon_listview = null;
    target.tvOverLoad = null;
    target.llBoxInfo = null;
    target.tvPassword = null;
    target.tvBoxInfo = null;
    target.tvExpansion = null;
    // vGoodsCover is cleared like the others, even though bind assigned it without a cast.
    target.vGoodsCover = null;
    target.horizon_listviewW = null;
    target.ivRedPacket = null;
    target.llPickUpPassword = null;
    target.tvPickUpPassword = null;
    target.tvPickUpPasswordExpansion = null;
  }
}
