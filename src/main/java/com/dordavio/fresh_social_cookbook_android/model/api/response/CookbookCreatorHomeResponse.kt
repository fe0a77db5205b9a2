package com.dordavio.fresh_social_cookbook_android.model.api.response

import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsCount
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo

/**
 * 个人主页：自己看时带 myInfo 与草稿数，看创作者时带 creatorInfo
 */
class CookbookCreatorHomeResponse(
    val myInfo: CookbookMyInfo? = null,
    val creatorInfo: CookbookMyInfo? = null,
    val draftsCounts: CookbookDraftsCount? = null,
    val myCookbookListCount: Int? = null,
    val myFavoritesCookbookListCount: Int? = null
)
