package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookReplyRepository

/**
 * Class: [CookbookReplyViewModel]
 * Describe: 创建 repository 的初始化函数
 */
private val cookbookReplyRepositoryInit = {
    CookbookReplyRepository() }
