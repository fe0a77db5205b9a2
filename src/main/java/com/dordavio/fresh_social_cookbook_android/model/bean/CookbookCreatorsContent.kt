package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 创作者列表分页
 */
class CookbookCreatorsContent(val content: List<Creators>? = null, val pages: Int = 0)
