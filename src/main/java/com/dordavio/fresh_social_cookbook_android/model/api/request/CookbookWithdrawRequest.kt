package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 创作者奖励金明细请求
 */
data class CookbookWithdrawRequest(val creatorId: Int, val page: Int, val size: Int)
