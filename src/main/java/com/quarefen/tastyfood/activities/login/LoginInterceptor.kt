package com.quarefen.tastyfood.activities.login

import com.g.gysdk.GYManager
import com.quarefen.tastyfood.AppContext
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class LoginInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        // With no valid pre-login result, routing continues to the requested target. Otherwise
        // one-click login starts without a toast, and the request completes as forbidden.
        if (!GYManager.getInstance().isPreLoginResultValid) {
            callback.onNext()
        } else {
            OneClickLoginConfig.setNeedToast(false)
            OneClickLoginConfig.startOneKeyLogin(AppContext.context(), 0, true, false)
            callback.onComplete(UriResult.CODE_FORBIDDEN)
        }
    }

}
