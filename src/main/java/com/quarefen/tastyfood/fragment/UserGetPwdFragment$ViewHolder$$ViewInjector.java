/*
 * Binds the six views of the password-recovery form to UserGetPwdFragment.ViewHolder fields by
 * resource id, and clears those fields again in reset.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserGetPwdFragment$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's Finder.findRequiredView, which fails when the id is
   * absent from source. The quoted field name is used in that failure message. Each result is then
   * cast to the field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final UserGetPwdFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.etRePwd, "field 'etRePwd'");
    target.etRePwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = (EditText) view;
  }

  /**
   * Nulls every bound field so the holder no longer references the views.
   */
  public static void reset(UserGetPwdFragment.ViewHolder target) {
    target.etUserName = null;
    target.tvOK = null;
    target.etPwd = null;
    target.tvCaptchaBtn = null;
    target.etRePwd = null;
    target.etCaptcha = null;
  }
}
