package com.dordavio.fresh_social_cookbook_android.vm

/**
 * 发布菜谱标题栏：左侧取消，中间标题，右侧保存草稿
 */
class CookbookEditTitleBarViewModel(
    val title: String = "发布菜谱",
    val backText: String = "取消",
    val rightText: String = "保存草稿"
)
