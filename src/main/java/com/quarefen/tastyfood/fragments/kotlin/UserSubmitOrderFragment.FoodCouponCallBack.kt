/*
 * Parses the coupon-list response, records how many coupons came back, keeps only the usable ones
 * in the fragment's list and asks the fragment to refresh the selected coupon.
 */
package com.quarefen.tastyfood.fragments.kotlin

import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.bean.AccountCardList
import com.quarefen.tastyfood.util.GsonUtils2 as GsonUtils
import unnamed.WaitDialogView

internal class FoodCouponCallBack(private val fragment: UserSubmitOrderFragment) : ApiCallback(fragment as WaitDialogView?) {
    override fun onSuccess(data: String) {
        val accountCardList = GsonUtils.fromJson(AccountCardList::class.java, "{SourceData:$data}")

        // Clearing first means a parse that yields no list still leaves an empty list for
        // setUpFoodCoupon, while foodCouponAllCount keeps its earlier value.
        fragment.userFoodCouponList.clear()
        accountCardList?.list?.let {
            fragment.foodCouponAllCount = it.size

            fragment.userFoodCouponList.addAll(it.filter { it.isCanUse })

        }
        //更新选中的美食卷信息
        fragment.setUpFoodCoupon(fragment.userFoodCouponList)


    }

}
