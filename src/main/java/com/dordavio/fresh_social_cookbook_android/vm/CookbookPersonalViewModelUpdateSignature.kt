/*
 * Sends a creator-info update for the personal page and reflects its progress in the view model's
 * UI state. A fresh IO coroutine scope is created per call, so nothing here cancels the request.
 * Loading is switched on from the main thread, the repository call runs on IO, and loading is
 * cleared on the main thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookUpdateCreatorInfoRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class: [CookbookPersonalViewModel]
 * Describe: 更新签名，请求在 IO 线程执行，界面状态在主线程更新
 */
internal fun CookbookPersonalViewModel.updateSignature(request: CookbookUpdateCreatorInfoRequest) {
    CoroutineScope(Dispatchers.IO).launch {
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                uiState(isLoading = true)
            }
            // Runs on the IO dispatcher; the result is read back on the main thread below.
            val result = repository.updateCreatorInfo(request)
            withContext(Dispatchers.Main) {
                when (result) {
                    is CookbookResult.Success -> {
                        uiState(isLoading = false, msg = "更新成功")
                    }
                    is CookbookResult.Error -> {
                        // The error branch passes no message, so only the loading flag is cleared.
                        uiState(isLoading = false)
                    }
                }
            }
        }
    }
}
