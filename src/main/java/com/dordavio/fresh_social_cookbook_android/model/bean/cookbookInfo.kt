package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 创作者列表里展示的菜谱封面
 */
class cookbookInfo(var id: Int = 0, var cover: String? = null, var coverFlag: Int? = null) : Serializable
