/*
 * Binds the four views of the verify-phone view holder. inject looks up each id in the source
 * through the finder, casts it to the field's type and gives a description for the error if a view
 * is missing; reset sets all four fields back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

// Generated code from Butter Knife. Do not modify!
public class UserPayPwdVerifyPhoneFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserPayPwdVerifyPhoneFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPhoneNum, "field 'etPhoneNum'");
    target.etPhoneNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = (TextView) view;
  }

  /**
   * Undoes inject, so the holder must be injected again before its views are used.
   */
  public static void reset(UserPayPwdVerifyPhoneFragment.ViewHolder target) {
    target.etPhoneNum = null;
    target.etCaptcha = null;
    target.tvOK = null;
    target.tvCaptchaBtn = null;
  }
}
