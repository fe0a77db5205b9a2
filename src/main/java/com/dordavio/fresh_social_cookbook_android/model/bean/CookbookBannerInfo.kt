/*
 * Plain serializable ad record. Every field has a default except categoryInfoId, which stays null
 * when no value is given.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 首页广告
 */
class CookbookBannerInfo : Serializable {
    var id: Int = 0
    var adTitle: String = ""
    var adUrl: String = ""
    var adUrlType: Int = 0
    var adOrder: Int = 0
    var cookbookId: Int = 0
    var categoryInfoId: Int? = null
}
