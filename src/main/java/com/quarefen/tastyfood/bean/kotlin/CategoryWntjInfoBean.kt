package com.quarefen.tastyfood.bean.kotlin

/**
 * One level of a recommended entry's category path.
 */
data class CategoryWntjInfoBean(
    var categoryId: Int = -1
)
