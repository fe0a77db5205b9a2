package com.quarefen.tastyfood.mvvm.ui.category

/**
 * A first-level category cell; selected marks the chosen one (isSelected is the same flag).
 */
data class FirstCategoryModel(
    val id: Int?,
    val pictureId: Int?,
    val name: String?,
    val pictureUrl: String?,
    var selected: Boolean
) {
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected")
        set(value) {
            selected = value
        }
}
