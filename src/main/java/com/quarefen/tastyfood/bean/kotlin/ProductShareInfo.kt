package com.quarefen.tastyfood.bean.kotlin

/**
 * What a product is shared as to a WeChat mini program: title, description, the web page for
 * older clients, and the picture.
 */
data class ProductShareInfo(
    var title: String? = null,
    var description: String? = null,
    var webPageUrl: String? = null,
    var picUrl: String? = null
)
