/*
 * Builds Retrofit services that all share one OkHttpClient per client object. The lazy client runs
 * handleOkHttpBuilder once, and createService then builds a new Retrofit with Gson conversion and
 * the subclass's base URL on each call. By default the connect, read and write timeouts are all
 * getTimeOut() seconds, which is 15.
 */
package com.dordavio.core.data.remote

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit 客户端基类：子类给出 baseUrl，可调整 OkHttp 配置与超时（秒）
 */
abstract class BaseRetrofitClient {

    abstract fun getBaseUrl(): String

    open fun getTimeOut(): Long = 15

    open fun handleOkHttpBuilder(builder: OkHttpClient.Builder) {
        builder.connectTimeout(getTimeOut(), TimeUnit.SECONDS)
            .readTimeout(getTimeOut(), TimeUnit.SECONDS)
            .writeTimeout(getTimeOut(), TimeUnit.SECONDS)
    }

    /**
     * Lazy, so handleOkHttpBuilder first runs at the first createService call, after the subclass
     * is fully constructed.
     */
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        handleOkHttpBuilder(builder)
        builder.build()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(getBaseUrl())
            .build()
            .create(serviceClass)
    }
}
