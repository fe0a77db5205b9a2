/*
 * Abstracts the WebView operations the bridge needs, so handlers can load pages, run JavaScript
 * and call page handlers without depending on one WebView class.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.core;

import android.content.Context;

/**
 * WebView代理，屏蔽不同的WebView
 */
public interface IWebView {
    Context getContext();
    void addJavascriptInterface(Object object, String name);
    void loadUrl(String url);
    void evaluateJavascript(String script, Object callback);
    void callHandler(String handlerName, Object data, OnBridgeCallback callback);
}
