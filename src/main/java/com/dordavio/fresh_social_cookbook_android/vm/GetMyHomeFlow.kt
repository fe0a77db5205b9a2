/*
 * Loads a home page into CookbookPersonalViewModel in three ordered steps: set the loading flag on
 * the main thread, fetch from the repository on the IO dispatcher, then publish the result on the
 * main thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyHomeFlow(
    private val viewModel: CookbookPersonalViewModel,
    private val showLoading: Boolean,
    private val showUserId: Int,
    private val loginUserId: Int
) {

    suspend fun run() {
        withContext(Dispatchers.Main) { // 更新 UI 状态
            GetMyHomeLoadingUpdate(viewModel, showLoading).run() // UI 加载中
        }

        // Suspends until the fetch returns, so the result update never runs before the loading
        // update.
        val result = withContext(Dispatchers.IO) { // 异步请求
            GetMyHomeRequest(viewModel, loginUserId, showUserId).run()
        }

        withContext(Dispatchers.Main) { // 更新 UI 状态
            GetMyHomeResultUpdate(viewModel, result).run() // UI 更新结果数据
        }
    }

}
