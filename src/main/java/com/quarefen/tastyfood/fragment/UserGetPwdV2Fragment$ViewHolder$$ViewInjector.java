/*
 * Binds the nine view fields of UserGetPwdV2Fragment.ViewHolder to views under a source root, and
 * later clears them. inject fills each field from its layout id, and reset nulls those same nine
 * fields so the holder stops holding the views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserGetPwdV2Fragment$ViewHolder$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids fails here
   * instead of leaving a null field. The quoted text names the field in that failure, and each
   * cast expects the view to be of the declared widget type.
   */
  public static void inject(ButterKnife.Finder finder, final UserGetPwdV2Fragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivDelete2, "field 'ivDelete2'");
    target.ivDelete2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivDelete0, "field 'ivDelete0'");
    target.ivDelete0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvPhoneInfo, "field 'tvPhoneInfo'");
    target.tvPhoneInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = (EditText) view;
    view = finder.findRequiredView(source, R.id.etRePwd, "field 'etRePwd'");
    target.etRePwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1'");
    target.ivDelete1 = (ImageView) view;
  }

  /**
   * Nulls exactly the fields inject sets, so the holder must be injected again before any field is
   * used.
   */
  public static void reset(UserGetPwdV2Fragment.ViewHolder target) {
    target.tvOK = null;
    target.ivDelete2 = null;
    target.tvCaptchaBtn = null;
    target.ivDelete0 = null;
    target.tvPhoneInfo = null;
    target.etPwd = null;
    target.etCaptcha = null;
    target.etRePwd = null;
    target.ivDelete1 = null;
  }
}
