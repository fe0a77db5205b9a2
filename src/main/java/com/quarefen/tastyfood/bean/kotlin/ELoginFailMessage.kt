package com.quarefen.tastyfood.bean.kotlin

/**
 * The msg of a failed one-click login (and of a pre-login): the carrier's error code and which
 * carrier (CM, CT, CU) answered.
 */
data class ELoginFailMessage(
    var errorCode: String? = null,
    var operatorType: String? = null
)
