/*
 * After an appointment is cancelled, shows a cancellation toast and reloads the goods detail so
 * the page shows the new state.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R

internal class CancelAppointSuccessCallback(
    private val fragment: KtGoodsFragment2
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        AppContext.showToastWithIcon("预约已取消", R.mipmap.goodappoint)
        fragment.requestGoodsDetail() // 重新加载
    }

}
