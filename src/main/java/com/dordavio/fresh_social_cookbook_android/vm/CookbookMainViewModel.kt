/*
 * Backs the community home page. getBannerAndCollection loads banners and collections on
 * Dispatchers.IO, follows starts a follow or unfollow in a coroutine, and the uiState and
 * clearEmpty methods publish loading and home-info results. followUserInner, defined at package
 * level, reaches userRepository through its internal visibility and picks the repository call by a
 * flag.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookHomeRepository
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dordavio.fresh_social_cookbook_android.vm.getBannerAndCollection as loadBannerAndCollection

/**
 * 社区首页：Banner、合集与推荐创作者，以及关注/取关创作者
 */
class CookbookMainViewModel : CookbookBaseViewModel() {

    val repository: CookbookHomeRepository by lazy(cookbookMainViewModelRepositoryFactory)

    internal val userRepository: CookbookUserRepository by lazy(cookbookMainViewModelUserRepositoryFactory)

    val mHomeInfo: MutableLiveData<CookbookHomeInfo> = MutableLiveData()

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    fun getBannerAndCollection(id: Int? = null) {
        // The package-level getBannerAndCollection is imported under another name because an
        // unqualified call here would resolve to this member and recurse forever.
        viewModelScope.launch(Dispatchers.IO) { loadBannerAndCollection(id) }
    }

    /**
     * 关注（addFollow 为 true）或取关创作者
     */
    fun follows(id: Int, followUserId: Int, nickname: String, addFollow: Boolean) {
        viewModelScope.launch { followUser(addFollow, id, followUserId, nickname) }
    }

    fun uiState(showLoading: Boolean, data: CookbookHomeInfo? = null) {
        // Sets LiveData.value directly, so callers must be on the main thread; code running on
        // Dispatchers.IO has to switch back before calling this.
        _uiState.value = CookbookUiModel(showLoading, data)
    }

    fun clearEmpty() {
        // LiveData replays its latest value to new observers, so replacing it with a non-loading,
        // empty model keeps an old home result from being delivered again.
        _uiState.value = CookbookUiModel(false, null)
    }

    class CookbookUiModel(val showLoading: Boolean, val homeInfoSuccess: CookbookHomeInfo?)
}

/**
 * 关注（follow 为 true）或取关创作者，在调用方的协程上下文中执行
 */
internal suspend fun followUserInner(model: CookbookMainViewModel, follow: Boolean, id: Int, followUserId: Int, nickname: String) {
    // true calls addFollows with the nickname; false calls delFollows, which takes no nickname.
    if (follow) model.userRepository.addFollows(id, followUserId, nickname)
    else model.userRepository.delFollows(id, followUserId)
}
