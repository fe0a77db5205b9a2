package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 草稿数与原创菜谱数
 */
class CookbookDraftsCount(var draftsCount: Int = 0, var cookbookListCount: Int = 0)
