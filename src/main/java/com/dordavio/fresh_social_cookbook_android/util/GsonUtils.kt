/*
 * Wraps one shared Gson instance. Null or empty JSON returns null without calling Gson.
 */
package com.dordavio.fresh_social_cookbook_android.util

import com.google.gson.Gson

/**
 * JSON 与对象互转
 */
object GsonUtils {

    private val gson = Gson()

    fun <T> parserJsonToBean(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, clazz)

    fun toJsonString(any: Any?): String = gson.toJson(any)
}
