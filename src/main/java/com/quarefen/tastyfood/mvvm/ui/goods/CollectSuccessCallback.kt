/*
 * On success, toggles the collection animation, shows a collected toast, sets mIsCollected to true
 * and posts the same CodeValue(127) event sent when a collection is cancelled.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import org.greenrobot.eventbus.EventBus
import unnamed.CodeValue

internal class CollectSuccessCallback(private val fragment: KtGoodsFragment2) : (String?) -> Unit {

    override fun invoke(it: String?) {
        fragment.mCollectionLottie.toggle()
        fragment.showCollectionToast(true, "商品已收藏")
        fragment.mIsCollected = true
        EventBus.getDefault().post(CodeValue(127))
    }
}
