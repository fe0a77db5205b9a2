/*
 * Binds the eight views of UserRegistrationStepRegisterFragment through ButterKnife: bind finds
 * each view id in source, casts the view and stores it in the matching target field, and unbind
 * sets the same eight fields back to null.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserRegistrationStepRegisterFragment$$ViewBinder<T extends UserRegistrationStepRegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing, so every
    // listed view must exist in the inflated layout; tvOK is the only one looked up by a raw id
    // number instead of an R.id constant.
    view = finder.findRequiredView(source, 2131299022, "field 'tvOK'");
    target.tvOK = finder.castView(view, 2131299022, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.tvPhoneInfo, "field 'tvPhoneInfo'");
    target.tvPhoneInfo = finder.castView(view, R.id.tvPhoneInfo, "field 'tvPhoneInfo'");
    view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = finder.castView(view, R.id.etCaptcha, "field 'etCaptcha'");
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = finder.castView(view, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.ivDelete0, "field 'ivDelete0'");
    target.ivDelete0 = finder.castView(view, R.id.ivDelete0, "field 'ivDelete0'");
    view = finder.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1'");
    target.ivDelete1 = finder.castView(view, R.id.ivDelete1, "field 'ivDelete1'");
    view = finder.findRequiredView(source, R.id.ivShowExplicit, "field 'ivShowExplicit'");
    target.ivShowExplicit = finder.castView(view, R.id.ivShowExplicit, "field 'ivShowExplicit'");
  }

  /**
   * Clears exactly the fields set in bind, so the fragment stops holding references to these
   * views.
   */
  @Override
  public void unbind(T target) {
    target.tvOK = null;
    target.tvPhoneInfo = null;
    target.etCaptcha = null;
    target.tvCaptchaBtn = null;
    target.etPwd = null;
    target.ivDelete0 = null;
    target.ivDelete1 = null;
    target.ivShowExplicit = null;
  }
}
