/*
 * Binds every view field of MyInformationFragment.ViewHolder to the view with the matching R.id
 * inside a given source, and clears those fields again. inject looks up each id with the
 * ButterKnife Finder's findRequiredView and casts the result to the field's declared type. A
 * missing id or a view of another type therefore makes injection fail, so no field is silently
 * left null. reset sets the same fields back to null so the holder stops referencing the views.
 * ViewHolder's constructor calls ButterKnife.inject, which reaches inject here, before it attaches
 * click listeners to the bound views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.AvatarView;
import com.quarefen.tastyfood.widget.CustomProgressBarUserLevel;

/**
 * Holds only static methods. The target's fields are package-private or protected, so this class
 * must stay in the same package as MyInformationFragment to assign them.
 */
public class MyInformationFragment$ViewHolder$$ViewInjector {
  /**
   * source is whatever the ViewHolder constructor passes to ButterKnife.inject, here the
   * fragment's container view. The third findRequiredView argument only names the field in the
   * error raised when the id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final MyInformationFragment.ViewHolder target, Object source) {
    View view;
    // Each lookup-and-cast pair is independent of the others. Adding a field means adding one pair
    // here and one null assignment in reset, with the same R.id used by the @InjectView
    // annotation.
    view = finder.findRequiredView(source, R.id.llMyReturn, "field 'llMyReturn'");
    target.llMyReturn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvAssetFrozen, "field 'tvAssetFrozen'");
    target.tvAssetFrozen = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMyAddress, "field 'llMyAddress'");
    target.llMyAddress = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llMyProperty, "field 'llMyProperty'");
    target.llMyProperty = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'");
    target.llCoupon = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvOrderUnReceive, "field 'tvOrderUnReceive'");
    target.tvOrderUnReceive = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvMsgNum, "field 'tvMsgNum'");
    target.tvMsgNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMyAboutOur, "field 'llMyAboutOur'");
    target.llMyAboutOur = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llRecharge, "field 'llRecharge'");
    target.llRecharge = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llCustomerServices, "field 'llCustomerServices'");
    target.llCustomerServices = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'");
    target.tvUsername = (TextView) view;
    view = finder.findRequiredView(source, R.id.llBalance, "field 'llBalance'");
    target.llBalance = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llMySetting, "field 'llMySetting'");
    target.llMySetting = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llMyFeedBack, "field 'llMyFeedBack'");
    target.llMyFeedBack = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llMyOrder, "field 'llMyOrder'");
    target.llMyOrder = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvBrowseCount, "field 'tvBrowseCount'");
    target.tvBrowseCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMyCard, "field 'llMyCard'");
    target.llMyCard = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvFavCount, "field 'tvFavCount'");
    target.tvFavCount = (TextView) view;
    // The id, the string and the ViewHolder field all use the same spelling, and all three must
    // agree.
    view = finder.findRequiredView(source, R.id.rlUserDetial, "field 'rlUserDetial'");
    target.rlUserDetial = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.llPoints, "field 'llPoints'");
    target.llPoints = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llIntegral, "field 'llIntegral'");
    target.llIntegral = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llUnZiti, "field 'llUnZiti'");
    target.llUnZiti = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llFavCount, "field 'llFavCount'");
    target.llFavCount = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvLevelName, "field 'tvLevelName'");
    target.tvLevelName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llUnReceive, "field 'llUnReceive'");
    target.llUnReceive = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvProgress, "field 'tvProgress'");
    target.tvProgress = (TextView) view;
    view = finder.findRequiredView(source, R.id.llUnDelivery, "field 'llUnDelivery'");
    target.llUnDelivery = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llBrowseCount, "field 'llBrowseCount'");
    target.llBrowseCount = (LinearLayout) view;
    // ivAvatar and mProgress are cast to the app's own widget classes. The layout must declare
    // those types, or subclasses of them, at these ids, or the cast throws.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = (AvatarView) view;
    view = finder.findRequiredView(source, R.id.llShopNBC, "field 'llShopNBC'");
    target.llShopNBC = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llMyInvoice, "field 'llMyInvoice'");
    target.llMyInvoice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvOrderZiti, "field 'tvOrderZiti'");
    target.tvOrderZiti = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderUnEvaluate, "field 'tvOrderUnEvaluate'");
    target.tvOrderUnEvaluate = (TextView) view;
    view = finder.findRequiredView(source, R.id.llUnComment, "field 'llUnComment'");
    target.llUnComment = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral'");
    target.tvIntegral = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderPeisong, "field 'tvOrderPeisong'");
    target.tvOrderPeisong = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAssetBalance, "field 'tvAssetBalance'");
    target.tvAssetBalance = (TextView) view;
    view = finder.findRequiredView(source, R.id.mProgress, "field 'mProgress'");
    target.mProgress = (CustomProgressBarUserLevel) view;
  }

  /**
   * Nulls the same 38 fields that inject assigns, one line each. It does not detach the click
   * listeners set by the ViewHolder constructor; it only drops the holder's references to the
   * views.
   */
  public static void reset(MyInformationFragment.ViewHolder target) {
    target.llMyReturn = null;
    target.tvAssetFrozen = null;
    target.llMyAddress = null;
    target.llMyProperty = null;
    target.llCoupon = null;
    target.tvOrderUnReceive = null;
    target.tvMsgNum = null;
    target.llMyAboutOur = null;
    target.llRecharge = null;
    target.llCustomerServices = null;
    target.tvUsername = null;
    target.llBalance = null;
    target.llMySetting = null;
    target.llMyFeedBack = null;
    target.llMyOrder = null;
    target.tvBrowseCount = null;
    target.llMyCard = null;
    target.tvFavCount = null;
    target.rlUserDetial = null;
    target.llPoints = null;
    target.llIntegral = null;
    target.llUnZiti = null;
    target.llFavCount = null;
    target.tvLevelName = null;
    target.llUnReceive = null;
    target.tvProgress = null;
    target.llUnDelivery = null;
    target.llBrowseCount = null;
    target.ivAvatar = null;
    target.llShopNBC = null;
    target.llMyInvoice = null;
    target.tvOrderZiti = null;
    target.tvOrderUnEvaluate = null;
    target.llUnComment = null;
    target.tvIntegral = null;
    target.tvOrderPeisong = null;
    target.tvAssetBalance = null;
    target.mProgress = null;
  }
}
