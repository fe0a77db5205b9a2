/*
 * Drives the SMS code step that links a phone number to a WeChat account. initViews reads phone,
 * token and openid from the intent, starts the resend countdown and waits for the code input to
 * fill. A completed code goes to signUpBySmsCode through callBack. On success callBack stores the
 * user and calls bindAccount, and bindCallBack then uploads device info, sets result 200 and
 * finishes. Resend requests go through SmsCodeBack, which may fetch an image captcha through
 * mCallBack and show SmsCodeDialog, and each successful send restarts the countdown through
 * countDown. Server error codes become dialogs, toasts and sensorErr impression events.
 */
package com.quarefen.tastyfood.activities.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.activities.BaseBackActivity
import com.quarefen.tastyfood.bean.CountDownBean
import com.quarefen.tastyfood.bean.User
import com.quarefen.tastyfood.bean.UserAccount
import com.quarefen.tastyfood.bean.VerificationGraph
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker.mapToJsonWithModule
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.BitmapUtils3
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.PhoneLoginDialog
import com.quarefen.tastyfood.widget.SmsCodeDialog
import com.quarefen.tastyfood.widget.VerificationCodeInputView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.knight.Knight

import java.util.HashMap


import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import unnamed.AccountHelper
import unnamed.ApiRequest
import unnamed.CityHelper
import unnamed.CodeValue
import unnamed.UserInfo

/**
 * Implements ScreenAutoTracker, so the analytics SDK reads getScreenUrl and getTrackProperties for
 * this screen's page events.
 */
class BindSmsCodeActivity : BaseBackActivity(),ScreenAutoTracker {


    /* 手机号码 */
    var phone = ""
    /**
     * Value from the intent's token extra. It is passed unchanged to bindWechatUnionId, as is
     * openId below.
     */
    var token = ""
    var openId = ""
    /**
     * Captcha dialog. It stays null until mCallBack builds one and is replaced by a fresh instance
     * for each new captcha image.
     */
    var smsCodeDialog: SmsCodeDialog? = null
    /**
     * Register type sent with signUpBySmsCode. It is read from AppContext with default 1000.
     */
    var mRegisterType = ""
    /**
     * Holds the latest timer started by countDown so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 拨打客服电话相关弹窗
     */
    var phoneLoginDialog: PhoneLoginDialog? = null

    var actionType = 10000

    override fun initViews() {
        // Missing extras become empty strings, so later string building and requests never receive
        // null here.
        phone = intent.getStringExtra("phone_number")?:""
        token = intent.getStringExtra("token")?:""
        openId = intent.getStringExtra("openid")?:""
        mRegisterType = AppContext.get("RegisterType", "1000")
        if (StringUtils2.isEmpty(mRegisterType)) {
            //为空时使用默认类型
            mRegisterType = "1000"
        }
        // The view properties are set before the click is tracked, so the back click carries
        // businessId 5, moduleId 76, routerId 123, componentId 190 and the current time.
        ivBack.setOnClickListener {
            try {
                val properties = JSONObject()
                properties.put("businessId", "5")
                properties.put("moduleId","76")
                properties.put("routerId","123")
                properties.put("componentId","190")
                properties.put("timestampNow",System.currentTimeMillis())
                SensorsDataAPI.sharedInstance().setViewProperties(it,properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //重新发送验证码
        send_smscode.setOnClickListener {
            // The label equals this text only after the countdown finishes or fails, so taps while
            // it runs send nothing. This first attempt passes null for the captcha.
            if (send_smscode.text == "获取验证码") {
                ApiRequests.requestSmsCodeV2(SmsCodeBack, null, phone)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Masks the middle of an 11-character number: 12345678901 shows as 123****8901. The number
        // needs at least 11 characters for both substrings.
        user_phone.text = "已发送验证码至" + phone.substring(0, 3) + "****" + phone.substring(7, 11)
        vciv_code.setOnInputListener(object : VerificationCodeInputView.InputListener {
            override fun onComplete(s: String?) {
                // The finished code is submitted as the sign-up call. The reply lands in callBack,
                // which also handles a wrong code by clearing the input.
                ApiRequests.signUpBySmsCode(this@BindSmsCodeActivity, callBack,s,"", phone,mRegisterType)
            }

            override fun onChange() {

            }
        })

        // Returning false lets the second field still receive the touch after the view has
        // selected it and taken focus.
        vciv_code.getChildAt(1).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                //如果点击到编辑框，就选中编辑框
                vciv_code.selectEditText(vciv_code.getChildAt(1) as EditText)
                vciv_code.setFocusView(this)
            }
            false
        }
        //允许第二个输入框获取焦点
        vciv_code.getChildAt(1).isFocusable = true
        vciv_code.getChildAt(1).isFocusableInTouchMode = true
        // Opens the keyboard on the second field 200 ms later rather than during screen setup.
        vciv_code.postDelayed({ showInput(vciv_code.getChildAt(1)) }, 200)
        //一进入界面默认请求倒计时
        ApiRequests.requestCountdown(countDown, phone)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Hides the action bar; going back is handled by the layout's own ivBack.
        supportActionBar?.hide()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bind_send_smscode
    }

    //获取验证码
    val SmsCodeBack: CallBack = object : CallBack() {
        override fun onSuccess(data: String) {
            try {
                // Closes the captcha dialog if one was shown; any error while dismissing is
                // ignored.
                smsCodeDialog?.dismiss()
            } catch (e: Exception) {
            }

            // Every successful send asks the server for the current wait, so the timer restarts
            // from the server's value.
            ApiRequests.requestCountdown(countDown, phone)
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            super.onFailure(code, errormsg, httpHeaderCode)
            // Each handled code also logs an impression through sensorErr with its own errorType.
            when (code) {
                //短信验证码请求次数达到上限
                12 -> {
                    val selectorDialog = DialogUtil.createNoticeDialog(this@BindSmsCodeActivity)
                    selectorDialog.setMessageText("验证码获取次数已达上限，请24小时后再尝试。")
                    selectorDialog.setRightText("我知道了")
                    selectorDialog.setMessageTextColor(Color.parseColor("#575757"))
                    selectorDialog.show()
                    sensorErr("5")
                }
                //需要校验图形验证码
                36 -> {
                    // The image reply arrives in mCallBack, which shows the captcha dialog. The
                    // captcha typed there is sent back through requestSmsCodeV2 with this same
                    // callback.
                    ApiRequests.requestImageCode(mCallBack)
                    sensorErr("7")
                }
                //手机号已禁用
                111 -> {
                    val selectorDialog = DialogUtil.createContactDialog(this@BindSmsCodeActivity)
                    selectorDialog.setMessageText("手机号(" + phone + ")已禁用，如有疑问，请联系客服处理~")
                    selectorDialog.setRightText("致电客服")
                    selectorDialog.setMessageTextColor(Color.parseColor("#575757"))
                    selectorDialog.setMybtnRightOnClickListener {
                        selectorDialog.dismiss()
                        requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    selectorDialog.show()
                    sensorErr("3")
                }

                else -> {
                    // These two messages answer a captcha typed into smsCodeDialog, so the dialog
                    // gets a new image and an error state instead of a toast.
                    if (errormsg=="图形验证码错误"||errormsg=="请输入正确的验证码") {
                        smsCodeDialog!!.refreshCaptcha()
                        smsCodeDialog!!.showError()
                        return
                    }
                    BaseApplication.showToast(this@BindSmsCodeActivity, errormsg, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    val countDown: CallBack = object : CallBack() {
        override fun onSuccess(data: String) {
            // countdown is in seconds: a value of 60 gives 60000 ms, with one tick per second.
            val bean = GsonUtils2.fromJson(CountDownBean::class.java, data)
            val countdown = bean.countdown
            val times = countdown * 1000
            countDownTimer = object : CountDownTimer(times.toLong(), 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division shows whole seconds, so 4500 ms remaining reads 4s.
                    send_smscode.text = "重新发送(" + millisUntilFinished / 1000 + "s）"
                    send_smscode.setTextColor(Color.parseColor("#8A8A8A"))

                }

                override fun onFinish() {
                    // Restoring this exact text is what makes the resend button's check pass
                    // again.
                    send_smscode.text = "获取验证码"
                    send_smscode.setTextColor(Color.parseColor("#00BF19"))

                }
            }.start()
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            super.onFailure(code, errormsg, httpHeaderCode)
            // On failure the resend button is usable at once instead of after a wait.
            send_smscode.text = "获取验证码"
            send_smscode.setTextColor(Color.parseColor("#00BF19"))

        }
    }

    /**
     * Reply to requestImageCode. It decodes the base64 image and shows it in a new captcha dialog.
     */
    var mCallBack: CallBack = object : CallBack(this) {
        override fun onSuccess(data: String) {
            val imageCodeBean = GsonUtils2.fromJson(VerificationGraph::class.java, data)
            if (imageCodeBean!=null){
                val bitmap = BitmapUtils3.base64ToBitmap(imageCodeBean.imageCodeBytesEc)
                // A null bitmap leaves the current dialog state unchanged and shows nothing.
                if (bitmap!=null){
                    // Only one captcha dialog is kept: a showing one is closed before the field is
                    // replaced.
                    smsCodeDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    smsCodeDialog = object : SmsCodeDialog(this@BindSmsCodeActivity,bitmap){
                        override fun onSign(VerifMessage: String) {
                            ApiRequests.requestSmsCodeV2(SmsCodeBack, VerifMessage, phone)
                        }

                    }
                    smsCodeDialog?.show()
                }

            }else{
                // Reached when fromJson yields null for the image reply.
                BaseApplication.showToast(this@BindSmsCodeActivity, "验证码获取失败~【001】", Toast.LENGTH_SHORT)
            }
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            AppContext.showMessage(errormsg)
        }
    }

    //登录请求返回
    var callBack: CallBack = object : CallBack(this) {

        // Order matters here. The account and user are stored first, because the lines below read
        // customerGuid and phone back through AccountHelper.getUser().
        override fun onSuccess(data: String) {
            // Any exception in parsing or storing ends this handler silently. bindAccount is then
            // never called and the screen stays open.
            try {
                val user = GsonUtils2.fromJson(User::class.java, data)
                AccountHelper.updateUserAccount(UserAccount(user.phone))
                AccountHelper.updateUser(user)
                SensorData(user)

                val userInfo = UserInfo()
                OneClickLoginConfig.finishAuthPage()
                userInfo.id = AccountHelper.getUser().customerGuid
                userInfo.username = AccountHelper.getUser().phone
                Knight.bindUser(userInfo)

                // Both events are posted before binding starts, so they are already sent even if
                // the bind later fails.
                EventBus.getDefault().post(CodeValue(233))
                EventBus.getDefault().post(CodeValue(201))

                //请求绑定微信
                bindAccount()
            } catch (e: Exception) {
            }

        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            // Codes 111, 150 and 154 show a contact dialog whose right button starts the call
            // flow, each with its own sensorErr type. Code 121 shows nothing, and 155 opens
            // SHActionBrowserFragmentInner with the server message.
            when (code) {
                //手机号已禁用
                111 -> {
                    val selectorDialog = DialogUtil.createContactDialog(this@BindSmsCodeActivity)
                    selectorDialog.setMessageText("手机号(" + phone + ")已禁用，如有疑问，请联系客服处理~")
                    selectorDialog.setRightText("致电客服")
                    selectorDialog.setMessageTextColor(Color.parseColor("#575757"))
                    selectorDialog.setMybtnRightOnClickListener {
                        selectorDialog.dismiss()
                        requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    selectorDialog.show()
                    sensorErr("3")
                }
                //此错误码不做提示
                121 -> {
                }
                150 -> {
                    val selectorDialog = DialogUtil.createContactDialog(this@BindSmsCodeActivity)
                    selectorDialog.setMessageText("您的账号存在风险无法登录，请使用本机号码致电客服，我们将为您服务。")
                    selectorDialog.setRightText("致电客服")
                    selectorDialog.setMessageTextColor(Color.parseColor("#575757"))
                    selectorDialog.setMybtnRightOnClickListener {
                        selectorDialog.dismiss()
                        requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    selectorDialog.show()
                    sensorErr("10")
                }
                //手机号有误，无法完成注册,如有疑问，请联系客服处理~
                154 -> {
                    val selectorDialog = DialogUtil.createContactDialog(this@BindSmsCodeActivity)
                    selectorDialog.setMessageText("您的手机号有误，无法完成注册,如有疑问，请联系客服处理~")
                    selectorDialog.setRightText("致电客服")
                    selectorDialog.setMessageTextColor(Color.parseColor("#575757"))
                    selectorDialog.setMybtnRightOnClickListener {
                        selectorDialog.dismiss()
                        requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    selectorDialog.show()
                    sensorErr("2")
                }
                155 -> {
                    SHActionBrowserFragmentInner.show(this@BindSmsCodeActivity, errormsg, "示例商城")
                }

                else -> if (errormsg.contains("短信验证码错误")) {
                    // A wrong code clears every box and drops focus, which closes the keyboard so
                    // the user can start over.
                    BaseApplication.showToast(this@BindSmsCodeActivity, "短信验证码错误，请重新输入", Toast.LENGTH_SHORT)
                    vciv_code.clearInput()
                    //隐藏键盘
                    vciv_code.setUnFocusView(this@BindSmsCodeActivity)
                    vciv_code.resetFocus()
                } else {
                    BaseApplication.showToast(this@BindSmsCodeActivity, errormsg, Toast.LENGTH_SHORT)
                }
            }


        }
    }

    //绑定返回
    var bindCallBack: CallBack = object : CallBack(this) {
        // Runs only after login succeeded and the WeChat ids were bound. The network label is WIFI
        // when DensityUtil.isWifi() is true and 4G otherwise, and the device label comes from
        // isTablet.
        override fun onSuccess(data: String) {
            ApiRequests.uploadDeviceInfo(this@BindSmsCodeActivity, AppContext.getInstance().accessToken2, null, 2, 0, AppContext.getInstance().customerGuid2,
                AppContext.getInstance().cityFlag2,
                if (DensityUtil.isTablet()) "Android平板" else "Android手机", ApiRequest.getDeviceId(), ApiRequest.getOsVersion(), DensityUtil.getDeviceModel(), DensityUtil.getAppVersion(this@BindSmsCodeActivity), AccountHelper.lastValue, AccountHelper.lastAmount,
                null, if (DensityUtil.isWifi()) "WIFI" else "4G", DensityUtil.getScreenWidth(this@BindSmsCodeActivity), DensityUtil.getScreenHeight(this@BindSmsCodeActivity)
            )
            EventBus.getDefault().post(CodeValue(201))
            //关闭授权页面
            OneClickLoginConfig.finishAuthPage()
            // Result 200 reaches the caller of show, which started this screen with request code
            // 100.
            this@BindSmsCodeActivity.setResult(200)
            this@BindSmsCodeActivity.finish()
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            // Only the right button is kept on this dialog.
            val failDialog = DialogUtil.createTitleDialog(this@BindSmsCodeActivity)
            failDialog.setTitleText("绑定失败")
            failDialog.setMessageText("账号" + phone + "绑定失败，原因：" + errormsg)
            failDialog.hideLeftButton()
            failDialog.setRightTextColor(R.color.main_green)
            failDialog.setRightText("我知道了")
            failDialog.setMybtnRightOnClickListener {
                failDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Clears the cached user once the dialog goes away, whichever way it is closed, after
            // callBack had stored that user.
            failDialog.setOnDismissListener {
                AccountHelper.clearUserCache()
            }
            failDialog.show()
        }
    }

    /**
     * Sets the analytics login id to customerGuid, then sets profile fields and tracks a login
     * event marked as SMS login. Any exception in these steps is swallowed.
     */
    fun SensorData(user: User) {
        try {
            SensorsDataAPI.sharedInstance().login(user.customerGuid)
            val jsonProperty = JSONObject()
            jsonProperty.put("phoneNumber", user.phone)
            jsonProperty.put("customerguid", user.customerGuid)
            jsonProperty.put("customercityid", CityHelper.getCurrentCity().cityId.toString())
            jsonProperty.put("deviceid", DensityUtil.getUniqueDeviceId())
            SensorsDataAPI.sharedInstance().profileSet(jsonProperty)

            val map = hashMapOf<String, Any>()
            map["specialTopic"] = 0
            map["activity"] = 0
            map["prePosition"] = "手机号登录/注册"
            map["page"] = 3
            map["loginMethod"] = "短信验证登录"
            map["pageType"] = "登录注册"
            SensorsTracker.trackEventWithContext(this, "login", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {

        }

    }

    /**
     * 拨打电话权限控制
     */
    @AfterPermissionGranted(2)
    private fun requestCallPhonePermission() {

        // Request code 2 matches @AfterPermissionGranted(2), so EasyPermissions runs this method
        // again once the permission is granted, and the call starts then.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:4000000000")
            intent.data = data
            // When this check does not report the permission as granted, the dialer opens with the
            // number filled in instead of calling directly.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                val intentDial = Intent(Intent.ACTION_DIAL)
                intentDial.data = data
                startActivity(intentDial)


                phoneLoginDialog?.dismiss()
                return
            }
            startActivity(intent)

            phoneLoginDialog?.dismiss()
        } else {
            //未获取拨打电话权限，申请权限
            EasyPermissions.requestPermissions(this, getString(R.string.need_lbs_permission_call), 2, Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * Sends the phone, the access token from AppContext, and the intent's token and openId; the
     * reply goes to bindCallBack.
     */
    private fun bindAccount() {
        ApiRequests.bindWechatUnionId(this@BindSmsCodeActivity,
            bindCallBack,phone,AppContext.getInstance().accessToken2,token,openId)
    }

    /**
     * Focus is requested before showSoftInput so the keyboard opens for this view.
     */
    fun showInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    /**
     * Cancelling stops onTick and onFinish from writing to the resend label after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Every exit, including the one after a successful bind, uses this slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_left_in, R.anim.anim_right_out)

    }

    override fun getScreenUrl(): String? {
        return null
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Page properties for the analytics SDK. They use the same ids as the back button, without
        // componentId.
        val jsonObject = JSONObject()
        jsonObject.put("businessId",5)
        jsonObject.put("moduleId",76)
        jsonObject.put("routerId",123)
        jsonObject.put("timestampNow",System.currentTimeMillis())
        return jsonObject
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on touch down and before the event reaches any view, so the field under the
        // finger still gets the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            val v: View? = this.getCurrentFocus()
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Example: a field at left 100 and top 200, 300 wide and 50 high, spans x 100 to 400 and y
        // 200 to 250. A touch at (150, 220) keeps the keyboard, one at (150, 300) hides it, and
        // points exactly on an edge count as outside.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            val et: EditText = v
            et.getLocationInWindow(l)
            val left: Int = l[0]
            val top: Int = l[1]
            val bottom: Int = top + et.getHeight()
            val right: Int = left + et.getWidth()
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * 关闭软键盘
     */
    private fun hideKeyboard() {
        // Always acts on the code input view, whichever EditText had focus.
        vciv_code.setUnFocusView(this)
        vciv_code.resetFocus()
    }



    companion object{
        private const val PHONE_NUMBER = "phone_number"
        private const val TOKEN = "token"
        private const val OPENID = "openid"
        /**
         * The context is cast to Activity so the screen can start for result with request code
         * 100. The extra keys match the ones initViews reads.
         */
        fun show(context:Context?,phone:String,token:String,openId:String){
            val intent = Intent(context, BindSmsCodeActivity::class.java)
            intent.putExtra(PHONE_NUMBER, phone)
            intent.putExtra(TOKEN, token)
            intent.putExtra(OPENID, openId)
            val activity = context as Activity
            activity.startActivityForResult(intent, 100)
            activity.overridePendingTransition(R.anim.in_from_rignt, R.anim.out_to_left)
        }
    }

    /**
     * Logs an impression under moduleId 72 with componentId 168. errorType tells which case was
     * hit: this class uses 2, 3, 5, 7 and 10.
     */
    private fun sensorErr(errorType: String) {
        val params = HashMap<String, Any>()
        params["businessId"] = "5"
        params["moduleId"] = "72"
        params["routerId"] = "123"
        params["componentId"] = "168"
        params["extra"] = "errorType=$errorType"
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(params))
    }
}
/**
 * Each access runs findViewById again, so no view is cached between uses.
 */
private val BindSmsCodeActivity.ivBack get() = findViewById<android.view.View>(R.id.ivBack)
private val BindSmsCodeActivity.send_smscode get() = findViewById<android.widget.TextView>(R.id.send_smscode)
private val BindSmsCodeActivity.text get() = findViewById<android.view.View>(R.id.text)
private val BindSmsCodeActivity.user_phone get() = findViewById<android.widget.TextView>(R.id.user_phone)
private val BindSmsCodeActivity.vciv_code get() = findViewById<com.quarefen.tastyfood.widget.VerificationCodeInputView>(R.id.vciv_code)
