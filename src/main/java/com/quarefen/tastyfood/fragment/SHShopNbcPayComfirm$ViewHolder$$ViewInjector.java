/*
 * Binds the five fields of SHShopNbcPayComfirm.ViewHolder to views looked up by id in a source
 * view, and clears them again. inject must run before any field is read.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SHShopNbcPayComfirm$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView fails with the given field text if the id is absent from source. The
   * result is then cast to the field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final SHShopNbcPayComfirm.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llBalance, "field 'llBalance'");
    target.llBalance = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'tvShopName'");
    target.tvShopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'");
    target.tvBalance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
  }

  /**
   * Drops every view reference held by the holder.
   */
  public static void reset(SHShopNbcPayComfirm.ViewHolder target) {
    target.llBalance = null;
    target.tvShopName = null;
    target.tvBalance = null;
    target.tvOk = null;
    target.tvMoney = null;
  }
}
