/*
 * Handles a page of goods loaded above the current ones when the list is scrolled upward. The
 * response is parsed as GoodsListNew. An empty result leaves the top state at TOP_LOADING, and a
 * non-empty one is prepended to the adapter.
 */
package com.quarefen.tastyfood.fragments

import android.util.Log
import com.quarefen.tastyfood.api.CallBack
import com.quarefen.tastyfood.bean.GoodsListNew
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil

class ScrollStateCallBack(private val fragment: CategoryListFragment) : CallBack() {
    override fun onFailure(errorNo: Int, message: String?) {}
    override fun onSuccess(data: String?) {
        Log.i("新分类三级商品列表_向上", data.toString())
        val upGoodsPackage = GsonUtils2.toBean(
            GoodsListNew::class.java,
            data
        )
        // Both a null list and an empty list count as empty.
        if (upGoodsPackage.list == null || upGoodsPackage.list.size == 0) {
            fragment.setTopLoadState(fragment.TOP_LOADING)
        } else {
            LogUtil.d("headerview", "headerview will be visible")
            // The top state takes the fragment's current sort type.
            fragment.setTopLoadState(fragment.getSortType())
            fragment.getGoodsAdapter().addTopItem(upGoodsPackage.list)
            // Scrolling to the count of prepended items keeps the view near what was showing
            // before the insert; with 8 new items it shows position 8, 200 pixels below the top.
            fragment.getGoodsLayoutManager().scrollToPositionWithOffset(
                upGoodsPackage.list.size,
                200
            )
            Log.e("headerview", "5")
        }
    }
}
