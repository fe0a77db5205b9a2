package com.quarefen.tastyfood.bean.entity

/**
 * One second-level category with its third-level children, as productcategory/seconddetail answers it.
 */
data class ThirdCategoryEntity(
    var children: List<Child>? = null
) {
    data class Child(
        var id: Int? = null,
        var icon: String? = null,
        var name: String? = null
    )
}
