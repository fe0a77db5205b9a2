/*
 * Binds the email form's two edit fields and two text buttons into a ViewHolder. inject finds each
 * view by resource id in the given source and casts it to the field's type, and reset nulls them.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdSecurityEmailFragment$ViewHolder$$ViewInjector {
  /**
   * Each view is looked up with findRequiredView, so a layout without one of these ids fails
   * binding instead of leaving a field null.
   */
  public static void inject(ButterKnife.Finder finder, final UserPayPwdSecurityEmailFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  /**
   * Clears the four view references only; the listener field is untouched.
   */
  public static void reset(UserPayPwdSecurityEmailFragment.ViewHolder target) {
    target.etCaptcha = null;
    target.tvCaptchaBtn = null;
    target.etEmail = null;
    target.tvOK = null;
  }
}
