package com.quarefen.tastyfood.mvvm.ui.category

/**
 * One advertisement of the category page's banner: its picture and where a tap leads.
 */
data class AdvertisementBannerModel(
    val id: Int?,
    val name: String?,
    val picture: String?,
    val jumpType: Int?,
    val jumpValue: String?
)
