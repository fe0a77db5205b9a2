/*
 * Answers the page's request for user info. Inside CookbookWebViewActivity, a logged-in user is
 * handed to the activity's loginSuccessfully together with function, which then owns the reply.
 * When logged out, the page gets an empty string at once. Other contexts get no reply.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers;

import android.content.Context;

import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity;
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler;
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction;

public final class GetUserInfoBridgeHandler extends BridgeHandler {
    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        if (context instanceof CookbookWebViewActivity){
            if (CookbookCommonKt.isLogin()){
                ((CookbookWebViewActivity)context).loginSuccessfully(function);
            } else {
                // The empty reply is sent only when a callback exists, so a null function is
                // skipped.
                if (function != null){
                    function.onCallBack("");
                }
            }
        }
    }
}
