package com.quarefen.tastyfood.mvvm.ui.category

/**
 * A second-level category row; picture is its icon, selected marks the chosen one (isSelected is
 * the same flag).
 */
data class SecondCategoryModel(
    val id: Int?,
    val picture: String?,
    val name: String?,
    var selected: Boolean
) {
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected")
        set(value) {
            selected = value
        }
}
