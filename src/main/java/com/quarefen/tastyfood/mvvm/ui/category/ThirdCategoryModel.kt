package com.quarefen.tastyfood.mvvm.ui.category

/**
 * A third-level category tab; picture is its icon, isSelected marks the chosen one.
 */
data class ThirdCategoryModel(
    val id: Int?,
    val picture: String?,
    val name: String?,
    var isSelected: Boolean
)
