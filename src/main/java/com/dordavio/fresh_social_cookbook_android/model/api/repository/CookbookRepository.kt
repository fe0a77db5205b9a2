/*
 * Fetches cookbook data from the server (product search, saving a cookbook, loading one for
 * editing, listing tags) and wraps each outcome in a CookbookResult. Each public suspend method
 * hands a private request method to the inherited safeApiCall, along with the same fixed error
 * message. Each private method calls the shared Retrofit service. If isSuccess() holds, it returns
 * Success with the response data; otherwise it returns Error wrapping an IOException. The class
 * keeps no state, so the calls are independent and can run in any order.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookBaseRepository
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.isSuccess
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookSaveCookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookTagResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookProductResponse
import java.io.IOException

class CookbookRepository : CookbookBaseRepository() {

    suspend fun searchProduct(keyword: String, pageIndex: Int = 1): CookbookResult<CookbookProductResponse> {
        return safeApiCall(
            call = { requestSquareArticleList(keyword, pageIndex) },
            errorMessage = "请求失败，请检查网络"
        )
    }

    /**
     * Only the keyword and page vary. Page size is fixed at 15, and category, sortType and sorting
     * are fixed at 0, 0 and 1. With pageIndex 2 the request asks for the second page of 15.
     */
    private suspend fun requestSquareArticleList(keyword: String, pageIndex: Int = 1): CookbookResult<CookbookProductResponse> {
        val response = CookbookRetrofitClient.service.searchProduct(
            keyword = keyword,
            pageIndex = pageIndex,
            pageSize = 15,
            categoryId = 0,
            sortType = 0,
            sorting = 1
        )
        return if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            // A failure the server reports is returned as a value, not thrown, and the server's
            // message becomes the exception message.
            CookbookResult.Error(IOException(response.message))
        }
    }

    suspend fun saveCookbook(requestBody: CookbookSaveCookbookRequest): CookbookResult<CookbookSaveCookbookResponse> {
        return safeApiCall(
            call = { requestSaveCookbook(requestBody) },
            errorMessage = "请求失败，请检查网络"
        )
    }

    private suspend fun requestSaveCookbook(requestBody: CookbookSaveCookbookRequest): CookbookResult<CookbookSaveCookbookResponse> {
        val response = CookbookRetrofitClient.service.saveCookbook(requestBody = requestBody)
        return if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
    }

    /**
     * The result has the same type that saveCookbook takes, so the loaded data can be edited and
     * sent back.
     */
    suspend fun getCookbookInfoEdit(id: Int): CookbookResult<CookbookSaveCookbookRequest> {
        return safeApiCall(
            call = { requestCookbookInfoEdit(id) },
            errorMessage = "请求失败，请检查网络"
        )
    }

    private suspend fun requestCookbookInfoEdit(id: Int): CookbookResult<CookbookSaveCookbookRequest> {
        val response = CookbookRetrofitClient.service.getCookbookInfoEdit(id = id)
        return if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
    }

    suspend fun getCookbookTags(
    ): CookbookResult<List<CookbookTagResponse>> {
        return safeApiCall(
            call = { requestCookbookTags() },
            errorMessage = "请求失败，请检查网络"
        )
    }

    private suspend fun requestCookbookTags(): CookbookResult<List<CookbookTagResponse>> {
        // The tag list is passed through unchanged inside Success.
        val response = CookbookRetrofitClient.service.getCookbookTags()
        return if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
    }

}
