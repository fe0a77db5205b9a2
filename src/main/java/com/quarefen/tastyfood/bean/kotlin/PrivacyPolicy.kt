package com.quarefen.tastyfood.bean.kotlin

/**
 * The privacy notice: a version (agreeing stores it; a higher one shows the notice again), its
 * text, the hint shown under it, and the agreements it links to.
 */
data class PrivacyPolicy(
    var version: Int = 0,
    var content: String? = null,
    var pointOut: String? = null,
    var protocols: List<Protocol>? = null
)
