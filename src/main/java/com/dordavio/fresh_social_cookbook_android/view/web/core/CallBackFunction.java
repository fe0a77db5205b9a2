/*
 * Single-method callback through which native handlers return a string result to the page.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.core;

/**
 * 通用WebView回调接口，需要回调时调用onCallBack
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
