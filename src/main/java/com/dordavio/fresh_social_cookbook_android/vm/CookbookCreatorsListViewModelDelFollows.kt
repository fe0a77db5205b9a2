/*
 * Routes an already fetched unfollow response through cookbookExecuteResponse into uiDelFollowed;
 * it switches no dispatcher itself, so it runs on the caller's.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse

/**
 * 取消关注
 */
suspend fun CookbookCreatorsListViewModel.delFollowsResult(
    response: CookbookResponse<String>,
        id:Int,
        followUserId:Int,
        position:Int
) {
    cookbookExecuteResponse(
        response,
        {
            // Success flag is true only when error equals 0.
            uiDelFollowed(false, null, response.error == 0,id,followUserId,position,false)
        }, {
            uiDelFollowed(false, null, null,null,null,null ,false)
        })
}
