/*
 * Runs after a successful appoint request: shows the same success toast with an icon and then
 * reloads the goods detail on the fragment.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R

internal class AppointSuccessCallback(
    private val fragment: KtGoodsFragment2
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        // A flag value of 1 is reset to 0 first; any other value is left unchanged.
        if (fragment.appointNotify == 1) {
            fragment.appointNotify = 0
            AppContext.showToastWithIcon("预约成功", R.mipmap.goodappoint)
        } else {
            AppContext.showToastWithIcon("预约成功", R.mipmap.goodappoint)
        }
        fragment.requestGoodsDetail() // 重新加载
    }

}
