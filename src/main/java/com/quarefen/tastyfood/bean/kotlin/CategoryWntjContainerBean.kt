package com.quarefen.tastyfood.bean.kotlin

/**
 * Holds the recommended entries; the page wraps the server's bare array as {list: ...}.
 */
data class CategoryWntjContainerBean(
    var list: List<CategoryWntjBean>? = null
)
