/*
 * Builds MaintenanceService against ApiRequest.MAINTENANCE with a timeout value of 5, and logs
 * bodies only when AppSettings.debug is set.
 */
package com.quarefen.tastyfood.api

import com.quarefen.tastyfood.AppSettings
import com.dordavio.core.data.remote.BaseRetrofitClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.ApiRequest

object MaintenanceRetrofitClient : BaseRetrofitClient() {

    override fun getBaseUrl(): String {
        return ApiRequest.MAINTENANCE
    }

    /**
     * The result is not cached here, so every call goes through createService again, unlike
     * MainRetrofitClient's lazy service.
     */
    fun maintenanceService(): MaintenanceService {
        return createService(MaintenanceService::class.java)
    }


    override fun handleOkHttpBuilder(builder: OkHttpClient.Builder) {
        // The base setup runs before the logging interceptor is added.
        super.handleOkHttpBuilder(builder)
        val logging = HttpLoggingInterceptor()
        if (AppSettings.debug) {
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.hostnameVerifier(SslHelper.TrustAllHostnameVerifier())
            builder.sslSocketFactory(SslHelper.getSslSocketFactory())
        } else {
            // The interceptor is still added in release builds, but at NONE it logs nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE
        }
        builder.addInterceptor(logging)
    }

    override fun getTimeOut(): Long {
        // This is half of MainRetrofitClient's value, so maintenance requests give up sooner.
        return 5
    }

}
