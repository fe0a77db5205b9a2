/*
 * Binds the seven view fields of the email fragment's ViewHolder and clears them again. inject
 * looks up each id in the source with findRequiredView and casts the result to the declared field
 * type. The description string names the field when an id is missing. reset sets all seven fields
 * to null, so the holder releases the views, and it must list exactly the fields that inject
 * assigns.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdGetBackByEmailFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserPayPwdGetBackByEmailFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOtherWay, "field 'tvOtherWay'");
    target.tvOtherWay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.llTopTip, "field 'llTopTip'");
    target.llTopTip = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vTopTip, "field 'vTopTip'");
    // vTopTip is declared as a plain View, so it is assigned without a cast.
    target.vTopTip = view;
    view = finder.findRequiredView(source, R.id.etCaptchaNum, "field 'etCaptchaNum'");
    target.etCaptchaNum = (EditText) view;
  }

  /**
   * Nulls the same seven fields in the same order that inject assigns them.
   */
  public static void reset(UserPayPwdGetBackByEmailFragment.ViewHolder target) {
    target.tvOtherWay = null;
    target.tvOK = null;
    target.etEmail = null;
    target.tvCaptchaBtn = null;
    target.llTopTip = null;
    target.vTopTip = null;
    target.etCaptchaNum = null;
  }
}
