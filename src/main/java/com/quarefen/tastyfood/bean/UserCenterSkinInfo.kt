package com.quarefen.tastyfood.bean

/**
 * A skin of the Me page: type 1 for members, 2 for MAX members; the action bar and header
 * pictures.
 */
data class UserCenterSkinInfo(
    var type: Int = 0,
    var topPic: String? = null,
    var personalPic: String? = null
)
