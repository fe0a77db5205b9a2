package com.dordavio.fresh_social_cookbook_android.model.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * 菜谱标签
 */
class CookbookTag(
    var id: Int = 0,
    var tagName: String? = null,
    var parentTagName: String = "",
    var parentId: Int = 0
) : BaseObservable(), Serializable
