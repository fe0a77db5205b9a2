package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 话题标签
 */
class CookbookTopicLabel(var id: Int = 0, var labelName: String? = null) : Serializable
