package com.quarefen.tastyfood.bean.entity

/**
 * What orderView/picByOther answers when the user lets another person pick up: the picture and
 * the full text to share with that person.
 */
data class PickByOtherEntity(
    var pic: String? = null,
    var fullText: String? = null
)
