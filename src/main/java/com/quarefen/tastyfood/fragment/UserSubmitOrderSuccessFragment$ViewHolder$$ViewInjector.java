/*
 * Binds the eleven views of UserSubmitOrderSuccessFragment.ViewHolder by resource id from a source
 * view, and can null them again. inject must run before any holder field is read. Note that
 * btnBackMain and btnGotoOrder are cast to TextView, not to a button type.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Injector for com.quarefen.tastyfood.fragment.UserSubmitOrderSuccessFragment$ViewHolder.
 */
public class UserSubmitOrderSuccessFragment$ViewHolder$$ViewInjector {
  /**
   * Each view is looked up with ButterKnife's findRequiredView, whose text names the field, and is
   * then cast to the field's type. The layout must therefore hold all eleven ids with matching
   * view classes: two ImageButtons and nine TextViews.
   */
  public static void inject(ButterKnife.Finder finder, com.quarefen.tastyfood.fragment.UserSubmitOrderSuccessFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo'");
    target.tvUserInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnReturn, "field 'btnReturn'");
    target.btnReturn = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.btnBackMain, "field 'btnBackMain'");
    target.btnBackMain = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnGotoOrder, "field 'btnGotoOrder'");
    target.btnGotoOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    target.tvAddressInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvReturn, "field 'tvReturn'");
    target.tvReturn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAddressType, "field 'tvAddressType'");
    target.tvAddressType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPeriodTitel, "field 'tvPeriodTitel'");
    target.tvPeriodTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPeriod, "field 'tvPeriod'");
    target.tvPeriod = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnAdress, "field 'btnAdress'");
    target.btnAdress = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tvInvoice, "field 'tvInvoice'");
    target.tvInvoice = (TextView) view;
  }

  /**
   * Nulls all eleven fields set by inject, so the holder keeps no views until inject runs again.
   */
  public static void reset(com.quarefen.tastyfood.fragment.UserSubmitOrderSuccessFragment.ViewHolder target) {
    target.tvUserInfo = null;
    target.btnReturn = null;
    target.btnBackMain = null;
    target.btnGotoOrder = null;
    target.tvAddressInfo = null;
    target.tvReturn = null;
    target.tvAddressType = null;
    target.tvPeriodTitel = null;
    target.tvPeriod = null;
    target.btnAdress = null;
    target.tvInvoice = null;
  }
}
