/*
 * Calls repository.addFollows on the IO dispatcher, then back on Main gives the result to
 * cookbookExecuteResponse, whose two lambdas report it through uiDelFollowed.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 添加关注
 */
suspend fun CookbookCreatorsListViewModel.addFollow(
    id: Int,
    followUserId: Int,
    nickname: String,
    position:Int
) {
    withContext(Dispatchers.IO) {
        val result = repository.addFollows(
            id,
            followUserId,
            nickname
        )
        // uiDelFollowed is only reached after switching to Main.
        withContext(Dispatchers.Main) {
            cookbookExecuteResponse(
                result,
                {
                    uiDelFollowed(false,
                        result.message,
                        result.error == 0,
                        id,followUserId,position,true)
                }, {
                    // This branch nulls every result field; both branches pass true last, where
                    // delFollowsResult passes false.
                    uiDelFollowed(false, null, null,null,null,null ,true)
                })
        }
    }
}
