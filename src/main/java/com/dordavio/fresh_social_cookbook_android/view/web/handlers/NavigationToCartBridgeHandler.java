/*
 * Opens the cart page for a page request, but only when the request comes from a
 * CookbookWebViewActivity. A logged-in user is routed there through RouterHelper; otherwise the
 * login screen opens instead. The data and function arguments are not used, so the page gets no
 * reply.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers;

import android.content.Context;
import android.content.Intent;

import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterUri;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity;
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity;
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler;
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction;
import com.dordavio.router.RouterHelper;

public final class NavigationToCartBridgeHandler extends BridgeHandler {
    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        // Other contexts are ignored, since the login branch needs the activity cast to call
        // startActivityForResult.
        if (context instanceof CookbookWebViewActivity){
            // When logged out, the login screen starts for a result with request code 206, so its
            // outcome returns to this activity's onActivityResult under that code. This handler
            // itself does not open the cart after login.
            if (CookbookCommonKt.isLogin()){
                RouterHelper.Companion.getInstance().jump(context, CookbookRouterUri.INSTANCE.getRouterUri("1013"));
            } else {
                // 未登录时先跳转登录页
                ((CookbookWebViewActivity)context).startActivityForResult(new Intent(context, CookbookLoginActivity.class), 206);
            }
        }
    }
}
