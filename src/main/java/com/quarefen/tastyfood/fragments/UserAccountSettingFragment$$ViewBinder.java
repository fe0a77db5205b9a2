/*
 * Maps the account-settings layout's seven views onto UserAccountSettingFragment fields by id. It
 * nulls them on unbind so the fragment no longer holds the view tree.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserAccountSettingFragment$$ViewBinder<T extends UserAccountSettingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order and each one is required, so a missing id fails the whole bind with
   * the quoted field name. castView then casts to the field's declared type, so a view of the
   * wrong widget type fails here rather than later in initView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llUserInfo, "field 'llUserInfo'");
    target.llUserInfo = finder.castView(view, R.id.llUserInfo, "field 'llUserInfo'");
    view = finder.findRequiredView(source, R.id.llUserAddress, "field 'llUserAddress'");
    target.llUserAddress = finder.castView(view, R.id.llUserAddress, "field 'llUserAddress'");
    view = finder.findRequiredView(source, R.id.llLoginPwd, "field 'llLoginPwd'");
    target.llLoginPwd = finder.castView(view, R.id.llLoginPwd, "field 'llLoginPwd'");
    view = finder.findRequiredView(source, R.id.llPayPwd, "field 'llPayPwd'");
    target.llPayPwd = finder.castView(view, R.id.llPayPwd, "field 'llPayPwd'");
    view = finder.findRequiredView(source, R.id.tvPayPwdState, "field 'tvPayPwdState'");
    target.tvPayPwdState = finder.castView(view, R.id.tvPayPwdState, "field 'tvPayPwdState'");
    view = finder.findRequiredView(source, R.id.llTwoDBarCode, "field 'llTwoDBarCode'");
    target.llTwoDBarCode = finder.castView(view, R.id.llTwoDBarCode, "field 'llTwoDBarCode'");
    view = finder.findRequiredView(source, R.id.llAccountRelevancy, "field 'llAccountRelevancy'");
    target.llAccountRelevancy = finder.castView(view, R.id.llAccountRelevancy, "field 'llAccountRelevancy'");
  }

  /**
   * After this, fragment code that touches these fields, such as refreshPayPwdState writing to
   * tvPayPwdState, would hit null.
   */
  @Override public void unbind(T target) {
    target.llUserInfo = null;
    target.llUserAddress = null;
    target.llLoginPwd = null;
    target.llPayPwd = null;
    target.tvPayPwdState = null;
    target.llTwoDBarCode = null;
    target.llAccountRelevancy = null;
  }
}
