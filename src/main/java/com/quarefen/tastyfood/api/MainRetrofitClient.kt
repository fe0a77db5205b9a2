/*
 * Supplies the shared HomeService, with ApiRequest.DOMAIN as the base URL, a timeout value of 10,
 * and full body logging only when AppSettings.debug is set.
 */
package com.quarefen.tastyfood.api

import com.quarefen.tastyfood.AppSettings
import com.dordavio.core.data.remote.BaseRetrofitClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.ApiRequest

object MainRetrofitClient : BaseRetrofitClient() {

    /**
     * The service is built on first access under a lock, so concurrent first callers get one
     * instance and later reads skip createService.
     */
    val service: HomeService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.createService(HomeService::class.java)
    }

    override fun getBaseUrl(): String {
        return ApiRequest.DOMAIN
    }

    override fun handleOkHttpBuilder(builder: OkHttpClient.Builder) {
        // The base class configures the builder first, and the logging interceptor is added after
        // that setup.
        super.handleOkHttpBuilder(builder)
        val logging = HttpLoggingInterceptor()
        if (AppSettings.debug) {
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.hostnameVerifier(SslHelper.TrustAllHostnameVerifier())
            builder.sslSocketFactory(SslHelper.getSslSocketFactory())
        } else {
            // Release builds still add the interceptor, but at NONE it logs nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE
        }
        builder.addInterceptor(logging)
    }

    override fun getTimeOut(): Long {
        return 10
    }

}
