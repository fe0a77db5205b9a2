/*
 * Runs DateUtils.getReplyTime on five fixed timestamp strings, from the same day back to the
 * previous year, and prints each result.
 */
package com.dordavio.fresh_social_cookbook_android.util

fun main(args: Array<String>) {
    val getReplyTimeMain = DateUtils.getReplyTime("2020-04-15 13:14:53")
    println(getReplyTimeMain)
    // The hour here has one digit, unlike the other inputs.
    val getReplyTime1 = DateUtils.getReplyTime("2020-04-15 0:13:53")
    println(getReplyTime1)
    val getReplyTime2 = DateUtils.getReplyTime("2020-04-14 23:59:53")
    println(getReplyTime2)
    val getReplyTime3 = DateUtils.getReplyTime("2020-04-13 16:13:53")
    println(getReplyTime3)
    val getReplyTime4 = DateUtils.getReplyTime("2019-03-14 16:13:53")
    println(getReplyTime4)
}
