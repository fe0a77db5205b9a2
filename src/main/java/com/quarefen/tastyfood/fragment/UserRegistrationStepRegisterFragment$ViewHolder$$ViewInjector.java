/*
 * Binds the nine views of the registration holder to its fields and clears them again. inject
 * looks up each id in the given source through the ButterKnife finder and casts the result to the
 * field's widget type. reset sets every field back to null so the holder no longer points at the
 * views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserRegistrationStepRegisterFragment$ViewHolder$$ViewInjector {
  /**
   * The quoted field name is the description the finder uses when it fails on a required id. A
   * view whose type does not match its field fails at the cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final UserRegistrationStepRegisterFragment.ViewHolder target, Object source) {
    View findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = (EditText) findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.etRePwd, "field 'etRePwd'");
    target.etRePwd = (EditText) findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = (TextView) findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1'");
    target.ivDelete1 = (ImageView) findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.ivDelete0, "field 'ivDelete0'");
    target.ivDelete0 = (ImageView) findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.ivDelete2, "field 'ivDelete2'");
    target.ivDelete2 = (ImageView) findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.tvPhoneInfo, "field 'tvPhoneInfo'");
    target.tvPhoneInfo = (TextView) findRequiredView;
    findRequiredView = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = (EditText) findRequiredView;
  }

  /**
   * Covers the same nine fields that inject assigns. Any field added to inject must also be nulled
   * here.
   */
  public static void reset(UserRegistrationStepRegisterFragment.ViewHolder target) {
    target.etCaptcha = null;
    target.tvOK = null;
    target.etRePwd = null;
    target.tvCaptchaBtn = null;
    target.ivDelete1 = null;
    target.ivDelete0 = null;
    target.ivDelete2 = null;
    target.tvPhoneInfo = null;
    target.etPwd = null;
  }
}
