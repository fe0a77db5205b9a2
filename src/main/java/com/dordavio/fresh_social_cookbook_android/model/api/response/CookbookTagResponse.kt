package com.dordavio.fresh_social_cookbook_android.model.api.response

import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag

/**
 * 标签分组：tagName 为组名，childrenTag 为可选标签
 */
class CookbookTagResponse(val id: Int = 0, val tagName: String = "", val childrenTag: List<CookbookTag> = listOf())
