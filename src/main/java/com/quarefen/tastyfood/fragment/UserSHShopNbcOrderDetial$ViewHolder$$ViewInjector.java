/*
 * Binds the ten view fields of UserSHShopNbcOrderDetial.ViewHolder to views found by id in a given
 * source, and clears them again. inject must run before the holder's fields are used. reset drops
 * every reference so the views can be released.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserSHShopNbcOrderDetial$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required: ButterKnife's findRequiredView fails with an error that names the
   * field given in the description string when the id is absent. Each result is then cast to the
   * field's type, so a view of another type raises ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final UserSHShopNbcOrderDetial.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvGoodTotalPrice, "field 'tvGoodTotalPrice'");
    target.tvGoodTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTruePrice, "field 'tvTruePrice'");
    target.tvTruePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvGoodsAmount, "field 'tvGoodsAmount'");
    target.tvGoodsAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvGoodsCount, "field 'tvGoodsCount'");
    target.tvGoodsCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderTime, "field 'tvOrderTime'");
    target.tvOrderTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDiscountCouponTotalPrice, "field 'tvDiscountCouponTotalPrice'");
    target.tvDiscountCouponTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'tvShopName'");
    target.tvShopName = (TextView) view;
  }

  /**
   * Sets all ten fields back to null; after this the holder needs another inject before use.
   */
  public static void reset(UserSHShopNbcOrderDetial.ViewHolder target) {
    target.tvGoodTotalPrice = null;
    target.tvTruePrice = null;
    target.listview = null;
    target.tvMoney = null;
    target.tvGoodsAmount = null;
    target.tvGoodsCount = null;
    target.tvOrderTime = null;
    target.tvOrderNum = null;
    target.tvDiscountCouponTotalPrice = null;
    target.tvShopName = null;
  }
}
