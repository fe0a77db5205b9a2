package com.quarefen.tastyfood.bean.entity

/**
 * The search box's default keyword, as productSearch/defaultKeywordV2 answers it.
 */
data class SearchKeywordEntity(
    var keyword: String? = null
)
