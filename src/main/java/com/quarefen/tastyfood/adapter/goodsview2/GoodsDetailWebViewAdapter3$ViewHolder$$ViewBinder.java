/*
 * Binds the web-view cell's com.tencent.smtt.sdk WebView onto the holder by resource id on bind
 * and clears the reference on unbind.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsDetailWebViewAdapter3$ViewHolder$$ViewBinder<T extends GoodsDetailWebViewAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.webview = (com.tencent.smtt.sdk.WebView) finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
