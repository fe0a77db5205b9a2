package com.dordavio.fresh_social_cookbook_android.model.api

import com.dordavio.core.data.remote.BaseRetrofitClient
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants

/**
 * 菜谱社区接口客户端
 */
object CookbookRetrofitClient : BaseRetrofitClient() {

    val service: CookbookApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createService(CookbookApiService::class.java)
    }

    override fun getBaseUrl(): String = CookbookConstants.BASE_URL
}
