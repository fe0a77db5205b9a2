package com.quarefen.tastyfood.mvvm.ui.order

/**
 * An action button of an order (pay, cancel, delete, buy again...): key and type pick the style,
 * value the action or route, extInfo the pay countdown in seconds.
 */
data class OrderButtonModel(
    var key: String? = null,
    var type: String? = null,
    var title: String? = null,
    var value: String? = null,
    var tip: String? = null,
    var extInfo: String? = null
)
