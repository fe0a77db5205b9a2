/*
 * Binds and releases the single web view field of the web-view adapter's row holder. bind looks up
 * the required view with id webview inside the source and casts it into the field, and unbind
 * clears that field again.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.tencent.smtt.sdk.WebView;

public class GoodViewVerticalWebViewAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalWebViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        target.webview = null;
    }
}
