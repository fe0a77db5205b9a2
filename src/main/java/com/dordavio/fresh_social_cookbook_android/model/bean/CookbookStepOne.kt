package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 发布第一步：标题、描述、封面、视频
 */
class CookbookStepOne(
    var title: String? = null,
    var synopsis: String? = null,
    var cover: String? = null,
    var video: String? = null
) : Serializable
