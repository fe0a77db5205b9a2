/*
 * Loads one page of 15 favorite cookbooks, either from the user's own list or from a creator's
 * list, and posts the resulting list, total count and a numeric load state to the view model's
 * observable fields. currentPage is shared across calls: a refresh resets it to 1, and each
 * successful non-empty page advances it.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CookbookFavoriteViewModel.getData(isRefresh: Boolean, myself: Boolean, id: Int, userId: Int?) {
    viewModelScope.launch {
        // On refresh, loadState is set to 0 directly on the main thread before the request, so
        // observers see it before any posted result.
        withContext(Dispatchers.Main) { if (isRefresh) loadState.value = 0 }
        if (isRefresh) {
            currentPage = 1
        }
        var cookbookResult: CookbookResult? = null
        if (myself) {
            cookbookResult = repository.getMyHomeFavoritesCookbookList(id, currentPage, 15)
        } else {
            cookbookResult = repository.getCreatorHomeFavoritesCookbookList(id,userId,currentPage,15)
        }
        withContext(Dispatchers.Main) {
            // A null result posts nothing, so loadState keeps its previous value.
            cookbookResult?.let {
                 if (it.success && it.totalRow >0) {
                    if (isRefresh) {
                        favorites.postValue(it.mapToUI().cookbookList?.toMutableList())
                    } else {
                        // With a previous list [a,b] and a new page [c], this posts [a,b,c]. If
                        // favorites.value is null, it posts null instead.
                        favorites.postValue((favorites.value?.plus(
                            it.mapToUI().cookbookList ?: mutableListOf()
                        ))?.toMutableList())
                    }
                    totalRow.postValue(it.totalRow)
                    // currentPage advances only here, so an empty or failed page is requested
                    // again on the next call.
                    currentPage++
                    loadState.postValue(1)
                } else if(it.success && it.totalRow ==0){
                    if (isRefresh) favorites.postValue(null)
                    loadState.postValue(4)
                }else if (!it.success) {
                    // A failed refresh clears the list with state 3. A failed later page keeps the
                    // list, posts the message and sets state 2.
                    if (isRefresh) {
                        favorites.postValue(null)
                        loadState.postValue(3)
                    } else {
                        error.postValue(it.msg)
                        loadState.postValue(2)
                    }
                }
            }
        }
    }

}
