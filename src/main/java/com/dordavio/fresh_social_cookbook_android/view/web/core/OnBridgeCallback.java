/*
 * Same single-method shape as CallBackFunction, but used as IWebView.callHandler's callback type.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.core;

/**
 * 通用Bridge回调接口，原生调起js并设置好回调，wap端执行完成会调用
 */
public interface OnBridgeCallback {
    void onCallBack(String data);
}
