package com.quarefen.tastyfood.bean.kotlin

/**
 * An order a web page asks the app to submit: its order type, where the products come from, and
 * the products as the page sent them (handed on unchanged as JSON).
 */
data class SubmitOrderFromWebInfoEntity(
    var orderType: Int? = null,
    var productSource: Int? = null,
    var products: List<Any?>? = null
)
