/*
 * On success, toggles the collection animation, shows a cancelled toast, sets mIsCollected to
 * false and posts a CodeValue(127) event on the default EventBus.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import org.greenrobot.eventbus.EventBus
import unnamed.CodeValue

internal class CancelCollectSuccessCallback(private val fragment: KtGoodsFragment2) : (String?) -> Unit {

    override fun invoke(it: String?) {
        fragment.mCollectionLottie.toggle()
        fragment.showCollectionToast(false, "已取消收藏")
        fragment.mIsCollected = false
        EventBus.getDefault().post(CodeValue(127))
    }
}
