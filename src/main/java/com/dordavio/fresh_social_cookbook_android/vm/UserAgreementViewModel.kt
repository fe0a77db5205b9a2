/*
 * Loads the user agreement text and submits a user's confirmation through
 * CookbookAgreementRepository, publishing each outcome to LiveData for the UI to observe.
 * getUserAgreementData fills agreementContent, and confirmUserAgreement sets the flag returned by
 * isSuccess; the two calls share no state.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.MutableLiveData

import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookAgreementRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent

class UserAgreementViewModel : CookbookBaseViewModel() {

    /**
     * Created on first use, so the repository is built only if one of the two requests runs.
     */
    private val repository by lazy { CookbookAgreementRepository() }

    /** 用户协议内容 */
    var agreementContent = MutableLiveData<CookbookAgreementContent>()

    /** 确认结果 */
    private val success = MutableLiveData<Boolean>()

    fun isSuccess(): MutableLiveData<Boolean> = success

    /**
     * 获取用户协议内容
     */
    fun getUserAgreementData() {
        launchOnUI {
            when (val result = repository.getUserAgreement(3)) {
                is CookbookResult.Success -> {
                    // A success carrying null data leaves the previous content in place.
                    result.data?.let { agreementContent.value = it }
                }
                is CookbookResult.Error -> {
                    result.exception.message
                    // Observers receive null on failure and must handle it.
                    agreementContent.value = null
                }
            }
        }
    }

    /**
     * 确定用户协议
     */
    fun confirmUserAgreement(userId: Int) {
        launchOnUI {
            when (val result = repository.confirmUserAgreement(userId)) {
                is CookbookResult.Success -> {
                    success.value = true
                }
                is CookbookResult.Error -> {
                    result.exception.message
                    // Each confirmation result is posted, so a repeated failure notifies observers
                    // again with false.
                    success.value = false
                }
            }
        }
    }
}
