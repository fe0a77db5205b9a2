/*
 * Bridge callback that only writes a fixed debug log line when invoked, ignoring the string it
 * receives.
 */
package com.dordavio.fresh_social_cookbook_android.view.web

import com.dordavio.fresh_social_cookbook_android.util.logd
import com.dordavio.fresh_social_cookbook_android.view.web.core.OnBridgeCallback

object NetTypeChangeCallback : OnBridgeCallback {
    override fun onCallBack(s: String?) {
        "网络变化".logd()
    }
}
