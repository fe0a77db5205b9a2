package com.quarefen.tastyfood.bean.kotlin

/**
 * A "为你推荐" entry of the first category page: its name and the category path it opens (first
 * entry the top-level category, then the default second and third levels).
 */
data class CategoryWntjBean(
    var name: String? = null,
    var categoryInfoList: List<CategoryWntjInfoBean>? = null
)
