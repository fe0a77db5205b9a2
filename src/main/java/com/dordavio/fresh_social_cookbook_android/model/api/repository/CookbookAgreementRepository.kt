/*
 * Wraps agreement network calls (fetching agreement content, and saving or confirming creator,
 * official and cookbook agreements) as suspend functions that forward one Int to the shared
 * CookbookRetrofitClient.service. The class holds no state of its own, so calls are independent of
 * each other and only need a coroutine to run in. Two wrapping styles are used: apiCall hands back
 * a CookbookResponse, while safeApiCall around executeResponse yields a CookbookResult.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookBaseRepository
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent

/**
 * 协议数据仓库
 */
class CookbookAgreementRepository : CookbookBaseRepository() {

    /**
     * 获取菜谱协议信息
     * @param type 协议类型
     * @return 接口响应包装的协议数据
     */
    suspend fun getCookbookAgreement(type:Int): CookbookResponse<CookbookAgreementContent> {
        return apiCall {
            CookbookRetrofitClient.service.getCookbookAgreement(
               type = type
            )
        }
    }

    /**
     * 获取用户协议内容
     * @param type 协议类型
     * @return Result<协议内容>
     */
    suspend fun getUserAgreement(type: Int): CookbookResult<CookbookAgreementContent> {
        // Unlike getCookbookAgreement, the service response goes through executeResponse inside
        // safeApiCall, so callers get a CookbookResult rather than a CookbookResponse.
        return safeApiCall {
            executeResponse(CookbookRetrofitClient.service.getUserAgreement(type = type))
        }
    }

    /**
     * 确认用户协议
     * @param id 协议ID
     * @return Result<Void>
     */
    suspend fun confirmUserAgreement(id: Int): CookbookResult<Void> {
        return safeApiCall {
            // Calls the same service method as confirmCookbookAgreement; the two differ only in
            // wrapper and return type.
            executeResponse(CookbookRetrofitClient.service.confirmCookbookAgreement(id = id))
        }
    }

    /**
     * 上传达人协议
     * @param id 协议ID
     * @return 接口响应
     */
    suspend fun saveCreatorAgreement(id:Int): CookbookResponse<Void> {
        return apiCall {
            // The id argument is passed to the service under its type parameter name.
            CookbookRetrofitClient.service.saveCreatorAgreement(
                type = id
            )
        }
    }
    /**
     * 保存官方协议
     * @param id 协议ID
     * @return 接口响应
     */
    suspend fun saveOfficialAgreement(id:Int): CookbookResponse<Void> {
        return apiCall {
            CookbookRetrofitClient.service.saveOfficialAgreement(
                id = id
            )
        }
    }
    /**
     * 确认官方协议
     * @param id 协议ID
     * @return 接口响应
     */
    suspend fun confirmOfficialAgreement(id:Int): CookbookResponse<Void> {
        return apiCall {
            CookbookRetrofitClient.service.confirmOfficialAgreement(
                id = id
            )
        }
    }

    /**
     * 确认菜谱协议
     * @param id 协议ID
     * @return 接口响应
     */
    suspend fun confirmCookbookAgreement(id:Int): CookbookResponse<Void> {
        return apiCall {
            // Same service call as confirmUserAgreement, returned as CookbookResponse instead of
            // CookbookResult.
            CookbookRetrofitClient.service.confirmCookbookAgreement(
                id = id
            )
        }
    }
}
