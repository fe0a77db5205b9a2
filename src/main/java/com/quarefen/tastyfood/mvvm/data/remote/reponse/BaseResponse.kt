/*
 * Runs a suspending request and folds every outcome into an ApiResult. A body with the success
 * code and non-null data becomes Success. Any other body becomes Error with the server's code and
 * message, after a forced logout when the code is -1. An HttpException becomes Error keyed by the
 * HTTP status, with text taken from a configured message table. Every other exception, including
 * one thrown while building that Error, becomes Failure.
 */
package com.quarefen.tastyfood.mvvm.data.remote.reponse

import android.content.Intent
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.bean.kotlin.ErrorMessage
import com.quarefen.tastyfood.util.GsonUtils2
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import unnamed.AccountHelper
import unnamed.CodeValue
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

/**
 * 请求成功时，后台返回的错误码
 */
const val API_SUCCESS_CODE = 0

/**
 * 处理 API 请求，返回 [ApiResult]
 *
 * @param request 包含API调用的lambda表达式，返回类型是[BaseResponse]
 * @return [ApiResult] 包装的 API 请求结果，成功返回 [ApiResult.Success]，失败返回
 * [ApiResult.Error]（业务逻辑错误或HTTP错误）或 [ApiResult.Failure]（网络或其他异常）
 */
suspend fun <T> processApiResponse(request: suspend () -> BaseResponse<T>): ApiResult<T> {
    // Every outcome is returned as an ApiResult. Only coroutine cancellation is rethrown, so a
    // cancelled caller stops instead of getting a Failure.
    return try {
        // 调用传入的请求函数，获取 API 返回的响应
        val response = request()
        // 从响应中提取错误码、消息和数据
        val error = response.error
        val message = response.message
        val data = response.data
        // Both conditions are required: a body with error 0 but null data yields Error(0,
        // message), not Success.
        if (error == API_SUCCESS_CODE && data != null) {
            // 请求成功且数据不为 null，返回成功结果
            ApiResult.Success(data)
        } else {
            // After the logout and redirect, execution still falls through to return Error(-1,
            // message).
            if (error == -1) {
                // 登录失效：退出登录并跳转到登录页
                try {
                    AccountHelper.logout(AppContext.getInstance())
                    EventBus.getDefault().post(CodeValue(209))
                    if (AppContext.getInstance() != null) {
                        val intent = Intent(AppContext.getInstance(), LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AppContext.getInstance().startActivity(intent)
                        LoginActivity.newMemberFlow = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 包装错误信息，便于统一处理。
            ApiResult.Error(error, message)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        try {
            // Retrofit throws HttpException for non-2xx responses, so errorCode here is an HTTP
            // status such as 503 rather than a business code, and callers see both kinds in the
            // same field.
            if (e is HttpException) {
                var message: String? = ""
                // Status texts come from JSON stored under key_status_message; if this yields
                // null, the getter call below throws and the outer catch returns Failure.
                val failureMessage = GsonUtils2.toBean(
                    ErrorMessage::class.java,
                    AppContext.getConfigWithDefault(
                        "key_status_message",
                        ""
                    )
                )
                val status = e.code()
                when (status) {
                    HttpURLConnection.HTTP_BAD_GATEWAY -> message = failureMessage.get502()
                    HttpURLConnection.HTTP_FORBIDDEN -> message = failureMessage.get403()
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> message = failureMessage.get504()
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> message = failureMessage.get500()
                    HttpURLConnection.HTTP_UNAUTHORIZED -> message = failureMessage.get401()
                    HttpURLConnection.HTTP_NOT_FOUND -> message = failureMessage.get404()
                    HttpURLConnection.HTTP_UNAVAILABLE -> message = failureMessage.get503()
                    HttpURLConnection.HTTP_PRECON_FAILED -> message = failureMessage.get412()
                    HttpURLConnection.HTTP_BAD_REQUEST -> message = failureMessage.get400()
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> message = failureMessage.get406()
                    // 429 is matched as a literal because HttpURLConnection defines no constant
                    // for it.
                    429 -> message = failureMessage.get429()
                    0 -> message = "网络访问失败，请检查网络是否畅通"
                    else -> message = failureMessage.getDEFAULT_MESSAGE()
                }
                // A null text from any getter makes !! throw, which also ends in Failure.
                ApiResult.Error(status, message!!)
            } else {
                return ApiResult.Failure(e)
            }
        } catch (ex: Exception) {
            // Carries the exception raised while building the Error, not the original
            // HttpException.
            ApiResult.Failure(ex)
        }
    }
}
