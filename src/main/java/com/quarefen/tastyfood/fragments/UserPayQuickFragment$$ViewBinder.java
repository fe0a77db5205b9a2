/*
 * Binds the quick-payment fragment's layout views to its package-visible fields and releases them
 * again. bind looks up each id in source through the ButterKnife finder, which fails when a
 * required view is absent, and then casts the view to the field's widget type. unbind sets the
 * same nine fields back to null, so the fragment must not touch those views after it runs.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayQuickFragment$$ViewBinder<T extends UserPayQuickFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder puts in its error when the id is missing or the
    // view has a different type.
    view = (View) finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
    target.etCaptcha = (EditText) finder.castView(view, R.id.etCaptcha, "field 'etCaptcha'");
    view = (View) finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    target.tvCaptchaBtn = (TextView) finder.castView(view, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
    view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = (View) finder.findRequiredView(source, R.id.ivAgree, "field 'ivAgree'");
    target.ivAgree = (ImageView) finder.castView(view, R.id.ivAgree, "field 'ivAgree'");
    view = (View) finder.findRequiredView(source, R.id.tvProtocol, "field 'tvProtocol'");
    target.tvProtocol = (TextView) finder.castView(view, R.id.tvProtocol, "field 'tvProtocol'");
    view = (View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) finder.castView(view, R.id.tvOK, "field 'tvOK'");
    // This id comes from the com.dordavio.share R class, so the layout must use that module's ivIcon
    // id.
    view = (View) finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    // tvBankName and tvMoney come from the app's own R class again, unlike ivIcon just above.
    view = (View) finder.findRequiredView(source, R.id.tvBankName, "field 'tvBankName'");
    target.tvBankName = (TextView) finder.castView(view, R.id.tvBankName, "field 'tvBankName'");
    view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
  }

  @Override
  public void unbind(T target) {
    target.etCaptcha = null;
    target.tvCaptchaBtn = null;
    target.tvPhone = null;
    target.ivAgree = null;
    target.tvProtocol = null;
    target.tvOK = null;
    target.ivIcon = null;
    target.tvBankName = null;
    target.tvMoney = null;
  }
}
