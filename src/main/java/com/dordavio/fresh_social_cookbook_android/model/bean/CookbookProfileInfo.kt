package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 商城个人资料
 */
class CookbookProfileInfo(var nickName: String? = null, var headPic: String? = null, var sex: String? = null, var birthday: String? = null)
