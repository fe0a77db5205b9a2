package com.quarefen.tastyfood.mvvm.ui.order

/**
 * The lottery round the order detail shows: red-packet pictures, countdown end and share texts.
 */
data class RoundInfoModel(
    val dueSecond: Int?,
    val endTime: String?,
    val entrySmallPicUrl: String?,
    val floatPicUrl: String?,
    val orderNumber: String?,
    val popupBtnPicUrl: String?,
    val popupMainPicUrl: String?,
    val roundGuid: String?,
    val roundType: Int?,
    val shareDes: String?,
    val shareImage: String?,
    val shareTitle: String?,
    val startTime: String?,
    val status: Int?,
    val url: String?
)
