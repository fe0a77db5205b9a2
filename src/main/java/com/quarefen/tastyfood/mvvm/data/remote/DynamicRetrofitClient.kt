/*
 * Builds a single Retrofit service whose OkHttp client has a 10-second connect timeout, body
 * logging only when AppSettings.debug is set, a CommonParameterInterceptor and
 * RetrofitUrlManager's base-URL switching. The service is created once, when the object is first
 * used. Its base URL is fixed at that moment from ApiRequest.DEFAULT_API_URL, the current
 * cityFlag2 and a trailing slash, so later host changes must go through RetrofitUrlManager.
 */
package com.quarefen.tastyfood.mvvm.data.remote

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.AppSettings
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import unnamed.ApiRequest
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 动态更换baseUrl的Retrofit客户端
 */
object DynamicRetrofitClient {
    private const val BASE_URL = "https://api1.shop.example/sz/"
    private const val TIME_OUT: Long = 10

    /**
     * 获取OkHttpClient实例
     *
     * @return OkHttpClient
     */
    private fun getOkHttpClient(): OkHttpClient {
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        // 设置超时时间
        okHttpClientBuilder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        if (AppSettings.debug) {
            // 设置打印日志
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }
        // Application interceptors run in the order they are added, so the logger sees each
        // request before CommonParameterInterceptor and the URL manager handle it.
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
        // 添加公共参数拦截器
        okHttpClientBuilder.addInterceptor(CommonParameterInterceptor())

        //动态更改baseUrl
        val client = RetrofitUrlManager.getInstance().with(okHttpClientBuilder)
        return client.build()
    }

    /**
     * 获取Retrofit Service实例
     */
    val service = Retrofit.Builder()
        .client(getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(
            ApiRequest.DEFAULT_API_URL + AppContext.getInstance().cityFlag2 + "/"
        )
        .build()
        .create(ApiService::class.java)
}
