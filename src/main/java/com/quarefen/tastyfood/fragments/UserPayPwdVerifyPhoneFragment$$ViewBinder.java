/*
 * Binds the phone-code fragment's four views from its layout into the target's fields and nulls
 * them on unbind. Every id is required, so a layout without one of them fails at bind time.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdVerifyPhoneFragment$$ViewBinder<T extends UserPayPwdVerifyPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's type and names the field in any error.
    view = (View) finder.findRequiredView(source, R.id.etPhoneNum, "field 'etPhoneNum'");
    target.etPhoneNum = finder.castView(view, R.id.etPhoneNum, "field 'etPhoneNum'");
    view = (View) finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = finder.castView(view, R.id.etCaptcha, "field 'etCaptcha'");
    view = (View) finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = finder.castView(view, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    view = (View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the destroyed view hierarchy.
    target.etPhoneNum = null;
    target.etCaptcha = null;
    target.tvCaptchaBtn = null;
    target.tvOK = null;
  }
}
