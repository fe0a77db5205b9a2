/*
 * Backs the comment section. Like, pin, delete and add each call the repository on Dispatchers.IO,
 * then publish a CookbookUiModel through the internal uiState helper back on the main thread.
 * repository, currentPage and uiState are internal, so code elsewhere in the module can drive the
 * list through them. replyContent holds the text being typed.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookReplyRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 评论：分页列表、发表、点赞、置顶、删除；输入框内容在 replyContent
 */
class CookbookReplyViewModel : CookbookBaseViewModel() {

    /**
     * Created on first use and kept for the view model's lifetime.
     */
    internal val repository by lazy { CookbookReplyRepository() }

    /** 列表下一次要取的页 */
    internal var currentPage = 1

    /** 正在编辑的评论 */
    val replyContent = MutableLiveData<String>()

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    /**
     * Each call replaces the whole model, and any argument left out falls back to its default, so
     * observers see only the fields of the latest event.
     */
    internal fun uiState(
        isLoading: Boolean,
        sourceData: List<CookbookReply>? = null,
        noMoreList: Boolean = false,
        isRefresh: Boolean = false,
        totalCount: Int = 0,
        msg: String? = null,
        isLikeSuccess: CookbookReply? = null,
        topData: CookbookReply? = null,
        deleteId: String? = null,
        replyData: CookbookReply? = null,
        operateError: String? = null
    ) {
        // Arguments are passed by position: noMoreList lands in showEnd and msg in showError. Keep
        // this order in step with CookbookUiModel's constructor.
        _uiState.value = CookbookUiModel(
            isLoading, sourceData, noMoreList, isRefresh, totalCount, msg,
            isLikeSuccess, topData, deleteId, replyData, operateError
        )
    }

    /** 点赞或取消点赞：页面已把 likeFlag 和赞数翻成新状态，按它发出 */
    fun cookbookReplyLike(reply: CookbookReply, userId: Int) {
        viewModelScope.launch {
            // Sends reply.likeFlag as it stands, which the page has already flipped to the new
            // state.
            val result = withContext(Dispatchers.IO) { repository.cookbookReplyLike(reply.cookbookId, userId, reply.id, reply.likeFlag) }
            // Both outcomes publish the reply as isLikeSuccess; only a failure also sets
            // operateError, and that is the one way the page can tell them apart.
            when (result) {
                is CookbookResult.Success -> uiState(false, isLikeSuccess = reply)
                is CookbookResult.Error -> uiState(false, isLikeSuccess = reply, operateError = result.exception.message)
            }
        }
    }

    fun replyByTop(reply: CookbookReply, userId: Int) {
        // Loading is published before the launch, synchronously on the calling thread, which must
        // be main. The like call skips this step; pin, delete and add do not.
        uiState(true)
        viewModelScope.launch {
            // On success the passed reply is published as topData; on failure only operateError is
            // set.
            when (val result = withContext(Dispatchers.IO) { repository.cookbookReplyByTop(reply.cookbookId, reply.id, userId) }) {
                is CookbookResult.Success -> uiState(false, topData = reply)
                is CookbookResult.Error -> uiState(false, operateError = result.exception.message)
            }
        }
    }

    fun replyByDelete(replyId: String, userId: Int) {
        uiState(true)
        viewModelScope.launch {
            // On success the id passed in, not one from the server, is published as deleteId.
            when (val result = withContext(Dispatchers.IO) { repository.cookbookReplyByDelete(replyId, userId) }) {
                is CookbookResult.Success -> uiState(false, deleteId = replyId)
                is CookbookResult.Error -> uiState(false, operateError = result.exception.message)
            }
        }
    }

    /** 发表评论；parentReplyId/referReplyId 为空时是一级评论 */
    fun replyByAdd(cookbookId: Int, content: String, parentReplyId: String?, referReplyId: String?, userId: Int) {
        uiState(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.cookbookReplyByAdd(cookbookId, content, parentReplyId, referReplyId, userId)
            }
            when (result) {
                is CookbookResult.Success -> uiState(false, replyData = result.data)
                is CookbookResult.Error -> uiState(false, operateError = result.exception.message)
            }
        }
    }

    class CookbookUiModel(
        val showLoading: Boolean,
        val showSuccess: List<CookbookReply>?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val totalCount: Int,
        val showError: String?,
        val isLikeSuccess: CookbookReply?,
        val topData: CookbookReply?,
        val deleteId: String?,
        val replyData: CookbookReply?,
        val operateError: String?
    )
}
