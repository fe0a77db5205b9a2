package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 打开菜谱详情 H5 的参数
 */
class CookbookBrowseDetail(
    val id: Int,
    val categoryInfoId: Int?,
    val status: Int? = null,
    val from: String = "",
    val playbackProgress: Long = 0,
    val pageFrom: Any = "",
    val isOpenReplyList: Int = 0
) : Serializable
