/*
 * Chooses the repository call from the follow flag: true adds the follow with nickname, false
 * deletes it by id and followUserId, ignoring nickname.
 */
package com.dordavio.fresh_social_cookbook_android.vm

class SetFollowRequest(
    private val viewModel: CookbookPersonalViewModel,
    private val follow: Boolean,
    private val id: Int,
    private val followUserId: Int,
    private val nickname: String
) {

    suspend fun run() {
        if (follow) {
            viewModel.repository.addFollows(id, followUserId, nickname)
        } else {
            viewModel.repository.delFollows(id, followUserId)
        }
    }
}
