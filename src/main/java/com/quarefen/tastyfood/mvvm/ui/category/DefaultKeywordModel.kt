package com.quarefen.tastyfood.mvvm.ui.category

/**
 * The keyword the category page's search box shows by default.
 */
data class DefaultKeywordModel(
    val keyword: String?
)
