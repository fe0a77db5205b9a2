/*
 * Runs the screen where a user types the SMS verification code sent to a phone number, then signs
 * in or registers with it. initData reads the phone extra, shows a masked copy and wires the code
 * input. The input view's completion sends the sign-up request, and LoginCallBack stores the user,
 * fires tracking and events, and finishes the screen after a work-station lookup. smsCodeBack
 * starts SmsCodeCountDownTimer, which drives the resend label. Resending goes through
 * verifyCallBack, which can ask for an image captcha through ImageCodeCallBack and its dialog
 * before the SMS request is sent again.
 */
package com.quarefen.tastyfood.activities.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.activities.BaseBackActivity
import com.quarefen.tastyfood.bean.CountDownBean
import com.quarefen.tastyfood.bean.User
import com.quarefen.tastyfood.bean.UserAccount
import com.quarefen.tastyfood.bean.VerificationGraph
import com.quarefen.tastyfood.bean.kotlin.LocateWorkStationInfo
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.BitmapUtils3
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.PhoneLoginDialog
import com.quarefen.tastyfood.widget.VerificationCodeDialog
import com.quarefen.tastyfood.widget.VerificationCodeInputView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.knight.Knight
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import unnamed.AccountHelper
import unnamed.ApiRequest
import unnamed.CityHelper
import unnamed.CodeValue
import unnamed.StationHelper
import unnamed.UserInfo
import unnamed.WaitDialogView

/**
 * Also implements ScreenAutoTracker, so getScreenUrl and getTrackProperties supply the page
 * properties for automatic screen tracking.
 */
class SmsCodeActivity : BaseBackActivity(), ScreenAutoTracker {

    /**
     * Filled from the intent extra in initData; it is read by the mask text, every SMS, countdown
     * and sign-up request, and the disabled-number dialog.
     */
    var phone = ""
    /**
     * Last complete code from the input view, kept so the countDown callback can send it again
     * without new input.
     */
    var smsCode = ""
    /**
     * Passed with every sign-up request; initData sets it from config, falling back to "1000".
     */
    var registerType = ""
    /**
     * Chooses the branch in LoginCallBack.onSuccess: 10000 runs the full post-login sequence and
     * finishes, 10001 only posts event 201; other values run neither branch.
     */
    var actionType = 10000
    /**
     * Holds the image-captcha dialog; ImageCodeCallBack replaces it, and verifyCallBack dismisses
     * it or refreshes it on a captcha error.
     */
    var smsCodeDialog: VerificationCodeDialog? = null
    /**
     * Only dismissed after the call-phone intent starts; it is null unless set elsewhere, and the
     * null checks cover that.
     */
    var loadingDialog: PhoneLoginDialog? = null
    /**
     * Kept so a new countdown can cancel the old one and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_send_smscode
    }

    override fun initData() {
        // An empty config value is also replaced by "1000", so registerType is never empty
        // afterwards.
        registerType = AppContext.getConfigOrDefault("RegisterType", "1000")
        if (StringUtils2.isEmpty(registerType)) {
            registerType = "1000"
        }
        // Attaches the tracking properties to the view before trackViewOnClick reports the click,
        // and a JSON failure is ignored so the screen still closes.
        ivBack.setOnClickListener {
            //click back button
            try {
                val pro = JSONObject()
                pro.put("businessId", "5")
                pro.put("moduleId", "73")
                pro.put("routerId", "119")
                pro.put("componentId", "190") //组件id
                pro.put("timestampNow", System.currentTimeMillis())
                SensorsDataAPI.sharedInstance().setViewProperties(it, pro)
            } catch (e: java.lang.Exception) {
            }

            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A request is sent only when the label shows the idle text, which onFinish and both
        // failure handlers restore; during a countdown a tap is only tracked.
        send_smscode.setOnClickListener {
            if (send_smscode.text == "获取验证码") {
                ApiRequests.requestSmsCodeV2(verifyCallBack, null, phone)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // If the extra is missing, phone stays "" and the substring calls on the next line throw.
        intent.getStringExtra(phoneNumberKey)?.let { phone = it }
        // Needs a phone of at least 11 characters: "12345678901" is shown as "123****8901",
        // keeping the first three and the last four digits.
        user_phone.text = ("已发送验证码至" + phone.substring(0, 3) + "****" + phone.substring(7, 11))
        vciv_code.setOnInputListener(object : VerificationCodeInputView.InputListener {
            override fun onInputComplete(code: String?) {
                // A null code is still sent to signUpBySmsCode, but smsCode keeps its previous
                // value.
                if (code != null) {
                    smsCode = code
                }
                ApiRequests.signUpBySmsCode(
                    this@SmsCodeActivity,
                    loginCallBack,
                    code,
                    "",
                    phone,
                    registerType
                )
            }

            override fun onInputEmpty() {
            }
        })
        // Child 1 of the code view is cast to EditText; returning false lets the touch continue to
        // the normal handling after focus is moved.
        vciv_code.getChildAt(1).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {

                vciv_code.focusEditText(vciv_code.getChildAt(1) as EditText)
                vciv_code.setFocusView(this)
            }
            false
        }
        vciv_code.getChildAt(1).setFocusable(true)
        vciv_code.getChildAt(1).setFocusableInTouchMode(true)
        // The 200 ms delay gives the view time to be laid out and attached before the keyboard is
        // requested.
        vciv_code.postDelayed({
            val inputView = vciv_code.getChildAt(1)
            showInput(inputView)
        }, 200)

        // Starts the resend countdown for the code sent before this screen opened.
        ApiRequests.requestCountdown(smsCodeBack, phone)
    }

    /**
     * Converts the server countdown in seconds to milliseconds: 60 becomes 60000, which
     * SmsCodeCountDownTimer counts down in one-second ticks.
     */
    val smsCodeBack = object : ApiCallback() {
        override fun onSuccess(data: String) {
            val after = GsonUtils2.fromJson(CountDownBean::class.java, data).countdown.toLong() * 1000
            // Cancelling first keeps two timers from writing the label at once after a resend.
            countDownTimer?.cancel()
            countDownTimer = SmsCodeCountDownTimer(this@SmsCodeActivity, after).start()
        }

        // On failure the label goes back to its idle text and color, so the next tap can request a
        // code.
        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            super.onFailure(code, errormsg, httpHeaderCode)
            send_smscode.text = "获取验证码"
            send_smscode.setTextColor(Color.parseColor("#00BF19"))
        }
    }

    /**
     * Handles the result of requestSmsCodeV2, both from the resend label and from the captcha
     * dialog.
     */
    val verifyCallBack = object : ApiCallback() {
        override fun onSuccess(data: String) {
            try {
                if (smsCodeDialog != null) {
                    smsCodeDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }

            // A successful send restarts the countdown from the server's value.
            ApiRequests.requestCountdown(smsCodeBack, phone)
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            super.onFailure(code, errormsg, httpHeaderCode)
            // Each numbered case shows its own dialog or request and records an error type through
            // trackErrorType.
            when (code) {
                111 -> {
                    var phoneDialog = DialogUtil.createPhoneDialog(this@SmsCodeActivity)
                    phoneDialog.setMessageText("手机号($phone)已禁用，如有疑问，请联系客服处理~")
                    phoneDialog.setRightText("致电客服")
                    phoneDialog.setMessageTextColor(Color.parseColor("#575757"))
                    phoneDialog.setMybtnRightOnClickListener {
                        phoneDialog.dismiss()
                        requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    phoneDialog.show()
                    trackErrorType("3")
                }
                12 -> {
                    var remindDialog = DialogUtil.createRemindDialog(this@SmsCodeActivity)
                    remindDialog.setMessageText("验证码获取次数已达上限，请24小时后再尝试。")
                    remindDialog.setRightText("我知道了")
                    remindDialog.setMessageTextColor(Color.parseColor("#575757"))
                    remindDialog.show()
                    trackErrorType("5")
                }
                // This code triggers an image captcha; ImageCodeCallBack then shows the dialog
                // that sends the SMS request again.
                36 -> {
                    ApiRequests.requestImageCode(imageCodeCallBack)
                    trackErrorType("7")
                }
                else -> {
                    // Matches two exact server messages; both use smsCodeDialog with !!, so a
                    // dialog must already exist.
                    if (errormsg == "图形验证码错误" || errormsg == "请输入正确的验证码") {
                        smsCodeDialog!!.refreshCaptcha()
                        smsCodeDialog!!.showError()
                    } else {
                        BaseApplication.showToast(this@SmsCodeActivity, errormsg, 0)
                    }
                }
            }
        }

    }

    /**
     * A nested class rather than an inner one, so it reaches the screen through the activity it is
     * given, which is also passed to ApiCallback as its WaitDialogView.
     */
    class ImageCodeCallBack(val activity: SmsCodeActivity) :
        ApiCallback(activity as WaitDialogView?) {
        override fun onSuccess(data: String) {
            val vf = GsonUtils2.fromJson(VerificationGraph::class.java, data)
            if (vf != null) {
                // A null result from decoding leaves the current dialog as it is and shows no
                // message.
                val bitmap = BitmapUtils3.decodeBitmap(vf.imageCodeBytesEc)
                if (bitmap != null) {
                    // An open dialog is closed before smsCodeDialog is replaced, so only one
                    // captcha dialog is shown.
                    if (activity.smsCodeDialog?.isShowing == true) {
                        activity.smsCodeDialog?.dismiss()
                    }
                    activity.smsCodeDialog = VerificationImageDialog(
                        activity, bitmap
                    )

                    activity.smsCodeDialog?.show()
                }
            } else {
                // Shown only when parsing gives null; a parse that throws is not caught here.
                BaseApplication.showToast(activity, "验证码获取失败~【001】", 0)
            }
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            AppContext.showErrorMessage(errormsg)
        }

        /**
         * Ties the captcha dialog back to the SMS request: whatever is submitted is sent as the
         * captcha with the same phone and verifyCallBack.
         */
        class VerificationImageDialog(
            private val activity: SmsCodeActivity,
            private val bitmap: Bitmap
        ) : VerificationCodeDialog(activity, bitmap) {
            override fun onSubmit(verifMessage: String) {
                ApiRequests.requestSmsCodeV2(activity.verifyCallBack, verifMessage, activity.phone)
            }
        }
    }

    /**
     * Built during construction with this; it is only used when verifyCallBack fails, which
     * happens after construction.
     */
    var imageCodeCallBack: ApiCallback = ImageCodeCallBack(this)

    /**
     * Handles the sign-up response; like ImageCodeCallBack it holds the activity explicitly
     * because it is nested.
     */
    class LoginCallBack(val activity: SmsCodeActivity) :
        ApiCallback(activity as WaitDialogView?) {
        // The whole sequence is in one try block, so an exception at any step stops the remaining
        // steps with no message.
        override fun onSuccess(data: String) {
            try {
                val user = GsonUtils2.fromJson(User::class.java, data)
                // The account and user are stored before trackLogin and the later steps, which
                // read them back through AccountHelper.getUser().
                AccountHelper.updateUserAccount(UserAccount(user.phone))
                AccountHelper.updateUser(user)

                activity.trackLogin(user)

                var userInfo = UserInfo()
                OneClickLoginConfig.finishAuthPage()
                userInfo.id = AccountHelper.getUser().customerGuid
                userInfo.username = AccountHelper.getUser().phone

                Knight.bindUser(userInfo)
                // Event 233 is posted on every successful login, before the actionType branch.
                EventBus.getDefault().post(CodeValue(233))
                when (activity.actionType) {
                    10000 -> {
                        // Reports the device with tablet/phone and WIFI/4G labels chosen from
                        // DensityUtil checks, plus screen size and AccountHelper values.
                        ApiRequests.reportLoginDevice(
                            activity,
                            AppContext.getInstance().deviceToken,
                            null,
                            2,
                            0,
                            AppContext.getInstance().customerGuid2,
                            AppContext.getInstance().cityFlag2,
                            if (DensityUtil.isTablet()) "Android平板" else "Android手机",
                            ApiRequest.getDeviceId(),
                            ApiRequest.getOsVersion(),
                            DensityUtil.getAppVersion(),
                            DensityUtil.getDeviceName(activity),
                            AccountHelper.lastValue,
                            AccountHelper.lastAmount,
                            null,
                            if (DensityUtil.isWifi()) "WIFI" else "4G",
                            DensityUtil.getScreenWidth(activity),
                            DensityUtil.getScreenHeight(activity)
                        )

                        // The new-member events depend on LoginActivity's static flag and source:
                        // source 1 posts 230, sources 2 and 3 post 231, and any other source posts
                        // nothing.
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
                            }
                        }
                        // The screen is finished only from locateWorkStation's onComplete, not
                        // here.
                        activity.locateWorkStation()
                    }
                    // This branch posts 201 but does not call finish, so the screen stays open.
                    10001 -> {
                        EventBus.getDefault().post(CodeValue(201))
                    }
                }
            } catch (e: Exception) {

            }
        }

        // super.onFailure is not called here, unlike in smsCodeBack and verifyCallBack, so each
        // code is handled only by this block.
        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            when (code) {
                // These two codes are handled by doing nothing.
                112, 121 -> {

                }

                154 -> {
                    var phoneDialog = DialogUtil.createPhoneDialog(activity)
                    phoneDialog.setMessageText("您的手机号有误，无法完成注册,如有疑问，请联系客服处理~")
                    phoneDialog.setRightText("致电客服")
                    phoneDialog.setMessageTextColor(Color.parseColor("#575757"))
                    phoneDialog.setMybtnRightOnClickListener {
                        phoneDialog.dismiss()
                        activity.requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    phoneDialog.show()
                    activity.trackErrorType("2")
                }

                111 -> {
                    var phoneDialog = DialogUtil.createPhoneDialog(activity)
                    phoneDialog.setMessageText("手机号(${activity.phone})已禁用，如有疑问，请联系客服处理~")
                    phoneDialog.setRightText("致电客服")
                    phoneDialog.setMessageTextColor(Color.parseColor("#575757"))
                    phoneDialog.setMybtnRightOnClickListener {
                        phoneDialog.dismiss()
                        activity.requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    phoneDialog.show()
                    activity.trackErrorType("3")
                }

                150 -> {
                    var phoneDialog = DialogUtil.createPhoneDialog(activity)
                    phoneDialog.setMessageText("您的账号存在风险无法登录，请使用本机号码致电客服，我们将为您服务。")
                    phoneDialog.setRightText("致电客服")
                    phoneDialog.setMessageTextColor(Color.parseColor("#575757"))
                    phoneDialog.setMybtnRightOnClickListener {
                        phoneDialog.dismiss()
                        activity.requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    phoneDialog.show()
                    activity.trackErrorType("10")
                }

                155 -> {
                    // The server message is passed straight to the browser view as its first
                    // argument.
                    SHActionBrowserFragmentInner.show(activity, errormsg, "好物商城")
                }

                140 -> {
                    val dialog = DialogUtil.createNoTitleDialog(activity)
                    dialog.setMessageText("密码错误次数过多，请30分钟后重新登录或点击“忘记密码”重置密码")
                    dialog.setRightText("忘记密码")
                    dialog.setMessageTextColor(Color.parseColor("#575757"))
                    dialog.setMybtnRightOnClickListener {
                        dialog.dismiss()
                        SHActionBrowserFragmentInner.showbyPhone(
                            activity,
                            "https://h5.example/wechatgw/password-modify/#/forget",
                            "修改登录密码",
                            activity.phone
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    dialog.show()
                }

                else -> {

                    // Any message containing this text clears the code, removes focus and hides
                    // the keyboard so the user can enter it again.
                    if (errormsg.contains("短信验证码错误")) {
                        BaseApplication.showToast(
                            activity,
                            "短信验证码错误，请重新输入",
                            0
                        )
                        activity.vciv_code.clearInput()
                        activity.vciv_code.setUnFocusView(activity)
                        activity.vciv_code.hideKeyboard()
                        // The return skips the generic toast below, so only one message is shown.
                        return
                    }
                    BaseApplication.showToast(activity, errormsg, 0)
                }
            }
        }

    }

    /**
     * Shared by onInputComplete and the countDown callback, so both sign-up paths end in the same
     * handling.
     */
    var loginCallBack: ApiCallback = LoginCallBack(this)

    /**
     * Ticks every 1000 ms over the given total; onTick shows whole seconds left, so 59999 ms shows
     * 59.
     */
    class SmsCodeCountDownTimer(val activity: SmsCodeActivity, after: Long) :
        CountDownTimer(after, 1000) {
        override fun onTick(current: Long) {
            activity.send_smscode.text = "重新发送(" + (current / 1000) + "s）"
            activity.send_smscode.setTextColor(Color.parseColor("#8A8A8A"))
        }

        // Restores the idle label that the resend click checks for.
        override fun onFinish() {
            activity.send_smscode.text = "获取验证码"
            activity.send_smscode.setTextColor(Color.parseColor("#00BF19"))
        }

    }

    /**
     * Used only by the event-298 handler: it sends the stored smsCode again only when the server
     * countdown is between 1 and 60 inclusive, so 0 or 61 sends nothing.
     */
    val countDown = object : ApiCallback() {
        override fun onSuccess(data: String) {
            val countdown = GsonUtils2.fromJson(CountDownBean::class.java, data).countdown
            if (countdown in 1..60) {
                ApiRequests.signUpBySmsCode(
                    this@SmsCodeActivity,
                    loginCallBack,
                    smsCode,
                    "",
                    phone,
                    registerType
                )
            }
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            super.onFailure(code, errormsg, httpHeaderCode)
            send_smscode.text = "获取验证码"
            send_smscode.setTextColor(Color.parseColor("#00BF19"))
        }
    }

    /**
     * Sends one impression event with fixed page ids; the callers pass error types "2", "3", "5",
     * "7" and "10".
     */
    private fun trackErrorType(errorType: String) {
        val map = HashMap<String, Any>()
        map["businessId"] = "5"
        map["moduleId"] = "72"
        map["routerId"] = "119"
        map["componentId"] = "168"
        map["extra"] = "errorType=$errorType"
        SensorsTracker.trackEvent(
            "impression",
            SensorsTracker.mapToJsonWithModule(map)
        )
    }


    /**
     * Looks up the work station for the user's position and then ends the screen, whatever the
     * lookup returns.
     */
    private fun locateWorkStation() {
        var lng: Double? = null
        var lat: Double? = null

        // Coordinates are sent only with fine-location permission and a non-zero stored longitude;
        // otherwise both stay null and only the city name identifies the area.
        if (EasyPermissions.hasPermissions(this@SmsCodeActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (AccountHelper.getLocation().longitude != 0.0) {
                lng = AccountHelper.getLocation().longitude
                lat = AccountHelper.getLocation().latitude
            }
        }

        ApiRequests.requestLocateWorkStation(object : ApiCallback() {
            override fun onSuccess(data: String) {
                var locateWorkStationInfo: LocateWorkStationInfo? = null
                locateWorkStationInfo =
                    GsonUtils2.fromJson(LocateWorkStationInfo::class.java, data)

                var selectStationId =
                    if (locateWorkStationInfo != null && locateWorkStationInfo.selectedWorkStation != null)
                        locateWorkStationInfo.selectedWorkStation.id else null

                // The stored station is replaced only when both the selected station and the
                // current one exist and their ids differ; then event 290 is posted.
                if (selectStationId != null && StationHelper.getServiceStation() != null) {
                    if (locateWorkStationInfo.selectedWorkStation.id != StationHelper.getServiceStation()!!.id) {
                        StationHelper.updateServiceStation(locateWorkStationInfo.selectedWorkStation.convertServiceStation())
                        EventBus.getDefault().post(CodeValue(290))
                    }
                }
            }

            // onComplete, not onSuccess, posts 201, sets result 200 for startActivityForResult in
            // show, and finishes the screen.
            override fun onComplete() {
                EventBus.getDefault().post(CodeValue(201))
                setResult(200)
                finish()
            }
        }, lng, lat, CityHelper.getCurrentCity().cityName)

    }

    /**
     * Ties the analytics identity to customerGuid, sets profile properties, then logs a login
     * event; any failure is swallowed so login continues.
     */
    fun trackLogin(user: User) {
        try {
            SensorsDataAPI.sharedInstance().login(user.customerGuid)
            val userProperties = JSONObject()
            userProperties.put("phoneNumber", user.phone)
            userProperties.put("customerguid", user.customerGuid)
            userProperties.put("customercityid", CityHelper.getCurrentCity().cityId.toString())
            userProperties.put("deviceid", DensityUtil.getDeviceId())
            SensorsDataAPI.sharedInstance().profileSet(userProperties)

            val paramMap = HashMap<String, Any>()
            paramMap["specialTopic"] = 0
            paramMap["activity"] = 0
            paramMap["prePosition"] = "手机号登录/注册"
            paramMap["page"] = 3
            paramMap["loginMethod"] = "短信验证登录"
            paramMap["pageType"] = "登录注册"
            SensorsTracker.trackEventWithContext(this, "login", SensorsTracker.mapToJsonWithModule(paramMap))
        } catch (e: Exception) {
        }
    }

    /**
     * EasyPermissions calls this method again after request code 2 is granted, which is the code
     * used in the request below.
     */
    @AfterPermissionGranted(2)
    private fun requestCallPhonePermission() {
        if (EasyPermissions.hasPermissions(
                this as Context,
                Manifest.permission.CALL_PHONE
            )
        ) {
            val intent =
                Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:" + "4000000000")
            intent.data = data
            // The second check falls back to ACTION_DIAL, which opens the dialer without placing
            // the call and needs no CALL_PHONE permission.
            if (ActivityCompat.checkSelfPermission(
                    this as Context,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val intent2 =
                    Intent(Intent.ACTION_DIAL)
                intent2.data = data
                startActivity(intent2)
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                }
                return
            }
            startActivity(intent)
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
        } else {
            // The request uses code 2, so a grant leads back into this method through the
            // annotation.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_lbs_permission_call),
                2,
                *arrayOf(Manifest.permission.CALL_PHONE)
            )
        }
    }

    companion object {

        /**
         * context must be a non-null Activity: null and any other Context fail the cast. After
         * the cast, context is smart-cast so the transition call compiles.
         */
        fun show(context: Context?, phone: String) {
            val intent =
                Intent(context, SmsCodeActivity::class.java)
            intent.putExtra(phoneNumberKey, phone)
            (context as Activity).startActivityForResult(intent, 100)
            context.overridePendingTransition(R.anim.in_from_rignt, R.anim.out_to_left)
        }

        /**
         * Key shared by show, which writes the extra, and initData, which reads it.
         */
        private const val phoneNumberKey = "phone_number"
    }

    /**
     * Hides the support action bar after the base setup, leaving only the layout's own back
     * button.
     */
    override fun initToolbar() {
        super.initToolbar()
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(codeValue: CodeValue) {
        super.onEvent(codeValue)
        // Only event 298 is acted on here; all others go to the base handler alone.
        if (codeValue.code == 298) {
            ApiRequests.requestCountdown(countDown, phone)
        }
    }




    /**
     * Focus is requested first, since showSoftInput acts on the view that has focus.
     */
    fun showInput(view: View) {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        inputManager.showSoftInput(view, 0)
    }

    /**
     * Every finish, including the back button and the end of login, plays this exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_left_in, R.anim.anim_right_out)
    }

    /**
     * Cancels the timer before destruction so onTick and onFinish cannot update the label of a
     * destroyed screen.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * A press outside the focused field clears focus and hides the keyboard, and the event is
     * still passed on to the views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideInput(getCurrentFocus(), ev)) {
                clearInputFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // true only when the focused view is an EditText and the touch lies outside its bounds
    private fun isTouchOutsideInput(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            val editText = view
            editText.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + editText.getHeight()
            val right = left + editText.getWidth()
            // The comparisons are strict, so a touch exactly on an edge counts as outside: with
            // left 100 and width 200, x = 100 or x = 300 is outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Clears focus through the code input view itself, since it manages its own child fields.
     */
    private fun clearInputFocus() {
        vciv_code.setUnFocusView(this)
        vciv_code.hideKeyboard()
    }


    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Gives the ids as numbers, while the back-button properties in initData give the same ids as
     * strings.
     */
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("businessId", 5)
        properties.put("moduleId", 73)
        properties.put("routerId", 119)
        properties.put("timestampNow", System.currentTimeMillis())
        return properties
    }


}
/**
 * Each property calls findViewById on every access, with no caching, so the views can be reached
 * with plain property names.
 */
private val SmsCodeActivity.ivBack get() = findViewById<android.widget.ImageView>(R.id.ivBack)
private val SmsCodeActivity.send_smscode get() = findViewById<android.widget.TextView>(R.id.send_smscode)
private val SmsCodeActivity.user_phone get() = findViewById<android.widget.TextView>(R.id.user_phone)
private val SmsCodeActivity.vciv_code get() = findViewById<com.quarefen.tastyfood.widget.VerificationCodeInputView>(R.id.vciv_code)
