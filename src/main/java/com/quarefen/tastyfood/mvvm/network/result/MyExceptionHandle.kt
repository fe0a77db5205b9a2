/*
 * Turns any throwable from a network call into an AppException that carries a numeric code and a
 * user-facing message. Messages come from the JSON config under "key_status_message", read as a
 * string map keyed by "DEFAULT_MESSAGE", "NETWORK_ERROR" or a code as text. A built-in default is
 * used when a key or the whole map is missing. Exceptions are matched by type in a fixed order,
 * and an existing AppException is passed through. Its code -1 also logs the user out and opens the
 * login screen.
 */
package com.quarefen.tastyfood.mvvm.network.result

import android.content.Intent
import android.net.ParseException
import android.util.MalformedJsonException
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.toastfood.freshmall.network.result.AppException
import com.toastfood.freshmall.network.result.ErrorInfo
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException
import unnamed.AccountHelper
import unnamed.CodeValue

object MyExceptionHandle {

    fun handleException(t: Throwable?): AppException {
        var ex: AppException
        Logger.e("handleException: $t")
        val log = StringBuilder()
        val type = object : TypeToken<Map<String?, String?>?>() {}.type
        val errorConfig: Map<String?, String?>? = Gson().fromJson(AppContext.getConfigWithDefault("key_status_message", ""), type)
        log.append("errorConfig:$errorConfig")
        val defaultError = errorConfig?.get("DEFAULT_MESSAGE") ?: "活动太火爆了，请稍后再试"
        var throwable: Throwable? = t
        // A DNS failure reported only in the message text is replaced with UnknownHostException,
        // so it takes the 1002 network branch below; the cause stored there is then the
        // substitute, not t.
        if (throwable?.message?.contains("No address associated with hostname") == true) {
            throwable = UnknownHostException()
        }
        // It's an unknown error
        if (throwable == null) {
            Logger.e("log:$log")
            ex = AppException(ErrorInfo(1000, defaultError), t)
            return ex
        }
        if (throwable is ConnectException || throwable is UnknownHostException) {
            val msg = errorConfig?.get("NETWORK_ERROR") ?: defaultError
            ex = AppException(ErrorInfo(1002, msg), throwable)
            Logger.e("ConnectException ....")
            log.append("ConnectException ....")
        } else if (throwable is HttpException) {
            /**
             * Http exception
             */
            val httpEx = throwable
            val code: Int = httpEx.code()
            // The HTTP status is both the error code and the config key: a 502 response looks up
            // "502" and falls back to defaultError.
            val msg = errorConfig?.get(code.toString()) ?: defaultError
            ex = AppException(ErrorInfo(code, msg), throwable)
            Logger.e(log.append("HttpException ....").append("code:$code").append("msg:$msg").toString())
        } else if (throwable is ConnectTimeoutException) {
            // Connect timeouts and socket timeouts below share code 1006.
            ex = AppException(ErrorInfo(1006, defaultError), t)
            Logger.e("ConnectTimeoutException ....")
            log.append("ConnectTimeoutException ....")
        } else if (throwable is SSLException) {
            ex = AppException(ErrorInfo(1004, defaultError), t)
            Logger.e("SSLException ....")
            log.append("SSLException ....")
        } else if (throwable is SocketTimeoutException) {
            ex = AppException(ErrorInfo(1006, defaultError), t)
            Logger.e("SocketTimeoutException ....")
            log.append("SocketTimeoutException ....")
        } else if (throwable is AppException) {
            ex = throwable
            // Code -1 logs out, posts CodeValue(209) on the EventBus and starts LoginActivity. Any
            // exception in this sequence is printed and swallowed, so ex is still returned, with
            // an empty message.
            if (ex.getErrCode() == -1) {
                try {
                    AccountHelper.logout(AppContext.getInstance())
                    EventBus.getDefault().post(CodeValue(209))
                    if (AppContext.getInstance() != null) {
                        val context = AppContext.getInstance()
                        val intent = Intent(context, LoginActivity::class.java)
                        // Android requires NEW_TASK when an activity is started from a context
                        // that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                        LoginActivity.newMemberFlow = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ex.setErrorMsg("")
            } else {
                // Any other code keeps its value and only gets a new message; for example, errCode
                // 3001 looks up key "3001".
                val msg = errorConfig?.get(ex.getErrCode().toString()) ?: defaultError
                ex.setErrorMsg(msg)
            }
            Logger.e("AppException ....$throwable")
        } else if (throwable is JsonParseException || throwable is JSONException
            || throwable is ParseException || throwable is MalformedJsonException
        ) {
            ex = AppException(ErrorInfo(1001, defaultError), t)
            log.append("JsonParseException ....")
        } else {
            Logger.e("else AppException ....")
            // Anything unmatched, including a plain IOException, gets code 1000, the same as the
            // null case.
            ex = AppException(ErrorInfo(1000, defaultError), t)
        }
        return ex
    }
}
