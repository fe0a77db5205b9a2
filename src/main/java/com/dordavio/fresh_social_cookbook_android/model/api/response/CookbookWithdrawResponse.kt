/*
 * Carries a creator's withdrawal totals, bonus and date window, with a withdrawal list whose type
 * T the caller chooses.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.response

data class CookbookWithdrawResponse<T>(
    val bonus: Double,
    val cookbookWithdrawList: T,
    val creatorId: Int,
    val lastMonthAmount: Double,
    val totalAmount: Double,
    val withdrawEndDay: String,
    val withdrawStartDay: String
)
