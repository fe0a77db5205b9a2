package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 小贴士
 */
class CookbookTrick(var id: Int = 0, var content: String? = null) : Serializable
