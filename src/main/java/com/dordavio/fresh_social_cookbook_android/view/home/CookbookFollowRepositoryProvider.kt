/*
 * A singleton that can be passed wherever a () -> CookbookHomeRepository factory is expected;
 * callers get a repository by invoking it.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookHomeRepository

/**
 * 关注页面使用的repository，每次调用创建一个新实例。
 */
internal object CookbookFollowRepositoryProvider : () -> CookbookHomeRepository {
    override fun invoke(): CookbookHomeRepository {
        return CookbookHomeRepository()
    }
}
