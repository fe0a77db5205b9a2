/*
 * Backs the post editor. getData loads the topic labels and, for an existing post, its detail into
 * LiveData that the page observes. saveOrUpdateTopic saves the edited post and reports the outcome
 * through saved.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.TopicRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTopicEdit
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTopicLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 发布帖子：帖子类型、编辑中的帖子详情与保存结果
 */
class CookbookSaveTopicViewModel : CookbookBaseViewModel() {

    private val repository by lazy { TopicRepository() }

    val labels = MutableLiveData<List<CookbookTopicLabel>>()
    val topic = MutableLiveData<CookbookTopicEdit>()
    /** true once saved; an error message when the save failed. */
    val saved = MutableLiveData<Any>()

    fun getData(id: Int?) {
        viewModelScope.launch {
            (repository.getTopicLabels() as? CookbookResult.Success)?.data?.let { labels.value = it }
            // A null id means a new post, so only labels are loaded. Labels load first, and a
            // failure in either call leaves its LiveData unchanged.
            if (id != null) {
                (repository.getTopicDetail(id) as? CookbookResult.Success)?.data?.let { topic.value = it }
            }
        }
    }

    /**
     * A suspend function, so the caller runs it in its own coroutine; the save runs on IO and the
     * result is set on Main.
     */
    suspend fun saveOrUpdateTopic(topicEdit: CookbookTopicEdit) {
        val result = withContext(Dispatchers.IO) { repository.saveOrUpdateTopic(topicEdit) }
        withContext(Dispatchers.Main) {
            // saved holds true on success or a String on failure, with a null message becoming an
            // empty string; observers must check the type.
            saved.value = if (result is CookbookResult.Error) result.exception.message ?: "" else true
        }
    }
}
