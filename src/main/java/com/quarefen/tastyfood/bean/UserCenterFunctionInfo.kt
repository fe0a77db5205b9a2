package com.quarefen.tastyfood.bean

/**
 * The Me page's configuration: its skins and function icons.
 */
data class UserCenterFunctionInfo(
    var skinInfoList: List<UserCenterSkinInfo>? = null,
    var iconInfoList: List<UserCenterIconInfo>? = null
)
