/*
 * Binds the email fragment's view fields by looking up each layout id in the source and casting it
 * to the field's declared type. unbind clears those same fields again. bind needs the inflated
 * layout that holds these ids. The string passed with each id names the field in the error
 * ButterKnife raises when a required view is absent.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdGetBackByEmailFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserPayPwdGetBackByEmailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llTopTip, "field 'llTopTip'");
    target.llTopTip = finder.castView(view, R.id.llTopTip, "field 'llTopTip'");
    view = finder.findRequiredView(source, R.id.vTopTip, "field 'vTopTip'");
    // vTopTip is declared as a plain View, so the found view is stored without a cast.
    target.vTopTip = view;
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.etEmail, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.etCaptchaNum, "field 'etCaptchaNum'");
    target.etCaptchaNum = finder.castView(view, R.id.etCaptchaNum, "field 'etCaptchaNum'");
    view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = finder.castView(view, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.tvOtherWay, "field 'tvOtherWay'");
    target.tvOtherWay = finder.castView(view, R.id.tvOtherWay, "field 'tvOtherWay'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the view hierarchy; code that reads these
    // fields after unbind gets null.
    target.llTopTip = null;
    target.vTopTip = null;
    target.etEmail = null;
    target.etCaptchaNum = null;
    target.tvCaptchaBtn = null;
    target.tvOK = null;
    target.tvOtherWay = null;
  }
}
