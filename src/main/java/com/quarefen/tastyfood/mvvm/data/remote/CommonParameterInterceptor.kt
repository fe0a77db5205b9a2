/*
 * Adds shared query parameters (OS release, source type, app version, device id, the current
 * user's customer guid and access token, channel id) to each OkHttp request whose host matches the
 * site's domain or one of its subdomains; requests to other hosts pass through unchanged.
 */
package com.quarefen.tastyfood.mvvm.data.remote

import android.os.Build

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.BaseUrlSetting
import com.quarefen.tastyfood.util.DensityUtil

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

import unnamed.UserManager

class CommonParameterInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url().host()
        // 仅对本站域名的请求追加公共查询参数
        // The site's host follows the servers' base-URL setting as the client's base URL does.
        if (url.equals("shop.example", ignoreCase = true) || url.endsWith(".shop.example", ignoreCase = true)
                || url.equals(HttpUrl.parse(BaseUrlSetting.apply("https://shop.example/"))?.host(), ignoreCase = true)) {
            // Only the URL is rebuilt; the method, headers and body carry over from the original
            // request through newBuilder.
            val newRequest = original.newBuilder().url(
                original.url().newBuilder()
                    .addQueryParameter("os", Build.VERSION.RELEASE)
                    .addQueryParameter("sourcetype", "5")
                    .addQueryParameter("version", DensityUtil.getVersionName())
                    .addQueryParameter("deviceid", DensityUtil.getDeviceId())
                    .addQueryParameter("CustomerGuid", UserManager.getUser().customerGuid)
                    .addQueryParameter("accesstoken", UserManager.getUser().accessToken)
                    .addQueryParameter("channelID", AppContext.channelId)
                    .build()
            ).build()

            return chain.proceed(newRequest)
        } else {
            return chain.proceed(original)
        }

    }
}
