package com.dordavio.fresh_social_cookbook_android.vm

/**
 * 发布菜谱第二步：食材
 */
class CookbookEditStepTwoViewModel : CookbookEditStepViewModel()
