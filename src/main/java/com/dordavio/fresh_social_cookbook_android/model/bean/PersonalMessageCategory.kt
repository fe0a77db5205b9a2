package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 消息分类及未读数
 */
class PersonalMessageCategory(var id: Int = 0, var name: String? = null, var unReadCount: Int = 0)
