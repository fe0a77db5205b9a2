package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel

/**
 * 发布菜谱第五步：标签
 */
class CookbookEditStepFiveViewModel : CookbookBaseViewModel()
