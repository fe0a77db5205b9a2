/*
 * Deletes a cookbook by id, with main-thread UI callbacks before and after the repository call.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除食谱
 */
internal suspend fun CookbookCookbookViewModel.deleteCookbookCoroutine(id: Int, deletePosition: Int) {
    withContext(Dispatchers.Main) { startDeleteCookbook() }
    val response = repository.deleteCookbook(id)
    // The deleted list position goes along with the response.
    withContext(Dispatchers.Main) { resultDeleteCookbook(response, deletePosition) }
}
