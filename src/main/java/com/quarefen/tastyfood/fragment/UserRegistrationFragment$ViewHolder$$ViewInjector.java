/*
 * Binds the registration form's views into UserRegistrationFragment.ViewHolder: inject looks up
 * each required id in source through the ButterKnife finder, casts it and stores it in the
 * matching field. reset sets the same eight fields back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserRegistrationFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRegistrationFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so every one of these views must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = (EditText) view;
    view = finder.findRequiredView(source, R.id.etRePwd, "field 'etRePwd'");
    target.etRePwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = (EditText) view;
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = (ImageView) view;
    view = finder.findRequiredView(source, R.id.TextPact, "field 'TextPact'");
    target.TextPact = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = (TextView) view;
  }

  /**
   * Releases the view references held by the holder.
   */
  public static void reset(UserRegistrationFragment.ViewHolder target) {
    target.etPwd = null;
    target.etCaptcha = null;
    target.etRePwd = null;
    target.etUserName = null;
    target.agree = null;
    target.TextPact = null;
    target.tvOK = null;
    target.tvCaptchaBtn = null;
  }
}
