/*
 * String helpers for validating and masking 11-digit phone numbers, null and blank checks, comma
 * splitting, lenient integer parsing and null-tolerant comparison.
 */
package com.dordavio.fresh_social_cookbook_android.util

import java.util.regex.Pattern

fun checkPhoneNum(num: String): Boolean {
    // Matches exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more.
    val pattern = Pattern.compile("^[1]([3-9])[0-9]{9}$")
    return pattern.matcher(num).matches()
}

fun <T> String?.notNull(f: () -> T, t: () -> T): T {
    return if (this.isNullOrEmpty()) f() else t()
}

/**
 * Returns Unit, so whatever f or t yields is discarded.
 */
inline fun <T> String?.isEmpty(f: () -> T, t: () -> T) {
    if (this.isNullOrEmpty()) f() else t()
}

/**
 * 仅由数字组成
 */
fun String.areDigitsOnly(): Boolean {
    return this.matches(Regex("[0-9]+"))
}

/**
 * 按指定分隔符切割后的段数
 */
fun String.strSplit(delimiters: String): Int {
    return this.split(delimiters).size
}

/**
 * 按“,”切割后的段数
 */
fun String.strSplit(): Int {
    return this.split(",").size
}

/**
 * 是否为 null 或空串
 */
fun String?.isEmpty(): Boolean {
    return this == null || this.length == 0
}

/**
 * 是否非 null 且非空白
 */
fun String?.isNotEmpty(): Boolean {
    // Unlike isEmpty(), whitespace counts as empty here, so "  " fails both checks.
    return this != null && this.isNotBlank()
}

/**
 * 转换为 Int，失败时返回 0
 */
fun String?.strToInt(): Int {
    var i = 0
    if (this.isNotEmpty()) {
        try {
            // The check above rules out null; input such as "12a" throws and leaves 0.
            i = Integer.parseInt(this!!)
        } catch (e: Exception) {
        }

    }
    return i
}

/**
 * 参数是否非 null 且非空白
 */
fun String?.isNotEmpty(value: String?): Boolean {
    // Ignores the receiver and tests only the argument.
    return value != null && value.isNotBlank()
}

/**
 * @Description 切割字符串,以“,”为分割依据
 */
fun stringSplit(value: String?): List<String> {
    return value?.let {
        // "a,,b" yields three items, the middle one empty.
        value.split(",")
    } ?: emptyList()
}

/**
 * @param num 手机号
 * @description: 号码隐私保护，将中间4位数替换为*号
 */
fun formatPhone(num: String): String {
    if (checkPhoneNum(num)) {
        val startStr = num.substring(0, 3)
        // "13812345678" becomes "138****5678"; invalid numbers are returned unchanged.
        val endStr = num.substring(7)
        return "$startStr****$endStr"
    }
    return num
}

fun compare(str1: String?, str2: String?): Boolean {
    // Null and empty compare equal.
    return str1.orEmpty() == str2.orEmpty()
}


fun main(args: Array<String>) {
    val empty = "我的中国".isEmpty()
    println(empty)
}
