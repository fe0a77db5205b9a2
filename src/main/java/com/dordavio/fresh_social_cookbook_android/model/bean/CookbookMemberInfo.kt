package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 会员信息
 */
class CookbookMemberInfo(var maxMark: Boolean = false, var levelName: String? = null)
