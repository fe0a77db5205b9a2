/*
 * Assigns the password input box and the tip label of the password-setting layout to the fragment
 * on bind. On unbind it sets both fields back to null so the fragment stops holding the views.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdSettingFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserPayPwdSettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tvTip, "field 'tvTip'");
  }

  @Override
  public void unbind(T target) {
    target.etPwd = null;
    target.tvTip = null;
  }
}
