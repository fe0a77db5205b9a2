/*
 * Follow and unfollow actions on a creator, both running through updateFocusState, plus a check
 * that the creator id is positive before a profile opens. When logged out, the login page opens
 * for a result and nothing changes. When logged in, the followed flag is set first, and the
 * repository call runs on the IO dispatcher in the given scope.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookCreatorInfo
import com.dordavio.fresh_social_cookbook_android.util.getNickname
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 关注创作者
 */
internal fun CookbookCreatorInfo.changeFocusState(fragment: Fragment, scope: CoroutineScope) =
    updateFocusState(fragment, scope, true)

/**
 * 取消关注创作者
 */
internal fun CookbookCreatorInfo.changeDesFocusState(fragment: Fragment, scope: CoroutineScope) =
    updateFocusState(fragment, scope, false)

/**
 * 只有真实的创作者 id 才能打开主页
 */
internal fun CookbookCreatorInfo.checkDetailEnable(): Boolean = id > 0

/**
 * Logged out, the login page opens with request code 201 and nothing changes; logged in, the flag
 * changes at once and the request goes out in scope.
 */
private fun CookbookCreatorInfo.updateFocusState(fragment: Fragment, scope: CoroutineScope, follow: Boolean) {
    if (!isLogin()) {
        fragment.activity?.let {
            // Started from the fragment so that the fragment receives code 201; skipped when the
            // fragment is detached.
            fragment.startActivityForResult(Intent(it, CookbookLoginActivity::class.java), 201)
        }
        return
    }
    // Set before the request so the change shows at once; a failed request does not revert it.
    followed = if (follow) 1 else 0
    // The id is copied so the coroutine uses the value from the moment of the tap.
    val creatorId = id
    scope.launch(Dispatchers.IO) {
        val repository = CookbookUserRepository()
        if (follow) repository.addFollows(getUserId(), creatorId, getNickname())
        else repository.delFollows(getUserId(), creatorId)
    }
}
