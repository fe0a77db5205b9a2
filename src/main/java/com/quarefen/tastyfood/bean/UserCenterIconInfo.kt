package com.quarefen.tastyfood.bean

/**
 * A function icon of the Me page: its name, icon (a URL, or a local picture when the URL is
 * empty), the route it opens, and whether it needs login (1).
 */
data class UserCenterIconInfo(
    var iconName: String = "",
    var iconUrl: String? = null,
    var jumpAddress: String? = null,
    var needLogin: Int = 0,
    var localIcon: Int = 0,
    var sort: Int = 0,
    var iconSize: Int = 0,
    var tag: String? = null
)
