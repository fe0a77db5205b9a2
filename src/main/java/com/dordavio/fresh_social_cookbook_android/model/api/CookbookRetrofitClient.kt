package com.dordavio.fresh_social_cookbook_android.model.api

import com.dordavio.core.data.remote.BaseRetrofitClient
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants
import com.quarefen.tastyfood.api.BaseUrlSetting

/**
 * 菜谱社区接口客户端
 */
object CookbookRetrofitClient : BaseRetrofitClient() {

    val service: CookbookApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createService(CookbookApiService::class.java)
    }

    /**
     * The setting is applied again here, when the client is built: the application loads
     * CookbookConstants at start, before a setting given later would reach BASE_URL.
     */
    override fun getBaseUrl(): String = BaseUrlSetting.apply(CookbookConstants.BASE_URL)
}
