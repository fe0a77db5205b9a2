/*
 * Stores the SPU goods result on the fragment. A non-empty result shows the SPU view. A null or
 * empty result logs an event, shows a failure toast and hides the overlay.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.view.View
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsSpu
import com.quarefen.tastyfood.bean.SpuGoodsList
import com.dordavio.knight.Knight
import unnamed.IoLogBuilder
import unnamed.LogEvent

/**
 * SPU 商品列表回调。
 *
 * - 将结果包装为 [SpuGoodsList] 赋值给 Fragment 的 mSpuGoodsList。
 * - 若列表非空则调用 showSPUView；否则上报事件并提示，同时隐藏遮罩层。
 */
internal class SpuGoodsLoadedCallback(
    private val fragment: KtGoodsFragment2,
) : (List<GoodsSpu>?) -> Unit {

    override fun invoke(list: List<GoodsSpu>?) {
        val spuGoodsList = SpuGoodsList()
        // A new wrapper replaces the old one even when the result is empty, so earlier SPU data is
        // always dropped.
        fragment.mSpuGoodsList = spuGoodsList
        spuGoodsList.list = list
        if (list != null && list.isNotEmpty()) {
            fragment.showSPUView()
        } else {
            // The event carries a fixed scope and message, with no details of the result.
            Knight.captureEvent(
                IoLogBuilder()
                    .setScope("GoodViewVerticalFragment")
                    .setFormatted("商品详情页：SpuIdsCallBack") as LogEvent?
            )
            AppContext.showToast("信息获取失败~")
            // The non-null assertion throws if the fragment view or V_bg_pop is missing.
            fragment.view?.findViewById<View>(R.id.V_bg_pop)!!.visibility =
                View.GONE
        }
    }
}
