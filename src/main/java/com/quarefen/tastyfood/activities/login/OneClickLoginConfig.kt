/*
 * Runs the carrier one-click login flow and every fallback from it, in one singleton with shared
 * mutable state. startPreLogin asks GYManager for a pre-login, whose callback records
 * operatorType; startOneKeyLogin then registers the custom views and opens the SDK auth page if
 * that pre-login result is still valid, and otherwise opens LoginActivity directly. When the SDK
 * returns a token, eLoginCallback exchanges it with the backend, stores the user and calls
 * requestServiceCity, which syncs the service station and then closes the auth page. WeChat login
 * runs onWeiXinLoginCodeEvent, then weiXinOpenIdCallBack, then phoneLoginCallBack, and the token
 * kept in weiXinAccessToken serves the later phone-binding step. needToast and toastText are reset
 * by startOneKeyLogin and by the login button click, and they are read later when the SDK reports
 * a failure.
 */
package com.quarefen.tastyfood.activities.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.Button
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.cmic.sso.sdk.AuthRegisterViewConfig
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.cta.AuthPageListener
import com.g.gysdk.cta.ELoginThemeConfig
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.User
import com.quarefen.tastyfood.bean.UserAccount
import com.quarefen.tastyfood.bean.WeiXinAccessToken
import com.quarefen.tastyfood.bean.WeiXinLoginCode
import com.quarefen.tastyfood.bean.kotlin.ELoginFailMessage
import com.quarefen.tastyfood.bean.kotlin.ELoginSuccessMessage
import com.quarefen.tastyfood.bean.kotlin.LocateWorkStationInfo
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.ActivityStack
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.ELoginCityGuideTextView
import com.quarefen.tastyfood.widget.LoginThirdType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.knight.Knight
import com.dordavio.suiyisensor.SensorsHelper
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import unnamed.AccountHelper
import unnamed.ApiRequest
import unnamed.CityHelper
import unnamed.CodeValue
import unnamed.StationHelper
import unnamed.UiLogBuilder
import unnamed.UserInfo
import unnamed.WeChatAuthHelper

/**
 * 三大运营商一键登录配置项
 */
object OneClickLoginConfig {
    /**
     * 按返回键退出授权页的错误码
     */
    const val ERROR_CODE_NO_AUTH = "-20301"

    /**
     * 退出授权页的错误码
     */
    const val ERROR_CODE_CANCELLED = "-20302"

    /**
     * 预登录的超时时间，单位毫秒
     */
    const val PRE_LOGIN_TIMEOUT = 4000;

    //默认的登录失败文案
    private const val LOGIN_FAIL_TEXT = "登录失败，请尝试其他登录方式"
    /**
     * Used in place of LOGIN_FAIL_TEXT when startOneKeyLogin is called with usedForJump set; it
     * then reaches LoginActivity as its error message if the SDK fails.
     */
    private const val ONE_KEY_JUMP_FAIL_TEXT = "一键登录跳转失败，请用其他方式登录"

    //是否需要弹Toast
    private var needToast = false

    //Toast 文本内容
    private var toastText = LOGIN_FAIL_TEXT

    //微信登录凭证
    private var weiXinAccessToken: WeiXinAccessToken? = null

    //运营商类型
    private var operatorType: String? = "未知"

    /**
     * 授权页主题配置
     */
    private val themeBuilder = ELoginThemeConfig.Builder().apply {
        //状态栏背景色
        setStatusBarColor(Color.TRANSPARENT)
        //底部导航栏背景色
        setNavigationBarColor(Color.TRANSPARENT)
        //状态栏使用深色字体
        setLightColor(true)
        //导航栏文字颜色
        setNavTextColor(Color.TRANSPARENT)
        //导航栏返回图标
        setNavReturnImgPath("navbar_close")
        //导航栏高度
        setAuthNavHeight(30)
        //返回图标的宽度
        setReturnImgWidth(28)
        //返回图标的高度
        setReturnImgHeight(28)
        //logo图标
        setLogoImgPath("login_logo")
        //logo图标的高度
        setLogoHeight(40)
        //logo图标的宽度
        setLogoWidth(105)
        //logo的y偏移量
        setLogoOffsetY(89)
        //设置手机号码字体大小
        setNumberSize(32)
        //设置手机号码字体颜色
        setNumberColor(0xff242424.toInt())
        //隐藏切换账号
        setSwitchAccHidden(true)
        //手机号码的Y轴偏移
        setNumFieldOffsetY(170)
        //登录按钮背景
        setLoginImgPath("option_tv_btn_bg_selector_new")
        //登录按钮文本
        setLoginButtonText("本机号码一键登录")
        //登录按钮文本的字体大小
        setLogBtnTextSize(16)
        //登录按钮的宽度
        setLogBtnWidth((DensityUtil.pxToDp(DensityUtil.getScreenWidth()) - 32).toInt())
        //登录按钮的高度
        setLogBtnHeight(50)
        //登录按钮的topMargin
        setLogBtnOffsetY(263)
        //设置标语Y的偏移
        setSloganOffsetY(214)
        //隐私条款自定义显示内容
        setPrivacyTextView("未注册手机号登录后将自动生成账号，且表示您已阅读并同意", "与", "以及", "")
        //自定义checkBox框
        setPrivacyCheckBox(
            "widget_checkbox_no",
            "widget_checkbox_ok",
            false, 40, 32
        )
        //设置隐私区域X轴的偏移
        setPrivacyOffsetX(1)
        //隐私条款1名称
        setClause_name("《用户注册协议》")
        // The clause names and urls set here come back through onPrivacyClick as what and url when
        // the user taps a clause.
        setClause_url("https://wechat.grocer.example/wechatgw/help-center/#/detail?id=53")
        //隐私条款2名称
        setClause_name_two("《隐私政策》")
        setClause_url_two("https://wechat.grocer.example/wechatgw/help-center/#/detail?id=59")

        //隐私条款文本的颜色
        setClauseColor(0xff00ad17.toInt())
        //隐私条款文本的大小
        setPrivacyClausetextSize(12)
        //隐私条款View的宽度
        setPrivacyLayoutWidth((DensityUtil.pxToDp(DensityUtil.getScreenWidth()) - 16).toInt())
        //是否开启提示隐私没有勾选
        setShowPrivacyUncheckedToast(false)
        //是否使用正常Activity打开隐私协议
        setUseNormalWebActivity(false)
        //隐私条款的Y轴偏移
        setPrivacyOffsetY(385)
        //隐私条款底部到屏幕底部的距离
        setPrivacyOffsetY_B(0)
    }

    /**
     * Built once, when the object is first initialised, so both widths derived from the screen are
     * fixed at that moment; for a 360dp-wide screen the login button is 328dp and the privacy area
     * is 344dp wide.
     */
    private val config = themeBuilder.build()

    /**
     * 一键登录回调
     */
    private val eLoginCallback: GyCallBack = object : GyCallBack {
        // The SDK has produced a carrier token: msg is parsed as ELoginSuccessMessage, and its
        // data.token is sent with the response's gyuid to the backend. If parsing fails, the token
        // argument is null.
        override fun onSuccess(response: GYResponse?) {
            Knight.addBreadcrumb("一键登录成功", "Login")
            val eLoginSuccessMessage = GsonUtils2.fromJson(ELoginSuccessMessage::class.java, response?.msg)
            // Argument order is callback, gyuid, token; every outcome of the backend exchange is
            // handled in the anonymous ApiCallback.
            ApiRequests.oneClickLogin(
                object : ApiCallback() {
                    override fun onSuccess(data: String?) {
                        // Stopped first in both branches, so the SDK loading indicator ends
                        // whatever the server answers.
                        GYManager.getInstance().stopLoading()
                        // If data does not parse into the kotlin User bean, the account update and
                        // login tracking are skipped, but the device log and requestServiceCity
                        // below still run.
                        GsonUtils2.fromJson(com.quarefen.tastyfood.bean.kotlin.User::class.java, data)?.let { freshUser ->
                            val mUser = User().apply {
                                accessToken = freshUser.accessToken
                                customerGuid = freshUser.customerGuid
                                phone = freshUser.phone
                            }
                            AccountHelper.updateUserAccount(UserAccount(freshUser.phone))
                            AccountHelper.updateUser(mUser)
                            // operatorType is written by the pre-login callbacks. For example "CT"
                            // maps to the telecom label, and null or any other code maps to "未知".
                            val operatorName = when (operatorType) {
                                "CM" -> "移动"
                                "CT" -> "电信"
                                "CU" -> "联通"
                                else -> "未知"
                            }
                            // The customerGuid is read back from AccountHelper after updateUser,
                            // so it reflects the user stored just above.
                            SensorsHelper.login2(AccountHelper.getUser().customerGuid)
                            // successType is "登录" only when signBehaviorType is 1; any other
                            // value, including null, reports "注册".
                            SensorsHelper.trackEvent(
                                "operatorSDKLogin",
                                mapOf(
                                    "page" to 231,
                                    "prePosition" to "运营商一键登录",
                                    "pageType" to "运营商一键登录",
                                    "isSuccess" to true,
                                    "operatorName" to operatorName,
                                    "successType" to if (freshUser.signBehaviorType == 1) "登录" else "注册"
                                )
                            )
                        }
                        // Token, guid and city flag are read from AppContext after the account
                        // update, so the log carries the new session's values.
                        ApiRequests.sendLogV2(AppContext.getBaseApplication(), AppContext.getInstance().getAccessToken2(), null, 2, 0, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getCityFlag2(), if (DensityUtil.isTablet()) "Android平板" else "Android手机", ApiRequest.getDeviceId(), ApiRequest.getOsVersion(), DensityUtil.getAppVersion(), DensityUtil.getMacAddress(AppContext.getBaseApplication()), AccountHelper.lastValue, AccountHelper.lastAmount, null, if (DensityUtil.isWifi()) "WIFI" else "4G", DensityUtil.getIpAddress(AppContext.getBaseApplication()), DensityUtil.getNetworkOperator(AppContext.getBaseApplication()))
                        //请求服务城市状态
                        requestServiceCity()
                    }

                    override fun onFailure(code: Int, errormsg: String?, httpHeaderCode: Int) {
                        GYManager.getInstance().stopLoading()
                        val operatorName = when (operatorType) {
                            "CM" -> "移动"
                            "CT" -> "电信"
                            "CU" -> "联通"
                            else -> "未知"
                        }
                        SensorsHelper.trackEvent(
                            "operatorSDKLogin",
                            mapOf(
                                "page" to 231,
                                "prePosition" to "运营商一键登录",
                                "pageType" to "运营商一键登录",
                                "isSuccess" to true,
                                "operatorName" to operatorName,
                                "successType" to "未知"
                            )
                        )
                        // 100, 180, 999 and unknown codes relaunch LoginActivity in a new task and
                        // close the auth page. 111, 150 and 154 keep the page open and show a
                        // customer-service dialog. 155 opens the in-app browser.
                        when (code) {
                            100 -> {
                                startLoginActivity(true)
                                finishAuthPage()
                                // findELoginActivity returns null unless ELoginActivity is the top
                                // activity, and that result is the context given to the toast.
                                AppContext.showToast(findELoginActivity(), LOGIN_FAIL_TEXT, 0)
                            }

                            180, 999 -> {
                                startLoginActivity(true)
                                finishAuthPage()
                                AppContext.showToast(findELoginActivity(), LOGIN_FAIL_TEXT, 0)
                            }

                            111 -> {
                                DialogUtil.createPhoneDialog(findELoginActivity()).apply {
                                    // The server's errormsg is placed in front of the fixed advice
                                    // text.
                                    setMessageText("$errormsg，如有疑问，请联系客服处理~")
                                    setRightText("致电客服")
                                    setMessageTextColor(Color.parseColor("#575757"))
                                    setMybtnRightOnClickListener { view ->
                                        dismiss()
                                        // The call button dismisses the dialog and then either
                                        // dials or asks for CALL_PHONE; see
                                        // requestCallPhonePermission.
                                        requestCallPhonePermission()
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                    }
                                }.also { it.show() }
                                // Each dialog code reports its own errorType: 111 gives "3", 150
                                // gives "10", 154 gives "2". The unchecked-privacy click reports
                                // "1".
                                trackSensorError("3")
                            }

                            150 -> {
                                DialogUtil.createPhoneDialog(findELoginActivity()).apply {
                                    setMessageText(
                                        "您的账号存在风险无法登录，请使用本机号码致电客服，我们将为您服务。"
                                    )
                                    setRightText("致电客服")
                                    setMessageTextColor(Color.parseColor("#575757"))
                                    setMybtnRightOnClickListener { view ->
                                        dismiss()
                                        requestCallPhonePermission()
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                    }
                                }.also { it.show() }
                                trackSensorError("10")
                            }

                            154 -> {
                                DialogUtil.createPhoneDialog(findELoginActivity()).apply {
                                    setMessageText("您的手机号有误，无法完成注册,如有疑问，请联系客服处理~")
                                    setRightText("致电客服")
                                    setMessageTextColor(Color.parseColor("#575757"))
                                    setMybtnRightOnClickListener { view ->
                                        dismiss()
                                        requestCallPhonePermission()
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                    }
                                }.also { it.show() }
                                trackSensorError("2")
                            }

                            155 -> {
                                // errormsg is passed as the page argument, with a fixed title; the
                                // auth page is neither closed nor replaced.
                                SHActionBrowserFragmentInner.show(findELoginActivity(), errormsg, "每日商城")
                            }

                            else -> {
                                startLoginActivity(true)
                                finishAuthPage()
                                // Unlike 100/180/999, the toast here shows the server's own
                                // errormsg rather than LOGIN_FAIL_TEXT.
                                AppContext.showToast(findELoginActivity(), errormsg, 0)
                            }
                        }
                        // Runs after every server failure, so a fresh pre-login result is
                        // requested for the next attempt at the auth page.
                        startPreLogin()
                    }
                },
                response?.gyuid,
                eLoginSuccessMessage?.data?.token
            )
        }

        // The SDK itself failed or the user left the auth page; the backend is never called on
        // this path.
        override fun onFailed(response: GYResponse?) {
            GYManager.getInstance().stopLoading()
            Knight.captureEvent(
                UiLogBuilder().setScope("Login")//
                    .setFormatted("一键登录失败，进入LoginActivity")//
                    .apply { try { setParams(listOf(response?.code?.toString(), response?.msg)) } catch (e: Exception) { e.printStackTrace() } }
            )
            // Parsed to read errorCode, which separates a user cancel from a real failure in the
            // 30006 branch.
            val eLoginFailMessage = GsonUtils2.fromJson(ELoginFailMessage::class.java, response?.msg)
            val operatorName = when (operatorType) {
                "CM" -> "移动"
                "CT" -> "电信"
                "CU" -> "联通"
                else -> "未知"
            }
            SensorsHelper.trackEvent(
                "operatorSDKLogin",
                mapOf(
                    "page" to 231,
                    "prePosition" to "运营商一键登录",
                    "pageType" to "运营商一键登录",
                    "isSuccess" to false,
                    "operatorName" to operatorName,
                    "successType" to "未知"
                )
            )

            // A null response counts as code 0 and so takes the else branch.
            when (response?.code ?: 0) {
                30006 -> {
                    // With errorCode -20301 (back key) or -20302 (cancelled), nothing more
                    // happens. Any other 30006 error closes the page and opens LoginActivity
                    // carrying toastText.
                    if (eLoginFailMessage?.errorCode != ERROR_CODE_NO_AUTH && eLoginFailMessage?.errorCode != ERROR_CODE_CANCELLED) {
                        isNeedToast()
                        finishAuthPage()
                        startLoginActivity(isNewTask = true, errMessage = toastText)
                    }
                }

                else -> {
                    // A toast appears only when needToast was set by usedForJump or by a checked
                    // login-button click. LoginActivity receives toastText either way.
                    if (isNeedToast()) {
                        AppContext.showToast(findELoginActivity(), toastText, 0)
                    }
                    finishAuthPage()
                    startLoginActivity(isNewTask = true, errMessage = toastText)
                }
            }
        }
    }

    /**
     * 预登录回调
     */
    private val ePreLoginCallback: GyCallBack = object : GyCallBack {
        // Pre-login success only records the operator code; msg is parsed with ELoginFailMessage
        // because that bean carries operatorType.
        override fun onSuccess(response: GYResponse?) {
            LogUtil.debug("GYSDK", "预登录成功:$response")
            val eLoginFailMessage = GsonUtils2.fromJson(ELoginFailMessage::class.java, response?.msg)
            Knight.addBreadcrumb("预登录成功", "Login")
            // Becomes null if msg does not parse, which the operator mappings later report as
            // "未知".
            operatorType = eLoginFailMessage?.operatorType
        }

        override fun onFailed(response: GYResponse?) {
            LogUtil.debug("GYSDK", "预登录失败:$response")
            // The parse sits inside the try so that a malformed msg cannot stop captureEvent from
            // sending the failure log.
            val acf = UiLogBuilder().setScope("Login").setFormatted("预登录失败").apply {
                try {
                    setParams(listOf(response?.code?.toString(), response?.msg))
                    val eLoginFailMessage = GsonUtils2.fromJson(ELoginFailMessage::class.java, response?.msg)
                    operatorType = eLoginFailMessage?.operatorType
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Knight.captureEvent(acf)
        }
    }

    /**
     * Second step of WeChat login: the body carries the WeChat access token and openid, which are
     * exchanged with the backend for a user.
     */
    val weiXinOpenIdCallBack: ApiCallback = object : ApiCallback() {
        override fun onSuccess(data: String) {
            weiXinAccessToken = GsonUtils2.fromJson(WeiXinAccessToken::class.java, data)
            // A null result or an empty access_token ends the flow with a toast carrying the code
            // 01; signInByWechatUnionId is not called.
            if (weiXinAccessToken == null || StringUtils2.isEmpty(weiXinAccessToken?.access_token)) {
                AppContext.showToast(findELoginActivity(), "登录失败【01】", 0)
                return
            }
            // The parsed token stays in weiXinAccessToken, so phoneLoginCallBack's 121 branch can
            // pass the same access_token and openid to BindPhoneActivity.
            ApiRequests.signInByWechatUnionId(findELoginActivity(), phoneLoginCallBack, weiXinAccessToken!!.access_token, weiXinAccessToken!!.openid)
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            AppContext.showToast(findELoginActivity(), errormsg, 0)
        }

    }


    /**
     * Handles the backend answer to signInByWechatUnionId; on success the user is stored and the
     * login is announced through EventBus.
     */
    val phoneLoginCallBack: ApiCallback = object : ApiCallback() {
        override fun onSuccess(data: String) {
            // Any exception in the success sequence is caught and replaced by the LOGIN_FAIL_TEXT
            // toast, so later steps such as requestServiceCity are skipped.
            try {
                val user = GsonUtils2.fromJson(User::class.java, data)
                AccountHelper.updateUserAccount(UserAccount(user.phone))
                AccountHelper.updateUser(user)
                AccountHelper.getUser().phone
                // The auth page is closed here and again in requestServiceCity's onComplete, so
                // finishAuthPage and its click event can run twice per login.
                finishAuthPage()

                val acg = UserInfo().apply {
                    setId(AccountHelper.getUser().customerGuid)
                    setUsername(AccountHelper.getUser().phone)
                }
                Knight.bindUser(acg)
                // CodeValue(233) is posted after Knight has the user bound; the new-member codes
                // below follow it.
                EventBus.getDefault().post(CodeValue(233))

                ApiRequests.sendLogV2(findELoginActivity(), AppContext.getInstance().getAccessToken2(), null, 2, 0, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getCityFlag2(), if (DensityUtil.isTablet()) "Android平板" else "Android手机", ApiRequest.getDeviceId(), ApiRequest.getOsVersion(), DensityUtil.getAppVersion(), DensityUtil.getMacAddress(findELoginActivity()), AccountHelper.lastValue, AccountHelper.lastAmount, null, if (DensityUtil.isWifi()) "WIFI" else "4G", DensityUtil.getIpAddress(findELoginActivity()), DensityUtil.getNetworkOperator(findELoginActivity()))
                // Reads static state on LoginActivity. newMemberFrom 1 posts 230, 2 and 3 both
                // post 231, and any other value posts nothing.
                if (LoginActivity.newMemberFlow) {
                    when (LoginActivity.newMemberFrom) {
                        1 -> {
                            EventBus.getDefault().post(CodeValue(230))
                        }

                        2 -> {
                            EventBus.getDefault().post(CodeValue(231))
                        }

                        3 -> {
                            EventBus.getDefault().post(CodeValue(231))
                        }

                        else -> {

                        }
                    }
                }
                requestServiceCity()
            } catch (e: Exception) {
                e.printStackTrace()
                AppContext.showToast(findELoginActivity(), LOGIN_FAIL_TEXT, 0)
            }
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            // 111, 150 and 154 show customer-service dialogs. 112 and 140 do nothing. 121 hands
            // the saved WeChat token and openid to BindPhoneActivity. 155 opens the browser, and
            // anything else becomes a toast.
            when (code) {
                111 -> {
                    DialogUtil.createPhoneDialog(findELoginActivity()).apply {
                        setMessageText("$errormsg,如有疑问请联系客服处理~")
                        setRightText("致电客服")
                        setMessageTextColor(Color.parseColor("#575757"))
                        setMybtnRightOnClickListener { view ->
                            dismiss()
                            requestCallPhonePermission()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    }.also { it.show() }
                }

                112 -> {

                }

                121 -> {
                    BindPhoneActivity.LAUNCHER.show(findELoginActivity(), weiXinAccessToken!!.access_token, weiXinAccessToken!!.openid)
                }

                140 -> {

                }

                150 -> {
                    DialogUtil.createPhoneDialog(findELoginActivity()).apply {
                        setMessageText("您的手机号有误，无法完成登录,如有疑问，请联系客服处理~")
                        setRightText("致电客服")
                        setMessageTextColor(Color.parseColor("#575757"))
                        setMybtnRightOnClickListener { view ->
                            dismiss()
                            requestCallPhonePermission()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    }.also { it.show() }
                }

                154 -> {
                    DialogUtil.createPhoneDialog(findELoginActivity()).apply {
                        setMessageText("您的手机号有误，无法完成注册,如有疑问，请联系客服处理~")
                        setRightText("致电客服")
                        setMessageTextColor(Color.parseColor("#575757"))
                        setMybtnRightOnClickListener { view ->
                            dismiss()
                            requestCallPhonePermission()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    }.also { it.show() }
                }

                155 -> {
                    SHActionBrowserFragmentInner.show(findELoginActivity(), errormsg, "每日商城")
                }

                else -> {
                    // A message containing the SMS-code error phrase is shortened to a fixed
                    // toast; other messages are shown as they are.
                    if (errormsg.contains("短信验证码错误")) {
                        AppContext.showToast(findELoginActivity(), "验证码错误", 0)
                    } else {
                        AppContext.showToast(findELoginActivity(), errormsg, 0)
                    }
                }
            }
        }
    }

    /**
     * Read when the SDK reports a failure, to decide whether toastText is also shown as a toast.
     */
    fun setNeedToast(need: Boolean) {
        needToast = need
    }

    fun isNeedToast() = needToast

    /**
     * The result goes to ePreLoginCallback within PRE_LOGIN_TIMEOUT (4000 ms); startOneKeyLogin
     * checks GYManager's isPreLoginResultValid, not this callback.
     */
    fun startPreLogin() {
        Knight.addBreadcrumb("开始预登录", "Login")
        Log.e("个验", "开始预登录了")
        GYManager.getInstance().ePreLogin(PRE_LOGIN_TIMEOUT, ePreLoginCallback)
    }

    /**
     * 开始一键登录，预登录不可用时进入LoginActivity
     */
    fun startOneKeyLogin(
        context: Context,
        newMemberFrom: Int = 0,
        isNewTask: Boolean = false,
        usedForJump: Boolean = false
    ) {
        // Reset on every call so flags from an earlier attempt do not leak; usedForJump turns the
        // toast on and switches to the jump-failure text.
        needToast = false
        toastText = LOGIN_FAIL_TEXT
        if (usedForJump) {
            needToast = true
            toastText = ONE_KEY_JUMP_FAIL_TEXT
        }
        //曝光
        SensorsDataAPI.sharedInstance().track(
            "\$AppViewScreen", JSONObject().apply {
                // Exposure event for the one-click entry; the same business, module and router ids
                // recur in the click events below.
                put("businessId", "5")
                put("moduleId", "9")
                put("routerId", "8")
                put("timestampNow", System.currentTimeMillis())
            })
        // Runs before the validity check, so the custom views are registered even when the flow
        // falls back to LoginActivity.
        setCustomView(context)
        // A valid pre-login result opens the SDK auth page with the shared config; otherwise
        // LoginActivity is started from the caller's context.
        if (GYManager.getInstance().isPreLoginResultValid) {
            Knight.addBreadcrumb("预登录可用，进入一键登录页面", "Login")

            GYManager.getInstance().eAccountLogin(config, eLoginCallback)
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            // 0 is the default and means no source, so the extra is added only for non-zero
            // values.
            if (newMemberFrom != 0) {
                intent.putExtra("new_member_from", newMemberFrom)
            }
            if (isNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            Knight.captureEvent(
                UiLogBuilder().setScope("Login")
                    .setFormatted("预登录不可用，进入LoginActivity")
            )
            context.startActivity(intent)
        }

    }

    /**
     * 开始一键登录
     */
    @JvmName("startOneKeyLoginWithType")
    fun startOneKeyLogin(context: Context, newMemberFrom: Int) {
        // Each overload has its own JVM name so Java callers can reach it; all of them end in the
        // four-argument version, with usedForJump false.
        startOneKeyLogin(context, newMemberFrom, false)
    }

    /**
     * 开始一键登录
     */
    @JvmName("startOneKeyLoginWithFlag")
    fun startOneKeyLogin(
        context: Context,
        newMemberFrom: Int,
        isNewTask: Boolean
    ) {
        startOneKeyLogin(context, newMemberFrom, isNewTask, false)
    }

    /*
     * 开始一键登录
     */
    @JvmStatic
    @JvmName("startOneKeyLoginDefault")
    fun startOneKeyLogin(
        context: Context
    ) {
        // JvmStatic lets Java call this on the class without INSTANCE; it passes newMemberFrom 0
        // and no new-task flag.
        startOneKeyLogin(context, 0)
    }

    /**
     * 退处授权页面
     */
    fun finishAuthPage() {
        // Reports a click with componentId 189, then finishes the auth activity and cancels the
        // pending eLogin, in that order.
        Knight.addBreadcrumb("关闭一键登录页面", "Login")
        //点击
        SensorsDataAPI.sharedInstance().track("\$AppClick", JSONObject().apply {
            put("businessId", "5")
            put("moduleId", "9")
            put("routerId", "8")
            put("componentId", "189")
            put("timestampNow", System.currentTimeMillis())
        })
        GYManager.getInstance().finishAuthActivity()
        GYManager.getInstance().cancelELogin()
    }

    /**
     * 获取登录框配置
     */
    fun getConfig(): ELoginThemeConfig {
        // Returns the single config built at initialisation, not a fresh build.
        return config
    }

    /**
     * 请求定位站点
     */
    private fun requestServiceCity() {
        // When ELoginActivity is not on top, nothing here runs: no station sync, no CodeValue(201)
        // and no finishAuthPage from onComplete.
        findELoginActivity()?.let { activity ->
            //如果开启了定位，带上经纬度
            val locationPermissionGranted = EasyPermissions.hasPermissions(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Coordinates are sent only with fine-location permission and a non-zero longitude; a
            // longitude of 0.0 counts as no fix and sends null.
            val longitude =
                if (locationPermissionGranted && AccountHelper.getLocation().longitude != 0.0) {
                    AccountHelper.getLocation().longitude
                } else null
            val latitude =
                if (locationPermissionGranted && AccountHelper.getLocation().longitude != 0.0) {
                    AccountHelper.getLocation().latitude
                } else null

            ApiRequests.requestLocateWorkStation(object : ApiCallback() {
                override fun onSuccess(data: String) {
                    val responseData = GsonUtils2.fromJson(
                        LocateWorkStationInfo::class.java,
                        data
                    )
                    // An update happens only when the response names a station id and a current
                    // station exists. A station the user picked by hand is never overwritten.
                    if (responseData?.selectedWorkStation?.id != null && StationHelper.getServiceStation() != null) {
                        //用户手动选择过服务站，则不更新
                        if (StationHelper.getServiceStation()?.userSelected == true) {
                            return
                        }
                        //定位到的服务站与当前不一致，同步更新当前服务站
                        if (responseData.selectedWorkStation!!.id != StationHelper.getServiceStation()!!.id) {
                            // The located station replaces the current one only when the ids
                            // differ; CodeValue(290) tells listeners it changed.
                            StationHelper.updateServiceStation(responseData.selectedWorkStation!!.convertServiceStation())
                            EventBus.getDefault().post(CodeValue(290))
                        }
                    }
                }

                // Posts CodeValue(201) and then closes the auth page; this is where the success
                // flows end up once the station request finishes.
                override fun onComplete() {
                    EventBus.getDefault().post(CodeValue(201))
                    finishAuthPage()
                }
            }, longitude, latitude, CityHelper.getCurrentCity().cityName)
        }
    }

    /**
     * These getters expose the same callback instances for code that calls GYManager directly.
     */
    fun getELoginCallback(): GyCallBack =
        eLoginCallback

    fun getEPreLoginCallback(): GyCallBack =
        ePreLoginCallback

    /**
     * Sends an impression event with module 72 and component 168; the error kind travels only
     * inside extra as errorType=<value>.
     */
    private fun trackSensorError(errorType: String) {
        val properties = HashMap<String, Any>()
        properties["businessId"] = "5"
        properties["moduleId"] = "72"
        properties["routerId"] = "8"
        properties["componentId"] = "168"
        properties["extra"] = "errorType=$errorType"
        SensorsTracker.trackEvent(
            "impression",
            SensorsTracker.mapToJsonWithModule(properties)
        )
    }

    /**
     * 打开登录界面
     */
    private fun startLoginActivity(
        isNewTask: Boolean = false,
        isFromChangeBindOrBind: Boolean = false,
        errMessage: String = ""
    ) {
        // Started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK; this is why the callers here pass isNewTask true.
        val application = AppContext.getBaseApplication()
        val loginIntent = Intent(application, LoginActivity::class.java)
        if (isNewTask) {
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (isFromChangeBindOrBind) {
            // Set only by the other-number button, which passes true for both flags.
            loginIntent.putExtra("intent_key_subpage", true)
        }
        //设置错误信息
        if (!TextUtils.isEmpty(errMessage)) {
            // An empty message adds no extra, so LoginActivity then gets no error text.
            loginIntent.putExtra("intent_err_message", errMessage)
        }
        application.startActivity(loginIntent)
    }

    /**
     * 获取微信Code回调
     * @param event
     */
    fun onWeiXinLoginCodeEvent(event: WeiXinLoginCode) {
        //通过Code获取AccessToken后，在其回调中操作
        ApiRequests.requestWechatAccessToken(weiXinOpenIdCallBack, event.code)
    }

    /**
     * Builds the other-number button and the third-party login row, registers them with GYManager,
     * and sets the auth page listener; startOneKeyLogin calls it before every attempt.
     */
    fun setCustomView(context: Context) {

        ELoginSelectCityTextView(context)
        //SDK登录页面-其他方式登录
        val button = Button(context).apply {
            // Registered below as "text_button": a tap opens LoginActivity in a new task as a
            // subpage and reports componentId 187.
            text = "使用其他手机号登录"
            setTextColor(0xff575757.toInt())
            background =
                ContextCompat.getDrawable(context, R.drawable.bg_radius_24_stroke_bdbdbd_1dp)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            // The top margin comes from AppContext's imageWidth, so the button's vertical place
            // depends on that value and not on a fixed dp offset.
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                setMargins(
                    DensityUtil.dpToPx(16f).toInt(),
                    AppContext.getInstance().imageWidth,
                    DensityUtil.dpToPx(16f).toInt(),
                    0
                )
            }
        }


        //SDK登录页面-第三方登录
        val thirdLoginView = LoginThirdType(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                // The third-party row sits 470dp from the top of the root view, centred
                // horizontally.
                setMargins(0, DensityUtil.dpToPx(470f).toInt(), 0, 0)
            }
            login_wechat.setOnClickListener { view ->
                if (!GYManager.getInstance().isPrivacyChecked()) {
                    // WeChat authorisation starts only after the privacy box is checked; otherwise
                    // a toast asks the user to check it.
                    findELoginActivity()?.let {
                        AppContext.showToast(it, "请您阅读并勾选页面协议", 0)
                    }
                } else {
                    //微信授权
                    WeChatAuthHelper.from(findELoginActivity())
                        .setAppId("YOUR_WECHAT_APP_ID")
                        .setLoginCallback(object : WeChatAuthHelper.LoginCallback() {
                            override fun onSuccess() {
                            }

                            override fun onFailed() {
                                // The failure toast is posted through the Main dispatcher, so it
                                // is shown on the UI thread whichever thread invokes onFailed.
                                CoroutineScope(Dispatchers.Main).launch {
                                    AppContext.showToast(findELoginActivity(), "抱歉,您未安装该应用,不能登录", 0)
                                }
                            }

                        })
                    //点击
                    SensorsDataAPI.sharedInstance()
                        .setViewProperties(view, JSONObject().apply {
                            put("businessId", "5")
                            put("moduleId", "9")
                            put("routerId", "8")
                            put("componentId", "188")
                            put("timestampNow", System.currentTimeMillis())
                            put("extra", "loginType=4")
                        })
                }
                // Runs in both branches, so the click is counted even when the privacy check
                // blocks WeChat login.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        ELoginCityGuideTextView(context)

        //页面添加控件
        GYManager.getInstance().addRegisterViewConfig(
            "text_button", AuthRegisterViewConfig.Builder()
                .setView(button)
                .setRootViewId(0)
                .setCustomInterface { context ->
                    startLoginActivity(true, true)

                    //点击
                    SensorsDataAPI.sharedInstance().track("\$AppClick", JSONObject().apply {
                        put("businessId", "5")
                        put("moduleId", "9")
                        put("routerId", "8")
                        put("componentId", "187")
                        put("timestampNow", System.currentTimeMillis())
                    })
                }
                .build()
        )
        // Both custom views use root view id 0; the third-party row needs no custom interface
        // because its WeChat button has its own listener.
        GYManager.getInstance().addRegisterViewConfig(
            "third_login", AuthRegisterViewConfig.Builder()
                .setView(thirdLoginView)
                .setRootViewId(0)
                .build()
        )
        //登录监听
        GYManager.getInstance().setAuthPageListener(object : AuthPageListener {

            override fun onAuthActivityCreate(activity: Activity?) {
                LogUtil.debug("GYSDK", "eLoginActivity onCreate")
            }

            override fun onAuthWebActivityCreate(activity: Activity?) {
            }

            //隐私点击
            override fun onPrivacyClick(what: String?, url: String?) {
                // Clause links open in the in-app browser, started from the application context,
                // with the clause name as the title.
                SHActionBrowserFragmentInner.show(
                    AppContext.getBaseApplication(),
                    url,
                    what
                )
            }

            //隐私选择
            override fun onPrivacyCheckBoxClick(checkBox: Boolean) {
            }

            //点击登录
            override fun onLoginButtonClick() {
                // An unchecked box gives a toast and errorType "1". A checked box turns needToast
                // on with the default text, so a later SDK failure shows LOGIN_FAIL_TEXT.
                if (!GYManager.getInstance().isPrivacyChecked) {
                    AppContext.showToast(findELoginActivity(), "请您阅读并勾选页面协议", 0)
                    trackSensorError("1")
                } else {
                    setNeedToast(true)
                    toastText = LOGIN_FAIL_TEXT
                    //点击
                    SensorsDataAPI.sharedInstance().track("\$AppClick", JSONObject().apply {
                        put("businessId", "5")
                        put("moduleId", "9")
                        put("routerId", "8")
                        put("componentId", "186")
                        put("timestampNow", System.currentTimeMillis())
                        put("extra", "loginType=1")
                    })
                }
            }
        })
    }

    /**
     * 找到登录Activity，栈顶不是一键登录页时返回null
     */
    private fun findELoginActivity(): Activity? {
        // The top activity matches only when its simple class name is exactly "ELoginActivity";
        // any other top activity, or none, gives null.
        var t = ActivityStack.getTopActivity()
        val simpleName = if (t?.javaClass != null)
            t.javaClass.simpleName
        else
            null
        return t?.let {
            if (simpleName == "ELoginActivity") {
                it
            } else {
                null
            }
        }
    }

    /**
     * 请求打电话
     */
    @AfterPermissionGranted(2)
    private fun requestCallPhonePermission() {
        // With CALL_PHONE granted the number is called directly; if checkSelfPermission still
        // reports it denied, the dialer opens with the number instead.
        findELoginActivity()?.let {
            if (EasyPermissions.hasPermissions(
                    it,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:4000000000")
                intent.data = data
                if (ActivityCompat.checkSelfPermission(
                        it,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val intent2 = Intent(Intent.ACTION_DIAL)
                    intent2.data = data
                    it.startActivity(intent2)
                    return
                }
                it.startActivity(intent)
            } else {
                // Request code 2 matches @AfterPermissionGranted(2), so EasyPermissions can run
                // this method again once the permission is granted.
                EasyPermissions.requestPermissions(
                    it,
                    it.getString(R.string.need_lbs_permission_call),
                    2,
                    Manifest.permission.CALL_PHONE
                )
            }
        }
    }
}
