package com.dordavio.fresh_social_cookbook_android.model.api

import android.app.Activity
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import java.io.IOException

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
    // An HTTP error or a failed connection (no network, a timeout) shows the toast and calls func;
    // other throwables are ignored here.
    if (e is HttpException || e is IOException) {
        ToastUtil.show(R.string.cookbook_net_error)
        func(e)
    }
}
