package com.quarefen.tastyfood.bean.kotlin

import java.io.Serializable

/**
 * A picture label shown before a goods name, with its width in dp.
 */
data class Label(
    var pictureUrl: String? = null,
    var width: Float? = null
) : Serializable
