package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 商品搜索结果
 */
class CookbookProductResponse(var totalCount: Int = 0, var sourceData: List<GoodsData>? = null)
