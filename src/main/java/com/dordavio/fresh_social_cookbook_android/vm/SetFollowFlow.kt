/*
 * Sends a follow or unfollow on the IO dispatcher; the repository's result is discarded and no UI
 * state is updated afterwards.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetFollowFlow(
    private val viewModel: CookbookPersonalViewModel,
    private val follow: Boolean,
    private val id: Int,
    private val followUserId: Int,
    private val nickname: String
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            SetFollowRequest(viewModel, follow, id, followUserId, nickname).run() // 异步关注
        }
    }
}
