/*
 * Copies the email fragment's four views, the email and code inputs and the two buttons, out of
 * its layout into its package-private fields, and nulls them on unbind. ButterKnife.bind in the
 * fragment's onCreateView finds this class by its $$ViewBinder name.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdSecurityEmailFragment$$ViewBinder<T extends UserPayPwdSecurityEmailFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.etEmail, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = finder.castView(view, R.id.etCaptcha, "field 'etCaptcha'");
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = finder.castView(view, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
  }

  /**
   * Clearing the fields stops the fragment holding references to the views after they are
   * released.
   */
  @Override
  public void unbind(T target) {
    target.etEmail = null;
    target.etCaptcha = null;
    target.tvCaptchaBtn = null;
    target.tvOK = null;
  }
}
