package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel

/**
 * 关联商品
 */
class CookbookAssociatedGoodsViewModel : CookbookBaseViewModel()
