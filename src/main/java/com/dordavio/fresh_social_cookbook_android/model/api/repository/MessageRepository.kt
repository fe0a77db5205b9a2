/*
 * Wraps calls on the shared Retrofit service in CookbookResult values, so callers get either
 * Success with the response data or Error, never a thrown exception. Each method awaits one
 * suspending service call, checks it with isSuccess, and maps it to a result. A response that
 * fails the check and an exception thrown during the call both end up as Error. The class keeps no
 * state of its own.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookBaseRepository
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.isSuccess
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowStatusRequest
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessageFollowStatus
import com.dordavio.fresh_social_cookbook_android.model.bean.PersonalMessageCategory
import java.io.IOException

class MessageRepository : CookbookBaseRepository() {

    suspend fun getPersonalMessageCategory(): CookbookResult<List<PersonalMessageCategory>> {
        return try {
            val response = CookbookRetrofitClient.service.getPersonalMessageCategory()
            if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                // A failed response is turned into an IOException carrying the server's message,
                // so callers can handle it the same way as a transport failure.
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            // Any Exception thrown while building or awaiting the request is caught here and
            // returned rather than rethrown.
            CookbookResult.Error(e)
        }
    }

    suspend fun getPersonalSnsMessageByCategory(
        categoryId: Int,
        page: Int,
        size: Int
    ): CookbookResult<List<CookbookMessage>> {
        return try {
            // The page and size arguments are passed on unchanged as pageNum and pageSize, so any
            // paging base or limits are set by the service.
            val response =
                CookbookRetrofitClient.service.getPersonalSnsMessageByCategory(
                    categoryId = categoryId,
                    pageNum = page,
                    pageSize = size
                )
            if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }

    suspend fun getMessageFollowStatus(
        messageUserId: String,
        userId: Int
    ): CookbookResult<List<CookbookMessageFollowStatus>> {
        return try {
            // The request object is built inside the try, so a failure while constructing it is
            // also returned as Error.
            val followStatusRequest = CookbookFollowStatusRequest(messageUserIds = messageUserId, followerId = userId)
            val response = CookbookRetrofitClient.service.getMessageFollowStatus(followStatusRequest)
            if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }

}
