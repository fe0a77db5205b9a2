/*
 * Subclasses run on the main thread when BridgeWebView dispatches a page's send call.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.core;

import android.content.Context;

/**
 * 一个 JS 调用原生的处理器：data 为页面传来的参数，function 把结果回给页面。
 */
public abstract class BridgeHandler {
    public abstract void handler(Context context, String data, CallBackFunction function);
}
