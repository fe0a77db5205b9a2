package com.quarefen.tastyfood.bean.kotlin

/**
 * The server's answer to the version check: whether the update entry shows, whether a newer
 * version exists, and its number.
 */
data class AppNewVersionCheck(
    @get:JvmName("getIsEnabled")
    var isEnabled: Boolean = false,
    @get:JvmName("getIsUpdate")
    var isUpdate: Boolean = false,
    var versionNum: String? = null
)
