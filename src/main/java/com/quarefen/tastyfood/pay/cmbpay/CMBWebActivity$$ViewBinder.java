/*
 * Binds the webview id from the layout to CMBWebActivity.mWebView, failing if it is missing or of
 * another type. unbind clears the field again.
 */
package com.quarefen.tastyfood.pay.cmbpay;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CMBWebActivity$$ViewBinder<T extends CMBWebActivity> implements ButterKnife.ViewBinder<T> {
    
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
  }
}
