/*
 * Binds each view field of the order detail ViewHolder to the view found under its resource id in
 * a source, and clears those fields again. inject asks the ButterKnife Finder for 44 ids in turn
 * and casts each result to the field's declared type. reset sets the same 44 fields back to null.
 * ViewHolder's constructor reaches inject through ButterKnife.inject, so all fields are filled
 * before it attaches any click listener. The two methods share no state other than the target
 * object passed to each.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserOrderViewFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails for any id it cannot find in source, and its message names the quoted
   * field. Every one of these ids must therefore exist in the inflated layout. Binding stops at
   * the first missing id, which leaves every later field in this list unset. Each cast also fails
   * if the layout uses a view class other than the field's type, for example a plain TextView
   * where a RelativeLayout field is expected.
   */
  public static void inject(final ButterKnife.Finder finder, final UserOrderViewFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvShipTime, "field 'tvShipTime'");
    target.tvShipTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.rlOrderTotalPriceFreeze, "field 'rlOrderTotalPriceFreeze'");
    target.rlOrderTotalPriceFreeze = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvShipperName, "field 'tvShipperName'");
    target.tvShipperName = (TextView) view;
    view = finder.findRequiredView(source, R.id.svOperation, "field 'svOperation'");
    target.svOperation = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.tvIntegrationTotalPrice, "field 'tvIntegrationTotalPrice'");
    target.tvIntegrationTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
    target.tvOrderTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPassword, "field 'tvPassword'");
    target.tvPassword = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvFreightTotalPrice, "field 'tvFreightTotalPrice'");
    target.tvFreightTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvBoxInfo, "field 'tvBoxInfo'");
    target.tvBoxInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvGoodTotalPriceFreeze, "field 'tvGoodTotalPriceFreeze'");
    target.tvGoodTotalPriceFreeze = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    target.tvAddressInfo = (TextView) view;
    // vShipperInfo, vRecivedCode and vBoxInfo are stored as plain View with no cast, so any view
    // class in the layout binds to them; the fragment only toggles their visibility.
    view = finder.findRequiredView(source, R.id.vShipperInfo, "field 'vShipperInfo'");
    target.vShipperInfo = view;
    view = finder.findRequiredView(source, R.id.tvTrackTitel, "field 'tvTrackTitel'");
    target.tvTrackTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.llRecivedCode, "field 'llRecivedCode'");
    target.llRecivedCode = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvOrderTotalPriceFreeze, "field 'tvOrderTotalPriceFreeze'");
    target.tvOrderTotalPriceFreeze = (TextView) view;
    view = finder.findRequiredView(source, R.id.vRecivedCode, "field 'vRecivedCode'");
    target.vRecivedCode = view;
    view = finder.findRequiredView(source, R.id.rlGoodTotalPriceFreeze, "field 'rlGoodTotalPriceFreeze'");
    target.rlGoodTotalPriceFreeze = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvPromotionPrice, "field 'tvPromotionPrice'");
    target.tvPromotionPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvRecivedCode, "field 'tvRecivedCode'");
    target.tvRecivedCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.rlShipperInfo, "field 'rlShipperInfo'");
    target.rlShipperInfo = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo'");
    target.tvUserInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvShipperPhone, "field 'tvShipperPhone'");
    target.tvShipperPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDiscountCouponTotalPrice, "field 'tvDiscountCouponTotalPrice'");
    target.tvDiscountCouponTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.vBoxInfo, "field 'vBoxInfo'");
    target.vBoxInfo = view;
    // The list of ordered goods must be a ListViewForScrollView in the layout, because the
    // fragment sets its adapter through this field.
    view = finder.findRequiredView(source, R.id.listviewUserOrderViewGood, "field 'listviewUserOrderViewGood'");
    target.listviewUserOrderViewGood = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.tvAffirmReceiced, "field 'tvAffirmReceiced'");
    target.tvAffirmReceiced = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTrackTime, "field 'tvTrackTime'");
    target.tvTrackTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.llBoxInfo, "field 'llBoxInfo'");
    target.llBoxInfo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivCallShipperPhone, "field 'ivCallShipperPhone'");
    target.ivCallShipperPhone = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvChangeOrReturn, "field 'tvChangeOrReturn'");
    target.tvChangeOrReturn = (TextView) view;
    // The layout id error_layout feeds the field mErrorLayout, and the failure message names the
    // field, not the id. The view must be an EmptyLayout, since the fragment calls setErrorType on
    // it.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (EmptyLayout) view;
    // The scroll container must be a CustomerScrollView; the fragment scrolls it back to the top
    // after every load.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (CustomerScrollView) view;
    view = finder.findRequiredView(source, R.id.rlGoodTotalPrice, "field 'rlGoodTotalPrice'");
    target.rlGoodTotalPrice = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvBuyAgain, "field 'tvBuyAgain'");
    target.tvBuyAgain = (TextView) view;
    view = finder.findRequiredView(source, R.id.rlTrackTitel, "field 'rlTrackTitel'");
    target.rlTrackTitel = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rlOrderTotalPrice, "field 'rlOrderTotalPrice'");
    target.rlOrderTotalPrice = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvAddressType, "field 'tvAddressType'");
    target.tvAddressType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvGoodTotalPrice, "field 'tvGoodTotalPrice'");
    target.tvGoodTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvShipTimeTitel, "field 'tvShipTimeTitel'");
    target.tvShipTimeTitel = (TextView) view;
    // btnAdress is the last view bound, so a failure on any earlier id leaves it null.
    view = finder.findRequiredView(source, R.id.btnAdress, "field 'btnAdress'");
    target.btnAdress = (ImageButton) view;
  }

  /**
   * Nulls the same fields inject set, so the holder stops referencing the views after teardown.
   * The listener field is not touched here. Any use of these fields after reset and before a new
   * inject finds null.
   */
  public static void reset(UserOrderViewFragment.ViewHolder target) {
    target.tvShipTime = null;
    target.tvOrderNum = null;
    target.rlOrderTotalPriceFreeze = null;
    target.tvShipperName = null;
    target.svOperation = null;
    target.tvIntegrationTotalPrice = null;
    target.tvOrderTotalPrice = null;
    target.tvOrderStatus = null;
    target.tvPassword = null;
    target.tvFreightTotalPrice = null;
    target.tvBoxInfo = null;
    target.tvGoodTotalPriceFreeze = null;
    target.tvEvaluate = null;
    target.tvAddressInfo = null;
    target.vShipperInfo = null;
    target.tvTrackTitel = null;
    target.llRecivedCode = null;
    target.tvOrderTotalPriceFreeze = null;
    target.vRecivedCode = null;
    target.rlGoodTotalPriceFreeze = null;
    target.tvPromotionPrice = null;
    target.tvRecivedCode = null;
    target.rlShipperInfo = null;
    target.tvUserInfo = null;
    target.tvShipperPhone = null;
    target.tvDiscountCouponTotalPrice = null;
    target.vBoxInfo = null;
    target.listviewUserOrderViewGood = null;
    target.tvAffirmReceiced = null;
    target.tvCancel = null;
    target.tvTrackTime = null;
    target.llBoxInfo = null;
    target.ivCallShipperPhone = null;
    target.tvChangeOrReturn = null;
    target.mErrorLayout = null;
    target.scrollview = null;
    target.rlGoodTotalPrice = null;
    target.tvBuyAgain = null;
    target.rlTrackTitel = null;
    target.rlOrderTotalPrice = null;
    target.tvAddressType = null;
    target.tvGoodTotalPrice = null;
    target.tvShipTimeTitel = null;
    target.btnAdress = null;
  }
}
