/*
 * Collects an 11-digit phone number, together with a token and openId passed in through the
 * launching Intent, and requests an SMS code for that number. The submit button calls
 * requestSmsCodeV2 with no captcha, and smsCodeBack then handles the reply. On success it opens
 * BindSmsCodeActivity; on failure, depending on the code, it shows a limit dialog or a
 * disabled-number dialog, or it fetches an image captcha through mCallBack, whose dialog resends
 * the request with the typed captcha. userPhone is shared state: the text watcher writes it, and
 * the button, both callbacks and checkCapLogin read it. The screen is started for result with code
 * 100, and a result of 200 from the next screen is passed up to the caller.
 */
package com.quarefen.tastyfood.activities.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.activities.BaseBackActivity
import com.quarefen.tastyfood.bean.VerificationGraph
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.util.BitmapUtils3
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.ContentWithSpaceEditText
import com.quarefen.tastyfood.widget.PhoneLoginDialog
import com.quarefen.tastyfood.widget.SmsCodeDialog
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * 绑定手机号
 */
class BindPhoneActivity : BaseBackActivity(), ScreenAutoTracker {

    /**
     * Digits of the phone field with spaces removed, refreshed on every text change; this is the
     * number sent with each SMS request and handed to the next screen.
     */
    var userPhone = ""
    private var phoneLoginDialog: PhoneLoginDialog? = null
    /**
     * The captcha dialog currently on screen; it is replaced each time a new image arrives, and
     * smsCodeBack uses it to close the dialog on success or to mark the captcha wrong.
     */
    var smsCodeDialog: SmsCodeDialog? = null

    /**
     * Copied from the launch Intent in initViews, or an empty string when the extra is missing,
     * and forwarded unchanged to BindSmsCodeActivity.
     */
    var token = ""
    var openId = ""

    // 获取图形验证码，成功后弹出验证码对话框
    var mCallBack: CallBack = object : CallBack(this) {
        // Parses the response into a VerificationGraph and decodes its image bytes. A null parse
        // result shows the 001 toast, while a null bitmap silently shows nothing.
        override fun onSuccess(data: String) {
            val verificationGraph = GsonUtils2.fromJson(VerificationGraph::class.java, data)
            if (verificationGraph != null) {
                BitmapUtils3.decodeBitmap(verificationGraph.imageCodeBytesEc)?.let {
                    // Any older dialog still showing is closed before the reference is replaced,
                    // so only one captcha dialog stays open.
                    smsCodeDialog?.run { if (isShowing) dismiss() }
                    smsCodeDialog = object : SmsCodeDialog(this@BindPhoneActivity, it) {
                        // The text typed into the dialog goes out as the captcha along with the
                        // current userPhone, and the reply returns to smsCodeBack, so a wrong
                        // captcha can repeat this cycle.
                        override fun onSign(VerifMessage: String) {
                            ApiRequests.requestSmsCodeV2(smsCodeBack, VerifMessage, userPhone)
                        }
                    }
                    smsCodeDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                        show()
                    }
                }
            } else {
                BaseApplication.showToast(this@BindPhoneActivity, "验证码获取失败~【001】", 0)
            }
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            AppContext.toast(errormsg)
        }
    }

    val smsCodeBack: CallBack = object : CallBack() {
        // Closes the captcha dialog if one exists, ignoring any error from dismissing it, then
        // opens the code-entry screen with the phone, token and openId.
        override fun onSuccess(data: String) {
            try {
                if (null != smsCodeDialog) {
                    smsCodeDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }
            BindSmsCodeActivity.show(this@BindPhoneActivity, userPhone, token, openId)
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            // The base handler runs first, then the code chooses the screen's reaction; code 15
            // moves on to the next screen just as success does.
            super.onFailure(code, errormsg, httpHeaderCode)

            val VERIF_CODE_WRONG = "图形验证码错误"
            val INPUT_VERIFY_CODE = "请输入正确的验证码"

            when (code) {
                // Shows a dialog saying the daily request limit is reached and to retry after 24
                // hours, then logs errorType 5.
                12 -> {
                    var dialog = DialogUtil.createRemindDialog(this@BindPhoneActivity)
                    dialog.setMessageText("验证码获取次数已达上限，请24小时后再尝试。")
                    dialog.setRightText("我知道了")
                    dialog.setMessageTextColor(Color.parseColor("#575757"))
                    dialog.show()
                    sensorErr("5")
                }
                15 -> {
                    BindSmsCodeActivity.show(this@BindPhoneActivity, userPhone, token, openId)
                }
                // Asks the server for an image captcha; the answer arrives in mCallBack, which
                // opens the captcha dialog.
                36 -> {
                    ApiRequests.requestImageCode(mCallBack)
                    sensorErr("7")
                }
                // Tells the user the number is disabled; the dialog's button closes the dialog and
                // starts the call-permission flow, then logs errorType 3.
                111 -> {
                    val dialog = DialogUtil.createPhoneDialog(this@BindPhoneActivity)
                    dialog.setMessageText("手机号(" + userPhone + ")已禁用，如有疑问，请联系客服处理~")
                    dialog.setRightText("致电客服")
                    dialog.setMessageTextColor(Color.parseColor("#575757"))
                    dialog.setMybtnRightOnClickListener(View.OnClickListener {
                        dialog.dismiss()
                        requestCallPhonePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    })
                    dialog.show()
                    sensorErr("3")
                }
                else -> {
                    // Captcha errors are recognised only by these exact message texts; for them
                    // the dialog loads a new image and shows its error state, and any other
                    // message is toasted.
                    if (errormsg == VERIF_CODE_WRONG || errormsg == INPUT_VERIFY_CODE) {
                        smsCodeDialog!!.refreshCaptcha()
                        smsCodeDialog!!.showError()
                    } else {
                        BaseApplication.showToast(this@BindPhoneActivity, errormsg, 0)
                    }
                }
            }
        }

    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.hide()
    }

    override fun initViews() {
        super.initViews()

        this.token = intent.getStringExtra(TOKEN) ?: ""
        this.openId = intent.getStringExtra(OPENID) ?: ""
        // Attaches componentId 190 to the back button as a view property, so the analytics SDK
        // includes it when that click is tracked.
        try {
            var propertiesAddToBack = JSONObject()
            propertiesAddToBack.put("componentId", 190)
            propertiesAddToBack?.let {
                findViewById<ImageView>(R.id.ivBack)?.let {
                    SensorsDataAPI.sharedInstance().setViewProperties(it, propertiesAddToBack)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        findViewById<ImageView>(R.id.ivBack)?.let {
            it.setOnClickListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        findViewById<ContentWithSpaceEditText>(R.id.etUserPhone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Re-reads the whole field instead of using s and strips the spaces the field inserts,
            // so "123 4567 8901" becomes "12345678901". It then updates the clear icon's
            // visibility and the button's enabled state.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                userPhone = findViewById<ContentWithSpaceEditText>(R.id.etUserPhone).text.toString().replace(" ", "")
                LogUtil.d("ly", "userPhone" + userPhone)
                findViewById<ImageView>(R.id.ivTextClearPhoneDuan).visibility = if (StringUtils2.isEmpty(userPhone)) View.GONE else View.VISIBLE
                checkCapLogin()
            }
        })
        // Returning false lets the EditText still handle the touch; the listener only brings back
        // the clear icon, which hideKeyboard may have hidden.
        findViewById<ContentWithSpaceEditText>(R.id.etUserPhone).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && userPhone.isNotEmpty()) {
                findViewById<ImageView>(R.id.ivTextClearPhoneDuan).visibility = View.VISIBLE
            }
            false
        }
        // Sets the hint to 18dp through a span (the true flag means dip), independent of the
        // field's own text size.
        val ss = SpannableString("请输入手机号")
        val asp = AbsoluteSizeSpan(18, true)
        ss.setSpan(asp, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val newHint = SpannedString(ss)
        findViewById<ContentWithSpaceEditText>(R.id.etUserPhone).hint = newHint
        // With a number present, requests the SMS code with a null captcha and tags the click with
        // page and component ids plus a timestamp; with no number, shows a toast asking for one.
        findViewById<TextView>(R.id.tvOKCap).setOnClickListener {
            if (!TextUtils.isEmpty(userPhone)) {
                ApiRequests.requestSmsCodeV2(smsCodeBack, null, userPhone)
                try {
                    var jsonObject = JSONObject()
                    jsonObject.put("businessId", "5")
                    jsonObject.put("moduleId", "76")
                    jsonObject.put("routerId", "122")
                    jsonObject.put("componentId", "197")
                    jsonObject.put("timestampNow", System.currentTimeMillis())
                    SensorsDataAPI.sharedInstance().setViewProperties(it, jsonObject)
                } catch (e: Exception) {

                }
            } else {
                AppContext.toast("请先输入手机号")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Sets the initial button state before any typing, so an empty field starts with the
        // button disabled.
        checkCapLogin()
    }

    /**
     * 申请拨打电话权限
     */
    @AfterPermissionGranted(2)
    private fun requestCallPhonePermission() {
        // If CALL_PHONE is already granted, the call intent starts directly. Otherwise
        // EasyPermissions requests it with code 2, and @AfterPermissionGranted(2) makes the
        // library call this method again once the user grants it.
        if (EasyPermissions.hasPermissions(this as Context, Manifest.permission.CALL_PHONE)) {
            //已经申请过权限，做想做的事
            val intent = Intent(Intent.ACTION_CALL)
            val data: Uri = Uri.parse("tel:4000000000")
            intent.setData(data)
            // If this second check finds the permission missing, ACTION_DIAL is used instead; it
            // only opens the dialer with the number filled in and needs no permission.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(data)
                startActivity(intent)
                phoneLoginDialog?.dismiss()
                return
            }
            startActivity(intent)
            phoneLoginDialog?.dismiss()
        } else {
            //没有申请过权限，现在去申请
            /**
             * 第二个参数是被拒绝后再次申请该权限的解释
             * 第三个参数是请求码
             * 第四个参数是要申请的权限
             */
            EasyPermissions.requestPermissions(this as Activity, getString(R.string.need_lbs_permission_call), 2, Manifest.permission.CALL_PHONE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the one show() uses. When the following screen finishes with 200, the same
        // result goes to this screen's caller and this screen closes.
        if (requestCode == 100 && resultCode == 200) {
            setResult(200)
            finish()
        }
    }

    /**
     * Returns no screen URL, so the page is identified only by the properties from
     * getTrackProperties.
     */
    override fun getScreenUrl(): String? = null

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("businessId", 5)
        jsonObject.put("moduleId", 76)
        jsonObject.put("routerId", 122)
        jsonObject.put("timestampNow", System.currentTimeMillis())
        return jsonObject
    }

    companion object LAUNCHER {
        private const val TOKEN = "token"
        private const val OPENID = "openid"

        /**
         * context must be a non-null Activity because it is cast before startActivityForResult;
         * request code 100 is what onActivityResult checks.
         */
        fun show(context: Context?, token: String, openId: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra(TOKEN, token)
            intent.putExtra(OPENID, openId)
            (context!! as Activity).startActivityForResult(intent, 100)
        }

    }

    /**
     * Sends an impression event whose extra field carries the error type; smsCodeBack calls it
     * with 5, 7 and 3.
     */
    private fun sensorErr(errorType: String) {
        val propertiesMap = HashMap<String, Any>()
        propertiesMap.put("businessId", "5")
        propertiesMap.put("moduleId", "72")
        propertiesMap.put("routerId", "122")
        propertiesMap.put("componentId", "168")
        propertiesMap.put("extra", "errorType=$errorType")
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(propertiesMap))
    }

    private fun checkCapLogin() {
        // Enables the button only at exactly 11 characters, so 10 or 12 digits disable it; the
        // length test alone already covers an empty value.
        findViewById<TextView>(R.id.tvOKCap).setEnabled(!(userPhone.isEmpty() || userPhone.length != 11))
    }

    //隐藏软键盘时用于计算触摸区域
    val location = intArrayOf(0, 0)
    /**
     * Both arrays are reused as output buffers for getLocationInWindow on every touch, for the
     * focused field and the clear icon respectively.
     */
    var location1 = intArrayOf(0, 0)

    /**
     * Runs on each ACTION_DOWN before any view receives the event, then returns the normal
     * dispatch result so the touch still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard(ev, this.currentFocus, this@BindPhoneActivity)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Acts only when the focused view is an EditText; it measures the window rectangles of that
     * field and of the clear icon to decide what the press means.
     */
    private fun hideKeyboard(event: MotionEvent, view: View?, activity: Activity) {
        try {
            if (view != null) {
                if (view is EditText) {
                    view.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    //获取输入框区域
                    val right = left + view.getWidth()
                    val bottom = top + view.getHeight()
                    //获取清除按钮区域
                    findViewById<ImageView>(R.id.ivTextClearPhoneDuan).getLocationInWindow(location1)
                    val left1 = location1[0]
                    val top1 = location1[1]
                    val right1 = left1 + findViewById<ImageView>(R.id.ivTextClearPhoneDuan).width
                    val bottom1 = top1 + findViewById<ImageView>(R.id.ivTextClearPhoneDuan).height
                    //触摸在输入框区域之外
                    if (event.rawX < left || event.rawX > right || event.y < top || event.rawY > bottom) {
                        if (findViewById<ImageView>(R.id.ivTextClearPhoneDuan).visibility == View.VISIBLE && (event.rawX > left1 && event.rawX < right1 && event.y > top1 && event.rawY < bottom1)) {
                            // Setting empty text triggers the text watcher, so userPhone becomes
                            // empty and the submit button is disabled.
                            findViewById<ContentWithSpaceEditText>(R.id.etUserPhone).setText("")
                        } else {
                            //触摸的不是清除按钮，关闭键盘
                            val token = view.getWindowToken()
                            val inputMethodManager = activity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // With HIDE_NOT_ALWAYS, a keyboard that the user opened explicitly
                            // stays open.
                            inputMethodManager.hideSoftInputFromWindow(token,
                                    InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                        findViewById<ImageView>(R.id.ivTextClearPhoneDuan).visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the lookups is only printed, so touch dispatch carries on.
            e.printStackTrace()
        }

    }
}
