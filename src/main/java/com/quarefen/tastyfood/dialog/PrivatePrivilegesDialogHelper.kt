/*
 * Decides whether the user has to accept a privacy policy before continuing, and shows a blocking
 * agree/disagree dialog when needed. onRequestPrivilegesInfo fetches the server policy and caches
 * it as raw JSON under show_private_privileges_DATA, but only when its version is newer.
 * showPrivilegesInfo later reads that cache, falling back to the built-in defaultPolicy. It opens
 * the dialog only when the accepted version stored in show_private_privileges_version is lower
 * than the policy version. Every path ends by calling the caller's OnClickAgreeListener: at once
 * when no dialog is needed or an error occurs, or on the agree button otherwise.
 */
package com.quarefen.tastyfood.dialog

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.baidu.mobads.action.BaiduAction
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.AppSettings
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.dialog.BaseDialog
import com.quarefen.tastyfood.base.dialog.DialogViewUtil
import com.quarefen.tastyfood.base.dialog.NormalDialog
import com.quarefen.tastyfood.base.dialog.ViewHandlerListener
import com.quarefen.tastyfood.base.dialog.ViewHolder
import com.quarefen.tastyfood.bean.kotlin.PrivacyPolicy
import com.quarefen.tastyfood.bean.kotlin.Protocol
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.unobscureun.SHAndroidBrowserFragmentInner
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.HashMap

/**
 * Needs a FragmentActivity because the dialog is shown through its supportFragmentManager and the
 * finish button closes that activity.
 */
class PrivatePrivilegesDialogHelper(val context: FragmentActivity) {
    /**
     * Callback invoked once the user may proceed, either after agreeing or when no consent dialog
     * is needed.
     */
    interface OnClickAgreeListener {
        fun onClick()
    }

    companion object {
        /**
         * 是否需要重新提示用户同意隐私提示
         */
        var needAgreePrivilegesAgain = false
    }

    /**
     * Records whether the latest showPrivilegesInfo call opened the dialog; each exit path of that
     * method sets it.
     */
    private var privilegesDialogShown = false
    /**
     * Names and links used by defaultPolicy; the link order matters because the first entry is
     * treated as the registration agreement and the second as the privacy policy.
     */
    private val protocols = listOf(
            Protocol("《示例商城用户注册协议》", "https://help.shop.example/wechatgw/help-center/#/detail?id=53"),
            Protocol("《示例商城隐私政策》", "https://help.shop.example/wechatgw/help-center/#/detail?id=59")
    )

    /**
     * 本地未保存隐私政策时使用的默认值
     */
    private val defaultPolicy = PrivacyPolicy(
            4,
            context.getString(R.string.privacy_policy_content),
            context.getString(R.string.privacy_policy_point_out),
            protocols
    )

    /**
     * Fire-and-forget refresh; only the success callback is handled, so a failed request leaves
     * every stored value unchanged.
     */
    fun onRequestPrivilegesInfo() {
        ApiRequests.requestPrivacyPolicy(object : ApiCallback() {
            override fun onSuccess(data: String?) {
                LogUtil.d("--->", "PrivilegesInfo:$data")

                // The cached policy is decoded here only to compare versions; if nothing is
                // cached, the serialized defaultPolicy (version 4) is used instead.
                val localPolicy = GsonUtils2.fromJson(PrivacyPolicy::class.java,
                        AppContext.getConfigWithDefault("show_private_privileges_DATA", GsonUtils2.toJson(defaultPolicy)))
                // The raw response is parsed but stored as-is, so the cache always holds the
                // server's JSON text rather than a re-serialized object.
                val policy = GsonUtils2.fromJson(PrivacyPolicy::class.java, data)
                if (policy != null) {
                    //保存协议link
                    AppContext.saveConfig("user_registration_protocol_key", policy.protocols?.firstOrNull()?.link
                            ?: "")
                    // Missing protocols or links are saved as empty strings, and this happens on
                    // every successful parse, even when the policy itself is not newer.
                    AppContext.saveConfig("privacy_policy_key", policy.protocols?.getOrNull(1)?.link ?: "")
                    // Example: cached version 4, server version 5 gives 5 > 4, so the new JSON
                    // replaces the cache; a server version of 4 leaves the cache untouched.
                    if (localPolicy == null || policy.version > localPolicy.version) {
                        AppContext.saveConfig("show_private_privileges_DATA", data)
                    }
                    LogUtil.d("showPrivilegesInfo", "request localVersion: ${localPolicy?.version} , currentVersion：${policy.version}")
                } else {
                    // Data that does not parse is not stored, so the saved or default policy stays.
                }
            }
        })
    }

    /**
     * Must be called with a listener that continues app startup, since it is the only signal that
     * the user may go on.
     */
    fun showPrivilegesInfo(listener: OnClickAgreeListener) {
        try {
            val privPrivilegesData = AppContext.getConfigWithDefault("show_private_privileges_DATA",
                    GsonUtils2.toJson(defaultPolicy))
            if (privPrivilegesData == null) {
                privilegesDialogShown = false
                //没有隐私政策信息时不显示隐私政策弹窗，且不阻塞用户使用app
                listener.onClick()
                return
            }
            // A cached policy whose version is below the built-in one (for example 3 < 4) is
            // discarded in favor of defaultPolicy, so the bundled text is never downgraded.
            var policy = GsonUtils2.fromJson(PrivacyPolicy::class.java, privPrivilegesData)
            if (policy.version < defaultPolicy.version) {
                policy = defaultPolicy
            }
            LogUtil.d("showPrivilegesInfo", "show agreedVersion: ${AppContext.getIntConfig("show_private_privileges_version", 0)} , currentVersion：${policy.version}")
            // Example: nothing accepted yet reads 0, and 0 < 4 shows the dialog; after agreeing to
            // version 4 the stored value is 4 and the listener runs at once.
            if (policy != null && AppContext.getIntConfig("show_private_privileges_version", 0) < policy.version) {
                privilegesDialogShown = true
                showPrivatePrivilegesDialog(policy, listener)
            } else {
                privilegesDialogShown = false
                listener.onClick()
                return
            }
        } catch (e: Exception) {
            // Any parsing or display error lets the user through rather than blocking startup.
            privilegesDialogShown = false
            e.printStackTrace()
            listener.onClick()
        }
    }

    /**
     * 隐私政策哪几条需要拼上分隔符或句号
     */
    private fun setDivider(index: Int, size: Int): String {
        // Callers pass size - 1, so with two protocols index 0 gets "与" and index 1, the last,
        // gets "。".
        return if (index == size) {
            "。"
        } else {
            "与"
        }
    }

    /**
     * The dialog cannot be cancelled by back press or outside touch, so only its buttons can move
     * the flow on.
     */
    private fun showPrivatePrivilegesDialog(policy: PrivacyPolicy, listener: OnClickAgreeListener) {
        val dialog = NormalDialog.newInstance(context.supportFragmentManager)
        dialog.setLayoutRes(R.layout.dialog_private_privileges)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setWidth(270f)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    // The layout holds two panels, the policy text and a disagree notice, and
                    // visibility toggling switches between them inside the same dialog.
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                        val protocols = policy.protocols

                        // Everything below, including the button handlers, is set up only when the
                        // policy has a protocol list.
                        if (protocols != null) {
                            //设置可跳转协议的文字
                            val privileges = SpannableStringBuilder("点击查看")
                            // Builds text such as "点击查看" plus each name followed by its divider,
                            // with a clickable span over each name.
                            protocols.forEachIndexed { index, protocol ->
                                if (protocol != null) {
                                    val name = protocol.name
                                    if (name != null) {
                                        privileges.append(name + setDivider(index, protocols.size - 1))
                                        // Span bounds cover the name but not the one-character
                                        // divider: with 4 chars, then a 10-char name plus "与",
                                        // length is 15 and the span is 4 to 14.
                                        privileges.setSpan(object : ClickableSpan() {
                                            override fun onClick(widget: View) {
                                                val link = protocol.link
                                                if (link != null) {
                                                    SHAndroidBrowserFragmentInner.show(context, link, name)
                                                }
                                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                                            }

                                            override fun updateDrawState(ds: TextPaint) {
                                                super.updateDrawState(ds)
                                                // The link is shown only through color, without an
                                                // underline.
                                                ds.isUnderlineText = false //去除下划线
                                                ds.color = (context.resources.getColor(R.color.color_1BB32F))
                                                ds.bgColor = (context.resources.getColor(R.color.white))
                                            }
                                        }, (privileges.length - name.length - 1), (privileges.length - 1),
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }
                                }
                            }
                            // LinkMovementMethod must be set on this view or the ClickableSpans
                            // will not respond to taps.
                            DialogViewUtil.setText(holder, R.id.txt_privileges, privileges)
                            //协议文字可以点击
                            holder.getView<TextView>(R.id.txt_privileges).movementMethod = LinkMovementMethod.getInstance()

                            //加粗协议名字
                            val protocolList = policy.protocols
                            if (protocolList != null) {
                                // Protocol names found in the body text are made bold; only the
                                // first, case-sensitive match of each name is styled, and names
                                // not found are skipped.
                                val txtContent = SpannableStringBuilder(policy.content)
                                protocolList.forEach {
                                    val name = it.name ?: return@forEach
                                    val start = txtContent.indexOf(name, 0, false)
                                    if (start < 0) return@forEach
                                    val bss = StyleSpan(Typeface.BOLD)
                                    txtContent.setSpan(bss, start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                DialogViewUtil.setText(holder, R.id.txt_content, txtContent)
                                // Lets a long policy body scroll inside its fixed-size TextView.
                                holder.getView<TextView>(R.id.txt_content).movementMethod = ScrollingMovementMethod.getInstance()
                            }

                            //用户点击不同意时显示的提示语
                            val pointOut = policy.pointOut
                            if (pointOut != null) {
                                DialogViewUtil.setText(holder, R.id.txt_disagree_content, pointOut)
                            }

                            showPrivatePrivilegesInfo(holder)

                            // The accepted version is stored before the listener runs, so a later
                            // showPrivilegesInfo call sees it and skips the dialog for this
                            // version.
                            DialogViewUtil.setOnClickListener(holder, R.id.btn_agree) { view ->
                                run {
                                    AppContext.saveIntConfig("show_private_privileges_version", policy.version)
                                    listener.onClick()
                                    trackPrivilegeClick(policy, "同意")
                                    dialog.dismiss()

                                    // The consent status is reported to BaiduAction only for
                                    // channel "103", with 1 for agree and -1 for disagree.
                                    if (AppContext.getChannel() == "103") {//接入百度联盟
                                        BaiduAction.setPrivacyStatus(1) //1，用户同意隐私
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                }
                            }
                            // Disagreeing does not close the dialog; it only swaps to the notice
                            // panel, from which the user can go back or leave.
                            DialogViewUtil.setOnClickListener(holder, R.id.btn_disagree) { view ->
                                run {
                                    showDisagreeInfo(holder)
                                    trackPrivilegeClick(policy, "不同意")

                                    if (AppContext.getChannel() == "103") {//接入百度联盟
                                        BaiduAction.setPrivacyStatus(-1) //-1，用户不同意隐私
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                }
                            }
                            // Returns from the disagree notice to the policy panel without
                            // recording anything.
                            DialogViewUtil.setOnClickListener(holder, R.id.btn_back) { view ->
                                run {
                                    showPrivatePrivilegesInfo(holder)
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                }
                            }
                            // Closing the activity is the only way out for a user who does not
                            // agree; the listener is never called on this path.
                            DialogViewUtil.setOnClickListener(holder, R.id.btn_finish) { view ->
                                run {
                                    context?.finish()
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                }
                            }
                        }
                    }

                    // Visibility helpers for the two panels; exactly one is visible at a time.
                    private fun showPrivatePrivilegesInfo(holder: ViewHolder) {
                        holder.getView<RelativeLayout>(R.id.rel_privileges_info).visibility = View.VISIBLE
                        holder.getView<RelativeLayout>(R.id.rel_disagree_info).visibility = View.GONE
                    }

                    private fun showDisagreeInfo(holder: ViewHolder) {
                        holder.getView<RelativeLayout>(R.id.rel_privileges_info).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rel_disagree_info).visibility = View.VISIBLE
                    }
                })
                .show()
        // Runs right after show() is requested, so the event is recorded once per dialog display.
        reportDialogShow(policy)
    }

    /**
     * Sends the privacyDialogShow analytics event with the policy version; failures are only
     * logged, so tracking never affects the dialog.
     */
    private fun reportDialogShow(policy: PrivacyPolicy) {
        try {
            AppSettings.sharedText = "0001"
            val m = HashMap<String, Any>()
            m["privacyVersion"] = policy.version
            m["pageType"] = "传启动页"
            m["activity"] = 0
            m["prePosition"] = "启动页"
            m["page"] = 173
            m["specialTopic"] = 0
            m["pageType"] = "启动页"
            SensorsTracker.trackEvent("privacyDialogShow", SensorsTracker.mapToJsonWithModule(m))
        } catch (e: Exception) {
            LogUtil.d("privatePrivilegesDialogShow", e.message)
        }
    }

    /**
     * Same event fields as reportDialogShow plus clickType, which holds the Chinese label of the
     * button pressed; errors are logged and swallowed.
     */
    private fun trackPrivilegeClick(policy: PrivacyPolicy, clickTypeStr: String) {
        try {
            AppSettings.sharedText = "0001"
            val m = HashMap<String, Any>()
            m["privacyVersion"] = policy.version
            m["pageType"] = "启动页"
            m["activity"] = 0
            m["prePosition"] = "启动页"
            m["page"] = 173
            m["specialTopic"] = 0
            m["pageType"] = "启动页"
            m["clickType"] = clickTypeStr
            SensorsTracker.trackEvent("privacyDialogClick", SensorsTracker.mapToJsonWithModule(m))
        } catch (e: Exception) {
            LogUtil.d("privatePrivilegesDialogClick", e.message)
        }
    }
}
