/*
 * Lets the page show or hide the native title bar of CookbookWebViewActivity. The JSON in data is
 * parsed with GsonUtils into CookbookH5TitleBar, and its show flag picks the visibility passed to
 * setTitleBar. Null data or any other context leaves the bar untouched.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers;

import android.content.Context;
import android.view.View;

import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookH5TitleBar;
import com.dordavio.fresh_social_cookbook_android.util.GsonUtils;
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity;
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler;
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction;

/**
 * 设置app bar是否显示
 */
public final class AppbarBridgeHandler extends BridgeHandler {
    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        if (data != null && context instanceof CookbookWebViewActivity) {
            // With GONE, unlike INVISIBLE, the hidden bar also gives up its layout space.
            CookbookH5TitleBar h5TitleBar = GsonUtils.INSTANCE.parserJsonToBean(data, CookbookH5TitleBar.class);
            ((CookbookWebViewActivity) context).setTitleBar(h5TitleBar.getShow() ? View.VISIBLE : View.GONE);
        }
    }
}
