package com.dordavio.fresh_social_cookbook_android.model.api

import android.app.Activity
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException

/**
 *Desc: http请求根据接口结果执行回调
 */
suspend fun cookbookExecuteResponse(
    response: CookbookResponse<out Any>,
    successBlock: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend CoroutineScope.() -> Unit,
) {
    coroutineScope {
        // Only error -1 runs errorBlock. Every other value runs successBlock, including non-zero
        // codes that isSuccess rejects.
        if (response.error == -1) errorBlock() else successBlock()
    }
}

fun CookbookResponse<out Any>.isSuccess(): Boolean = error == 0

fun Activity.onNetError(e: Throwable, func: (Throwable) -> Unit) {
    // Other throwables are ignored here: no toast is shown and func is not called.
    if (e is HttpException) {
        ToastUtil.show(R.string.cookbook_net_error)
        func(e)
    }
}
