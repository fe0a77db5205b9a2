/*
 * A WebView that carries JSON messages between page script and native handlers. Page calls arrive
 * through the JavaScript interface, are parsed into a JSRequest, looked up in Bridge and run on
 * the main thread. The handler's answer goes back as a JSResponse keyed by the request's
 * callbackId. Native calls go out through callHandler, and their callbacks wait in a map until the
 * page's response names their id.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.Gson
import java.util.Collections

/**
 * 带 JS 桥的 WebView。页面调用 window.WebViewJavascriptBridge.send(json)，json 为
 * {handlerName, data, callbackId}，由 Bridge 里同名处理器处理，结果以
 * {responseId, responseData} 交给页面的 WebViewJavascriptBridge._handleMessageFromNative；
 * 原生调用页面（callHandler）时页面用 response(json) 回复。
 */
@SuppressLint("SetJavaScriptEnabled")
class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), IWebView {

    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Synchronized because response runs on the JavaScript bridge thread while callHandler adds
     * entries from its caller's thread.
     */
    private val callbacks = Collections.synchronizedMap(HashMap<String, OnBridgeCallback>())
    private var uniqueId = 0

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        addJavascriptInterface(JsInterface(), "WebViewJavascriptBridge")
    }

    override fun evaluateJavascript(script: String, callback: Any?) {
        @Suppress("UNCHECKED_CAST")
        super.evaluateJavascript(script, callback as? ValueCallback<String>)
    }

    override fun callHandler(handlerName: String, data: Any?, callback: OnBridgeCallback?) {
        val request = JSRequest()
        request.handlerName = handlerName
        request.data = if (data is String) data else gson.toJson(data)
        if (callback != null) {
            // Ids run native_cb_1, native_cb_2 and so on. A call without a callback sends no id,
            // so any reply to it is ignored.
            request.callbackId = "native_cb_" + (++uniqueId)
            callbacks[request.callbackId] = callback
        }
        dispatch(gson.toJson(request))
    }

    private fun dispatch(json: String) {
        // evaluateJavascript must run on the main thread, so every outgoing message is posted
        // there.
        mainHandler.post {
            evaluateJavascript("javascript:WebViewJavascriptBridge._handleMessageFromNative($json);", null)
        }
    }

    private inner class JsInterface {

        @JavascriptInterface
        fun send(json: String) {
            // A null parse result or an unknown handler name ends the call with no reply.
            val request = gson.fromJson(json, JSRequest::class.java) ?: return
            val handler = Bridge.getHandler(request.handlerName) ?: return
            // Interface methods run off the main thread, so the handler is posted to it.
            mainHandler.post {
                handler.handler(context, request.data, CallBackFunction { data ->
                    if (request.callbackId != null) {
                        val response = JSResponse()
                        response.responseId = request.callbackId
                        response.responseData = data
                        dispatch(gson.toJson(response))
                    }
                })
            }
        }

        @JavascriptInterface
        fun response(json: String) {
            val response = gson.fromJson(json, JSResponse::class.java) ?: return
            // remove makes each callback fire at most once; a repeated or unknown responseId is
            // ignored.
            val callback = callbacks.remove(response.responseId) ?: return
            mainHandler.post { callback.onCallBack(response.responseData) }
        }
    }
}
