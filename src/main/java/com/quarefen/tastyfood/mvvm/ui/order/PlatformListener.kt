package com.quarefen.tastyfood.mvvm.ui.order

import android.os.Handler
import android.os.Looper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.quarefen.tastyfood.AppContext

/**
 * Share callback of the order page's red-packet sheet. Only a failure because WeChat is not
 * installed is told to the user; the toast is posted to the main thread, since the share SDK may
 * answer on another one.
 */
class PlatformListener : PlatformActionListener {
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
        Handler(Looper.getMainLooper()).post {
            if (platform != null && !platform.isClientValid) {
                AppContext.showToast("您未安装微信")
            }
        }
    }

    override fun onCancel(platform: Platform?, i: Int) {
    }
}
