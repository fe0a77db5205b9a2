package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel

/**
 * 创作奖励
 */
class CookbookBonusViewModel : CookbookBaseViewModel()
