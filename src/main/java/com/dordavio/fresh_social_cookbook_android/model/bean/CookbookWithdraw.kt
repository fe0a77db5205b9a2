/*
 * Plain holder for one reward-money record: type, amount, resulting balance and creation time.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 奖励金明细
 */
class CookbookWithdraw {
    var type: Int = 0
    var amount: Double = 0.0
    var balance: Double = 0.0
    var createTime: String? = null
}
