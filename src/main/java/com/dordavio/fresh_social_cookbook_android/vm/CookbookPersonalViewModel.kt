/*
 * Backs the page for one's own profile and for other creators' profiles, plus follow, signature
 * editing and confirming the official agreement. getMyHome and getCreatorHome both run
 * GetMyHomeFlow, and setFollow runs SetFollowFlow. Each flow receives this view model so it can
 * publish through the uiState overloads. The page writes the input into signature, and
 * updateSignature reads it when called.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookAgreementRepository
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookUpdateCreatorInfoRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookCreatorHomeResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsCount
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import kotlinx.coroutines.launch

/**
 * 个人主页与资料：主页信息、关注、签名修改、官方认证协议确认
 */
class CookbookPersonalViewModel : CookbookBaseViewModel() {

    val repository: CookbookUserRepository by lazy(::createCookbookUserRepository)

    val draftsCount: MutableLiveData<CookbookDraftsCount> = MutableLiveData()

    val signature: MutableLiveData<String> = MutableLiveData()

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    /**
     * 自己的主页
     */
    fun getMyHome(showLoading: Boolean, loginUserId: Int) {
        // Passes 0 as the shown user's id for one's own page; getCreatorHome passes the real id in
        // the same slot.
        viewModelScope.launch { GetMyHomeFlow(this@CookbookPersonalViewModel, showLoading, 0, loginUserId).run() }
    }

    /**
     * 创作者的主页
     */
    fun getCreatorHome(showLoading: Boolean, loginUserId: Int, showUserId: Int) {
        viewModelScope.launch { GetMyHomeFlow(this@CookbookPersonalViewModel, showLoading, showUserId, loginUserId).run() }
    }

    fun setFollow(id: Int, followUserId: Int, nickname: String, follow: Boolean) {
        viewModelScope.launch { SetFollowFlow(this@CookbookPersonalViewModel, follow, id, followUserId, nickname).run() }
    }

    /**
     * 用输入框里的签名更新创作者信息
     */
    fun updateSignature() {
        // Builds the request from getUserId and the current signature value, which may be null,
        // and hands it to the updateSignature that takes a request.
        updateSignature(CookbookUpdateCreatorInfoRequest(getUserId(), signature.value))
    }

    /**
     * 新手引导关闭时确认官方认证协议
     */
    fun confirmOfficialAgreement() {
        // Creates a new agreement repository for each call and ignores the result, so neither
        // success nor failure reaches uiState.
        viewModelScope.launch { CookbookAgreementRepository().confirmOfficialAgreement(getUserId()) }
    }

    /**
     * For home-page loads: updateMessage is always null here.
     */
    fun uiState(loading: Boolean, creatorHome: CookbookCreatorHomeResponse? = null, errorMessage: String? = null) {
        _uiState.value = CookbookUiModel(loading, creatorHome, null, errorMessage)
    }

    /**
     * For signature updates: showSuccess and showError are always null here, so the two overloads
     * never fill the same fields.
     */
    fun uiState(isLoading: Boolean, msg: String? = null) {
        _uiState.value = CookbookUiModel(isLoading, null, msg, null)
    }

    class CookbookUiModel(
        val showLoading: Boolean,
        val showSuccess: CookbookCreatorHomeResponse?,
        val updateMessage: String?,
        val showError: String?
    )
}
