package com.dordavio.fresh_social_cookbook_android.vm

/**
 * @description: 获取协议后的回调，不做任何处理
 */
suspend fun CookbookAgrtViewModel.onGetDataComplete() {
}
