/*
 * Rewrites outgoing OkHttp requests before they are sent. When the request host is contained in
 * ApiRequest.DOMAIN, the URL path gets the current service city flag as a prefix. A fixed set of
 * query parameters is appended, several of them twice under lowercase and capitalised names, plus
 * login, token and station parameters when they are available. Every request, whatever its host,
 * then gets SessionId and Timestamp headers and is handed on with chain.proceed.
 */
package com.quarefen.tastyfood.mvvm.network.interceptor

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.base.BaseApplication
import unnamed.ApiRequest
import unnamed.ServiceCityHelper
import unnamed.StationHelper
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class CommonParamInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val origin: HttpUrl = request.url()
        // The builder starts from the original URL, so for any other host it builds an unchanged
        // copy.
        val url = origin.newBuilder().also {
            // Only requests to the app's own domain get the common parameters
            if (ApiRequest.DOMAIN.contains(origin.host())) {
                // cityFlag
                val cityFlag = ServiceCityHelper.getCurrentCity().cityFlag
                // Rebuilds the path with the city flag as its first segment: with cityFlag "bj",
                // /api/order/list becomes /bj/api/order/list, and a null flag falls back to "sz".
                it.encodedPath("/" + mutableListOf(cityFlag ?: "sz").apply { addAll(origin.pathSegments()) }.joinToString("/"))
                // added parameters
                it.addQueryParameter("sourcetype", "5")
                    .addQueryParameter("Sourcetype", "5")
                    .addQueryParameter("os", ApiRequest.getOsVersion())
                    .addQueryParameter("Os", ApiRequest.getOsVersion())
                    .addQueryParameter("version", ApiRequest.getAppVersion())
                    .addQueryParameter("Version", ApiRequest.getAppVersion())
                    .addQueryParameter("deviceid", ApiRequest.getDeviceId())
                    .addQueryParameter("Deviceid", ApiRequest.getDeviceId())
                    .addQueryParameter("platform", "1300")
                    .addQueryParameter("channelID", AppContext.getChannelId())
                // customerguid is sent only while logged in, whereas accesstoken below is sent
                // whenever it is non-null, regardless of login state.
                if (AppContext.getInstance().isLoggedIn) {
                    it.addQueryParameter("customerguid", AppContext.getInstance().customerGuid2)
                        .addQueryParameter("Customerguid", AppContext.getInstance().customerGuid2)
                }
                AppContext.getInstance().accessToken2?.let { token ->
                    it.addQueryParameter("accesstoken", token)
                }
                // possible null
                StationHelper.getServiceStation()?.let { station ->
                    it.addQueryParameter("stationId", station.id.toString())
                }
            }
        }.build()

        // Add parameters to origin request

        val request2 =
            request.newBuilder()
                .addHeader("SessionId", BaseApplication.sessionId)
                .addHeader("Timestamp", System.currentTimeMillis().toString())
                .url(url)
                .build()

        // Continue with request stream
        return chain.proceed(request2)
    }
}
