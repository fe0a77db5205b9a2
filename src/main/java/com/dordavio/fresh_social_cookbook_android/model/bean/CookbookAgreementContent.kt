package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 协议内容
 */
class CookbookAgreementContent(var id: Int = 0, var title: String? = null, var content: String? = null)
