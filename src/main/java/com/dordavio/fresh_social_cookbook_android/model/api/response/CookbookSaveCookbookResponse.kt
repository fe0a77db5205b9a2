package com.dordavio.fresh_social_cookbook_android.model.api.response

/**
 * 保存菜谱结果
 */
class CookbookSaveCookbookResponse(val id: Int = 0, val status: Int = 0)
