/*
 * Appends one more page of goods, parsed as GoodsList, to the goods adapter of the
 * CategoryListFragment. When that page reports no next page, the fragment switches to LOADING_END
 * and the adapter's last position is redrawn.
 */
package com.quarefen.tastyfood.fragments

import android.util.Log
import com.quarefen.tastyfood.api.CallBack
import com.quarefen.tastyfood.bean.GoodsList
import com.quarefen.tastyfood.util.GsonUtils2

class NoThirdCategoryCallBack(private val fragment: CategoryListFragment) : CallBack() {
    override fun onFailure(errorNo: Int, message: String?) {}
    override fun onSuccess(data: String?) {
        Log.i("新分类三级商品列表_onLoadMore", data.toString())
        val goodsPackage = GsonUtils2.toBean(
            GoodsList::class.java,
            data
        )
        fragment.getGoodsAdapter().addAll(goodsPackage.list)
        fragment.getGoodsAdapter().notifyDataSetChanged()
        if (!goodsPackage.isHasNextPage) {
            fragment.setState(fragment.LOADING_END)
            // itemCount - 1 is the last position, so with 10 items position 9 is refreshed; this
            // runs after setState so the redraw happens once the state has changed.
            fragment.getGoodsAdapter().updateItem(fragment.getGoodsAdapter().itemCount - 1)
        }
    }
}
