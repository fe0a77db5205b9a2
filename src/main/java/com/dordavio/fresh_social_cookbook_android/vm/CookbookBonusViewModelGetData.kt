/*
 * Fetches one page of withdraw data: prepares the view model on Main, queries the repository in
 * the caller's context, then applies the result on Main.
 */
package com.dordavio.fresh_social_cookbook_android.vm

internal suspend fun CookbookBonusViewModel.loadBonusData(isRefresh: Boolean, creatorId: Int) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        prepareBonusData(this@loadBonusData)
    }
    // A refresh restarts from page 1; otherwise the current currentPage is requested unchanged.
    if (isRefresh) {
        currentPage = 1
    }

    val result = repository.getCookbookWithdraw(creatorId, currentPage)
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        applyBonusResult(this@loadBonusData, result)
    }
}
