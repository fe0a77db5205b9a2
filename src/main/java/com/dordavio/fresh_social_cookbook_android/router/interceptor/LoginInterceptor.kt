/*
 * Lets a routed URI request through only when the user is logged in. Otherwise it registers a
 * one-shot account observer and opens the login screen, and the observer later resumes or ends the
 * held request based on the login outcome. Each observer callback first unregisters the observer,
 * so it reacts to only one account event.
 */
package com.dordavio.fresh_social_cookbook_android.router.interceptor

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.dordavio.fresh_social_cookbook_android.service.CookbookAccountService
import com.dordavio.fresh_social_cookbook_android.service.IAccountService
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import java.net.HttpURLConnection

class LoginInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val accountService = CookbookAccountService.instance

        // The login state is read fresh on every intercepted request, so a logged-in user passes
        // straight through with no observer registered.
        if (isLogin()) {//已登录
            callback.onNext()
        } else {//未登录，跳转登录页
            // The observer is registered before the login activity is started, so an outcome
            // reported during that login reaches it.
            accountService.registerObserver(object : IAccountService.Observer {
                override fun onLoginSuccess() {
                    accountService.unregisterObserver(this)
                    callback.onNext()
                }

                override fun onLoginFailure() {
                    accountService.unregisterObserver(this)
                    // Failure and cancel both end the request with 412 (HTTP_PRECON_FAILED), so
                    // routing stops and the target is not opened.
                    callback.onComplete(HttpURLConnection.HTTP_PRECON_FAILED)
                }

                override fun onLoginCancel() {
                    accountService.unregisterObserver(this)
                    callback.onComplete(HttpURLConnection.HTTP_PRECON_FAILED)
                }

                override fun onLogout() {
                    // Logout only removes the observer and neither continues nor completes the
                    // pending callback.
                    accountService.unregisterObserver(this)
                }
            })

            val context = request.context
            context.startActivity(Intent(context, CookbookLoginActivity::class.java))
        }
    }
}
