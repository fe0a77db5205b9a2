package com.dordavio.fresh_social_cookbook_android.vm

/**
 * @description:  获取用户协议
 */
suspend fun CookbookAgrtViewModel.fetchAgreement(type: Int) =
    repository.getCookbookAgreement(type)
