package com.dordavio.router

import android.content.Context
import android.net.Uri
import android.util.Log
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultRootUriHandler
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.components.DefaultLogger
import com.sankuai.waimai.router.components.DefaultOnCompleteListener
import com.sankuai.waimai.router.core.Debugger
import kotlin.LazyThreadSafetyMode
import unnamed.RouterPathMapping

class RouterHelper {
    private var mContext: Context? = null
    companion object {
        /**
         * SYNCHRONIZED lazy creation means only one instance exists, even if threads race on first
         * access.
         */
        val instance: RouterHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RouterHelper() }
    }

    init {
        // The custom logger is installed when the singleton is built, before init runs.
        Debugger.setLogger(RouterLogger())
    }

 private  class RouterLogger : DefaultLogger() {
        override fun handleError(t: Throwable) {
            // This only delegates to the default error handling.
            super.handleError(t)
        }
    }

    fun init(context: Context, debug: Boolean) {
        val initBuilder = DefaultRootUriHandler(context)
        initBuilder.setGlobalOnCompleteListener(DefaultOnCompleteListener.INSTANCE)
        Router.init(initBuilder)
        // The stored context is not used by jump, which takes its own context argument.
        this.mContext  = context
        Debugger.setEnableLog(debug)
        Debugger.setEnableDebug(debug)

    }

    fun jump(context: Context, url: String) {
        // With no request code and no animations, the router starts the page normally.
        jump(context, url, null, null, null)
    }

    fun jump(context: Context, url: String, requestCode: Int) {
        jump(context, url, requestCode, null, null)
    }

    fun jump(context: Context, url: String, requestCode: Int?, enter: Int?, outer: Int?) {
        try {
            // Links with any other scheme are ignored without a log entry.
            if (url.startsWith("tastyfood://")) {
                val uri = Uri.parse(url)
                val routerId = uri.getQueryParameter("routerId")
                if (routerId != null) {
                    val services = Router.getAllServices(RouterPathMapping::class.java)
                    for (serializable in services) {
                        // If a service is not a RouterPathMapping, this cast throws, and the catch
                        // below logs it, ending the jump.
                        val iRouterKey = serializable as RouterPathMapping
                        val path = iRouterKey.getPath(routerId)
                        if (path != null) {
                            val request = DefaultUriRequest(context, path)
                            // Both animations are needed; if only one is given, no transition is
                            // set.
                            if (enter != null && outer != null) {
                                request.overridePendingTransition(enter, outer)
                            }
                            request.putExtra("routerId", routerId)
                            uri.queryParameterNames.forEach { queryParam->
                                val value = uri.getQueryParameter(queryParam)
                                request.putExtra(queryParam, value)
                            }
                            if (requestCode != null) {
                                request.activityRequestCode(requestCode)
                            }
                            request.start()
                            // only the first mapping that knows the id handles the jump
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures reach the caller only as this log line.
            Log.e("---->", e.message)
        }
    }

}
