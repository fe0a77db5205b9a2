package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel

/**
 * 标题栏布局的 ViewModel
 */
class CookbookTitleBarViewModel : CookbookBaseViewModel()
