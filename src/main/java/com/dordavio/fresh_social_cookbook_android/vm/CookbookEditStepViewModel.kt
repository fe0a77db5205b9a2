/*
 * Holds the cookbook that every publishing step edits and the cover upload state, loads a cookbook
 * for editing, saves it, and reports each stage through one ui state. getData runs
 * getDataCoroutine on the IO dispatcher, which posts a loading state, fetches the cookbook from
 * the repository, then posts either the data or the error message. onSaveData stamps the request
 * with the step and the author before handing it to onSaveDataCoroutine on IO. Each ui state shown
 * here is set on the main thread, because editUiState writes LiveData.value directly.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookRepository
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookSaveCookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.observe.CookbookUploadFile
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 发布菜谱各步骤共用：编辑中的菜谱、封面上传状态，读取与保存菜谱
 */
open class CookbookEditStepViewModel : CookbookBaseViewModel() {

    /**
     * Built on first use, so a screen that never loads or saves never creates it.
     */
    val repository: CookbookRepository by lazy(RepositoryFactory)

    val cookbook = MutableLiveData<CookbookSaveCookbookRequest>(CookbookSaveCookbookRequest())

    /**
     * The cookbook being edited; it is never null, a new screen starts from an empty one.
     */
    val cookbook_2: CookbookSaveCookbookRequest
        get() = cookbook.value!!

    val upload = CookbookUploadFile()

    private val _uiState = MutableLiveData<CookbookEditUiModel>()
    val uiState: LiveData<CookbookEditUiModel> = _uiState

    fun getData(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { getDataCoroutine(id) }
    }

    /**
     * Saves the cookbook as it stands, stamped with [step] and the signed-in author. Callers pass 0 for [status], so the
     * cookbook keeps the status it was loaded with. The flags come back in the ui state, so the
     * screen knows where to go once the save is done.
     */
    fun onSaveData(
        status: Int,
        isPrev: Boolean,
        isNext: Boolean,
        isReview: Boolean,
        step: Int,
        isSubmit: Boolean,
        saveDraft: Boolean
    ) {
        // If the value was ever set to null there is nothing to save, and no ui state is posted.
        val request = cookbook.value ?: return
        // Written on the calling thread before the IO launch, so the coroutine sees the stamped
        // step and author.
        request.createStepNo = step
        request.author = getUserId()
        viewModelScope.launch(Dispatchers.IO) {
            onSaveDataCoroutine(saveDraft, request, isPrev, isNext, isReview, isSubmit)
        }
    }

    fun editUiState(
        showLoading: Boolean,
        data: CookbookSaveCookbookRequest? = null,
        errorMsg: String? = null,
        isSaveDraft: Boolean = false,
        onPrev: Boolean = false,
        onNext: Boolean = false,
        onReview: Boolean = false,
        onSubmit: Boolean = false,
        onSaveDataSuccess: Boolean = false,
        saveResponse: CookbookSaveCookbookResponse? = null
    ) {
        // LiveData.value may only be set on the main thread, so coroutines switch to
        // Dispatchers.Main before calling this.
        _uiState.value = CookbookEditUiModel(
            showLoading, data, errorMsg, isSaveDraft, onPrev, onNext, onReview, onSubmit,
            onSaveDataSuccess, saveResponse
        )
    }

    /**
     * A new object is posted each time, and flags not passed to editUiState default to false, so
     * each post clears the previous navigation flags.
     */
    class CookbookEditUiModel(
        val showLoading: Boolean,
        val showSuccess: CookbookSaveCookbookRequest?,
        val showError: String?,
        val saveDraft: Boolean,
        val isPrev: Boolean,
        val isNext: Boolean,
        val isReview: Boolean,
        val isSubmit: Boolean,
        val isSaveCookbook: Boolean,
        val saveSuccess: CookbookSaveCookbookResponse?
    )
}

internal suspend fun CookbookEditStepViewModel.getDataCoroutine(id: Int) {
    // Loading shows before the request, and the fetch below runs on the caller's dispatcher, which
    // is IO when started from getData.
    withContext(Dispatchers.Main) { editUiState(true) }
    val result = repository.getCookbookInfoEdit(id)
    withContext(Dispatchers.Main) {
        // A success carries the loaded cookbook as showSuccess, and an error carries only its
        // exception message, which may be null.
        when (result) {
            is CookbookResult.Success -> editUiState(false, data = result.data)
            is CookbookResult.Error -> editUiState(false, errorMsg = result.exception.message)
        }
    }
}
