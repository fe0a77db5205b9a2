/*
 * Handles the recommended-goods response for the goods detail fragment. It first stops the
 * load-more indicator, then saves a non-null recommendCode on the fragment and passes an
 * even-sized list to addGuessYourWish, or null when nothing is left to show.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsList
import com.dordavio.knight.Knight
import unnamed.IoLogBuilder

internal class RecommendGoodsListCallback(
    private val fragment: KtGoodsFragment2
) : (GoodsList?) -> Unit {

    override fun invoke(goodsList: GoodsList?) {
        try {
            // requireView throws when the fragment has no view; the catch logs and reports it
            // through Knight so the list is still processed.
            fragment.requireView().findViewById<SwipeToLoadLayout>(R.id.swipeToLoadLayout)
                .isLoadingMore = false
        } catch (e: Exception) {
            e.printStackTrace()
            Knight.captureEvent(
                IoLogBuilder().setScope("GoodViewVerticalFragment")
                    .setFormatted("商品详情页：推荐商品加载失败")
            )
        }

        // A null or empty list gets a null call here, and the block below is skipped for both
        // cases.
        if (goodsList?.list == null || goodsList.list?.isEmpty() == true) fragment.addGuessYourWish(null)
        // A null recommendCode keeps the fragment's previous value.
        if (goodsList != null && goodsList.recommendCode !== null) {
            fragment.recommendCode = goodsList.recommendCode
        }
        if (goodsList != null && goodsList.list != null && goodsList.list.size > 0) { // 说明有推荐商品
            try {
                // 如果不是偶数，则取消掉最后的一个数据
                if (goodsList.list.size % 2 == 1) goodsList.list.removeAt(goodsList.list.size - 1)
                if (goodsList.list.isEmpty()) {
                    fragment.addGuessYourWish(null)
                    return
                }
                fragment.addGuessYourWish(goodsList.list)
            } catch (e: Exception) {
                e.printStackTrace()
                Knight.captureEvent(
                    IoLogBuilder().setScope("GoodViewVerticalFragment")
                        .setFormatted("商品详情页：RecommendGoodsCallBack")
                )
                fragment.addGuessYourWish(null)
            }
        }
    }

}
