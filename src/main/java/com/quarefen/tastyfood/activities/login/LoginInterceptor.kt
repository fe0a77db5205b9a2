package com.quarefen.tastyfood.activities.login

import com.g.gysdk.GYManager
import com.quarefen.tastyfood.AppContext
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class LoginInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        // With no valid pre-login result, routing continues to the requested target. Otherwise
        // one-click login starts without a toast, and the callback is never invoked.
        if (!GYManager.getInstance().isPreLoginResultValid) {
            callback.onNext()
        } else {
            OneClickLoginConfig.setNeedToast(false)
            OneClickLoginConfig.startOneKeyLogin(AppContext.context(), 0, true, false)
        }
    }

}
