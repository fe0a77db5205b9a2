/*
 * Moves followUserInner onto the IO dispatcher and passes its arguments through unchanged.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookMainViewModel.followUser(
    boolean: Boolean,
    id: Int,
    followUserId: Int,
    nickname: String
) {
    withContext(Dispatchers.IO) {
        // Plain this is the CoroutineScope here, so the label selects the view model instead.
        followUserInner(this@followUser, boolean, id, followUserId, nickname)
    }
}
