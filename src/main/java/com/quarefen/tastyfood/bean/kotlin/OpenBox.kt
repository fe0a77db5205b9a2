package com.quarefen.tastyfood.bean.kotlin

/**
 * The answer to openBoxV1: the guid of the open command, and how many times and at what interval
 * (seconds) its result is to be asked for.
 */
data class OpenBox(
    val commandGuid: String = "",
    val taskTimes: Int = 1,
    val taskInterval: Int = 2
)
