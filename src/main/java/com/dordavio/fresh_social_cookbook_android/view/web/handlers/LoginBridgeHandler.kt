/*
 * Lets a web page ask for a signed-in user. If someone is already logged in, the activity reports
 * success through the callback at once. Otherwise the callback is stored on the activity and the
 * login screen is opened for a result.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context
import android.content.Intent

import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction

class LoginBridgeHandler : BridgeHandler() {

    override fun handler(context: Context, data: String?, function: CallBackFunction) {
        if (context is CookbookWebViewActivity) {
            if (isLogin()) {
                context.loginSuccessfully(function)
            } else {
                // This branch never calls the callback itself. It hands it to the activity, which
                // then starts the login screen under request code 201.
                context.setLoginCallBack(function)
                context.startActivityForResult(
                    Intent(context, CookbookLoginActivity::class.java),
                    201
                )
            }

        }
    }
}
