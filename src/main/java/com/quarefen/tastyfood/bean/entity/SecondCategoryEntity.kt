package com.quarefen.tastyfood.bean.entity

/**
 * One first-level category with its second-level children, as productcategory/firstdetail answers it.
 */
data class SecondCategoryEntity(
    var children: List<Child>? = null
) {
    data class Child(
        var id: Int? = null,
        var icon: String? = null,
        var name: String? = null
    )
}
