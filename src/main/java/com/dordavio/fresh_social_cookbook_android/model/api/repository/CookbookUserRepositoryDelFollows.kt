/*
 * Sends a CookbookFollowRequest through the shared Retrofit service's delFollows call and returns
 * its CookbookResponse, whose data type is Void.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse

/**
 * 关注/取关
 *
 * @param request CookbookFollowRequest
 * @return CookbookResponse
 */
internal suspend fun delFollows(request: CookbookFollowRequest): CookbookResponse<Void> {
    // Nothing is caught here, so any exception from the call reaches the suspending caller.
    return CookbookRetrofitClient.service.delFollows(request)
}
