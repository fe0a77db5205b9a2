package com.quarefen.tastyfood.bean.kotlin

/**
 * One agreement named in the privacy text: its title as shown and the page it opens.
 */
data class Protocol(
    var name: String? = null,
    var link: String? = null
)
