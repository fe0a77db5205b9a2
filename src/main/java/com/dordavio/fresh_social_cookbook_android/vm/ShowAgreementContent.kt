package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.MutableLiveData
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent

/**
 * @description: 显示协议
 */
suspend fun CookbookAgrtViewModel.showAgreementContent(result: CookbookResponse<CookbookAgreementContent>) {
    (agreementContent as MutableLiveData<CookbookAgreementContent>).value = result.data
}
