package com.quarefen.tastyfood.bean.entity

/**
 * One advertisement of the category page's banner, as Home/AdvertisementPhotoshootRequest answers it.
 */
data class AdvertisementBannerEntity(
    var Id: Int? = null,
    var ContentName: String? = null,
    var PicUrl: String? = null,
    var JumpType: Int? = null,
    var JumpValue: String? = null
)
