package com.quarefen.tastyfood.bean.entity

/**
 * The first-level categories as productcategory/first answers them: a plain JSON array.
 */
class FirstCategoryListEntity : ArrayList<FirstCategoryListEntity.FirstCategory>() {

    data class FirstCategory(
        var id: Int? = null,
        var pictureId: Int? = null,
        var name: String? = null,
        var pictureUrl: String? = null
    )
}
