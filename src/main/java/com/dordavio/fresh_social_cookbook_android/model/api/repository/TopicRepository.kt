/*
 * Loads the topic label list, saves or updates a topic, and fetches one topic's detail through the
 * shared Retrofit service, wrapping each outcome in CookbookResult. Each method makes one
 * suspending service call and checks the response with isSuccess. It returns Success with the
 * response data, or Error with an IOException built from the response message. Exceptions thrown
 * during the call are returned as Error instead of propagating to the caller.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookBaseRepository
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.isSuccess
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTopicEdit
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTopicLabel
import java.io.IOException

class TopicRepository : CookbookBaseRepository() {

    suspend fun getTopicLabels(): CookbookResult<List<CookbookTopicLabel>> {
        return try {
            val response = CookbookRetrofitClient.service.getTopicLabels()
            // A response that completes but fails isSuccess still becomes an Error, so a
            // server-side rejection reaches the caller as an IOException carrying the server's
            // message.
            if (isSuccess(response)) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }

    suspend fun saveOrUpdateTopic(requestBody: CookbookTopicEdit): CookbookResult<Void> {
        return try {
            val response = CookbookRetrofitClient.service.saveOrUpdateTopic(requestBody)
            if (isSuccess(response)) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            // Any Exception raised by the call, not just an IOException, is wrapped unchanged, so
            // callers must handle every exception type through the Error case.
            CookbookResult.Error(e)
        }
    }

    suspend fun getTopicDetail(id: Int): CookbookResult<CookbookTopicEdit> {
        return try {
            // The service's first parameter keeps its default; the id goes to the second one.
            val response = CookbookRetrofitClient.service.getTopicDetail(id = id)
            if (isSuccess(response)) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }
}
