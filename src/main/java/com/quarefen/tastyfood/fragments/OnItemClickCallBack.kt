/*
 * Stamps fragment.lastClickThirdTime, then forwards the response to the fragment's
 * thirdCategoryGoodsCallBack for parsing and display.
 */
package com.quarefen.tastyfood.fragments

import com.quarefen.tastyfood.api.CallBack

class OnItemClickCallBack(private val fragment: CategoryListFragment) : CallBack() {
    override fun onFailure(errorNo: Int, message: String?) {}
    override fun onSuccess(data: String?) {
        fragment.lastClickThirdTime = System.currentTimeMillis()
        fragment.thirdCategoryGoodsCallBack.onSuccess(data)
    }
}
