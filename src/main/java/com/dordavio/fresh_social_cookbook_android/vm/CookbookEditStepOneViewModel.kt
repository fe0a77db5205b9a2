package com.dordavio.fresh_social_cookbook_android.vm

/**
 * 发布菜谱第一步：标题、描述、封面与视频
 */
class CookbookEditStepOneViewModel : CookbookEditStepViewModel()
