/*
 * Java-callable wrappers over Kotlin's null-or-empty and null-or-blank checks. Blank means empty
 * or only whitespace.
 */
package com.dordavio.fresh_social_cookbook_android.util

/**
 * 字符串判空
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()

    @JvmStatic
    fun isNullOrBlank(str: CharSequence?): Boolean = str.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(str: CharSequence?): Boolean = !str.isNullOrBlank()
}
