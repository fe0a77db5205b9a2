package com.quarefen.tastyfood.bean

/**
 * The MAX membership promotion of the Me page: the link text and the guides it flips through.
 */
data class UserCenterMaxPromotionInfo(
    var jumpText: String? = null,
    val maxMemberGuideList: List<MaxMemberGuide>? = null
)
