/*
 * Hosts a full-screen WebView that shows the home page and lets the page call native features
 * through a JavaScript bridge. onCreateView inflates the layout only once, then initView builds
 * the start URL (decoded, plus common parameters and login tokens when signed in) and loads it,
 * and initWebView applies settings and registers the chrome client, router and bridge. City-change
 * events set a flag that onResume uses to reload from the stored base URL, and history is cleared
 * once that load finishes. Notification-permission requests can open system settings, and
 * mNotificationResume makes onResume report the result back to the page.
 */
package com.quarefen.tastyfood.main.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import butterknife.ButterKnife
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.ui.base.BaseFragment2
import com.quarefen.tastyfood.unobscureun.IJsBridgeInterface
import com.quarefen.tastyfood.unobscureun.WebSettingRegist
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.ScreenshotUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.widget.EmptyLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import java.net.URLDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CodeValue
import unnamed.ErrorListener
import unnamed.UrlConfig

/**
 * Acts as pull-to-refresh listener, JS bridge target and load-error listener; several bridge
 * methods have empty bodies.
 */
class HomeDynamicFragment : BaseFragment2(), OnRefreshListener, IJsBridgeInterface, ErrorListener {

    lateinit var vDummy: View
    var mWebView: WebView? = null
    var mErrorLayout: EmptyLayout? = null
    var ivRefresh: ImageView? = null
    var mProgress: ProgressBar? = null
    var ivBack: ImageView? = null
    var title: TextView? = null
    /**
     * Cleared on the first onCreateView, so later calls return the same rootView without rebinding
     * or reloading.
     */
    private var isFirst = true
    /**
     * Set by onEvent and consumed in onResume, so a city change only reloads the page when the
     * fragment is next resumed.
     */
    private var cityChange = false
    private val DEFAULT = UrlConfig.getMaxmallHomeUrl()
    private var mCurrentUrl: String? = DEFAULT
    /**
     * Decoded start URL without common parameters or tokens; it is set only once, so later
     * rebuilds always start from the first page.
     */
    private var mBaseUrl: String? = null
    private lateinit var rootView: View
    /**
     * Raised for a city-change reload and lowered once that page reaches 100% progress, so back
     * cannot return to the previous city's pages.
     */
    private var needClearHistory = false
    private var mNotificationResume = false//通知权限应用内设置跳转ui恢复标记

    override fun initBundle(bundle: Bundle?) {
        // With a null bundle the safe call yields null, so mCurrentUrl becomes null rather than
        // DEFAULT.
        mCurrentUrl = bundle?.getString("url", DEFAULT)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isFirst) {
            isFirst = false
            rootView = inflater.inflate(R.layout.fragment_home_dynamic, container, false)
            ButterKnife.bind(this, rootView)
            // The URL is loaded inside initView, before initWebView applies settings and clients.
            initData()
            initView(rootView)
            initWebView()
        }
        return rootView

    }

    override fun initView(view: View) {
        vDummy = view.findViewById(R.id.vDummy)
        mWebView = view.findViewById(R.id.wvHome)
        mErrorLayout = view.findViewById(R.id.error_layout)
        ivRefresh = view.findViewById(R.id.ivRefresh)
        mProgress = view.findViewById(R.id.progress)
        ivBack = view.findViewById(R.id.iv_back)
        title = view.findViewById(R.id.title)

        // vDummy is sized to the status bar height so page content starts below the translucent
        // status bar on KitKat and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            vDummy.visibility = View.GONE
        } else {
            vDummy.visibility = View.VISIBLE
            if (activity != null) {
                val rDummy = vDummy.layoutParams
                rDummy.height = ScreenshotUtil.getStatusBarHeight(activity)
                vDummy.layoutParams = rDummy
            }
        }

        try {
            // If decoding throws, the undecoded URL is kept and loading continues.
            mCurrentUrl = URLDecoder.decode(mCurrentUrl, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Elvis keeps the first base URL when initView runs again from onEvent code 220.
        mBaseUrl = mBaseUrl ?: mCurrentUrl

        mCurrentUrl = UrlRouter.appendCommonParams(mCurrentUrl)
        // Tokens are added with "&" as further query parameters, only while the user is logged in.
        if (AppContext.getInstance().isLoggedIn) {
            mCurrentUrl = mCurrentUrl + "&token=" + AppContext.getInstance().userGuid
            mCurrentUrl = mCurrentUrl + "&AccessToken=" + AppContext.getInstance().accessToken2
        }

        mWebView?.let {
            it.loadUrl(mCurrentUrl)
            SensorsDataAutoTrackHelper.loadUrl2(it, mCurrentUrl)
        }
        // One second after loading, history is cleared and back is hidden so the first page acts
        // as the root.
        mWebView?.postDelayed({
            mWebView?.clearHistory()
            ivBack?.visibility = View.INVISIBLE
        }, 1000)
        ivRefresh?.setOnClickListener { v ->
            mErrorLayout?.setErrorType(4)
            mWebView?.reload()
           SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mErrorLayout?.setErrorType(4)
        mErrorLayout?.setOnLayoutClickListener { v ->
            mWebView?.reload()
            mErrorLayout?.setErrorType(4)
           SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        ivBack?.setOnClickListener { v ->
            if (mWebView?.canGoBack()==true) {
                mWebView?.goBack()
            }
           SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        val setting = mWebView?.settings
        setting?.javaScriptEnabled = true//允许js与原生的交互
        setting?.domStorageEnabled = true//允许localStorage
        // 1024 * 1024 * 8 = 8388608 bytes, an 8 MB limit.
        setting?.setAppCacheMaxSize(1024 * 1024 * 8.toLong())//H5缓存对象的最大值
        val userAgent = setting?.userAgentString
        // The suffix adds the app version to the user agent, so the page can tell it runs inside
        // the app.
        setting?.userAgentString = userAgent + " TORRITIX_APP_V" + DensityUtil.getVersionName()
        setting?.setAppCachePath(activity?.applicationContext?.cacheDir?.absolutePath)
        setting?.allowFileAccess = true
        setting?.setAppCacheEnabled(true)
        // Cached copies are used whenever present, even if stale; the network is used only on a
        // cache miss.
        setting?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        setting?.allowFileAccess = true

        setting?.builtInZoomControls = true//支持缩放，用布尔值指定WebView是否使用其内置的变焦机构。
        setting?.textZoom = 100
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setting?.pluginState = WebSettings.PluginState.ON
            setting?.setDisplayZoomControls(false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // never allow mixed content
            setting?.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        mWebView?.webChromeClient = MyWebChromeClient()
        UrlRouter.setupSystemWebView(mWebView, this, null)
        // Registers this fragment as the bridge target, so the page's JavaScript calls land in the
        // overrides below.
        WebSettingRegist(mWebView, activity, this, 10003, "示例商店").initInterface()


    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()

        // Rebuilds from mBaseUrl rather than mCurrentUrl, so old tokens and parameters are not
        // appended twice.
        if (cityChange) {
            cityChange = false
            needClearHistory = true
            mCurrentUrl = UrlRouter.appendCommonParams(mBaseUrl)
            if (AppContext.getInstance().isLoggedIn) {
                mCurrentUrl = mCurrentUrl + "&token=" + AppContext.getInstance().userGuid
                mCurrentUrl = mCurrentUrl + "&AccessToken=" + AppContext.getInstance().accessToken2
            }

            mWebView?.let {
                it.loadUrl(mCurrentUrl)
                SensorsDataAutoTrackHelper.loadUrl2(it, mCurrentUrl)
            }
        }
        // Set just before requestNotify opens system settings; on return the page gets the current
        // permission state with isInit false.
        if (mNotificationResume) {
            requestNotificationCallback(if (hasNotificationAuthority()) 1 else 0, false)
            mNotificationResume = false
        }
    }


    private inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress up to 90 shows the bar and anything above hides it, e.g. 85 shows and 95
            // hides.
            if (newProgress <= 90) {
                mProgress?.visibility = View.VISIBLE
            }
            if (newProgress > 90) {
                mProgress?.visibility = View.GONE
            }
            // Back visibility is updated only when loading finishes, from whether the WebView has
            // history.
            if (newProgress == 100) {
                if (needClearHistory) {
                    mWebView?.clearHistory()
                    needClearHistory = false
                }

                // Pending history clear runs before this check, so after a city reload back stays
                // hidden.
                ivBack?.visibility = if (mWebView?.canGoBack()==true) View.VISIBLE else View.INVISIBLE
            }
        }

        override fun onReceivedTitle(view: WebView?, titleStr: String?) {
            title?.text = titleStr

        }
    }

    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.destroy()

    }

    override fun onError() {
        mErrorLayout?.setErrorType(1)

    }

    override fun onRefresh() {
        mWebView?.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CodeValue) {
        super.onEvent(event)
        // Codes 204, 201 and 209 only mark a city change; the reload itself waits for onResume.
        if (event.code == 204 || event.code == 201 || event.code == 209) {
            LogUtil.debug("CITY_CHANGE", "HomeDynamicFragment")
            cityChange = true
        }
        if (event.code == 220) {
            // Runs initView again, which rebinds listeners and reloads from the current
            // mCurrentUrl while mBaseUrl keeps its first value.
            initView(rootView)
        }
    }

    /**
     * 防止点击返回的时候直接返回上一级目录
     */

    override fun onBackPressed(): Boolean {
        // Returns true even when the WebView has no history, so the host never handles the press
        // itself.
        if (mWebView?.canGoBack()==true) {
            mWebView?.goBack()
        }
        return true
    }

    override fun ShowWaitDialog() {
        showWaitDialog()
    }

    override fun changePasswordSuccess(data: String) {
        TODO("Not yet implemented")
    } override fun forgetPasswordToRegister(json: String?) {

    }

    override fun isShowShare(isShareShow: Boolean) {

    }

    override fun injectShareData(json: String) {

    }

    override fun openMiniProgram(userName: String?, path: String?) {

        val msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // When WeChat is missing, an alert is shown and no launch request is sent.
        if (!msgApi.isWXAppInstalled) {
            DialogUtil.showAlertDialog(context, "温馨提示", "您未安装微信，请在安装微信后重试", "知道了") { dialog, which ->
                dialog.dismiss()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = 0//正式版:0，测试版:1，体验版:2
        // sendReq returning false means the request was not handed to WeChat, so only a toast is
        // shown.
        if (!msgApi.sendReq(req)) {
            AppContext.showToast("打开微信小程序失败")
        }
    }

    override fun updateCartCount() {
    }

    override fun getLocation() {
        TODO("Not yet implemented")
    }

    override fun StartBigImageShare(url: String?) {
    }

    override fun getSystemAuthorizationStatus(str: String?) {
        TODO("Not yet implemented")
    }
    override fun isShowNavigationbarStaus(json: Boolean) {
    }
    override fun getNotificationAuthority(prompt: String?) {
        // Posted to the WebView's thread so the dialog and the later loadUrl calls run there.
        mWebView?.post {
            //权限未授权则弹窗
            if (!StringUtils2.isEmpty(prompt) && !hasNotificationAuthority()) {
                val dialog = DialogUtil.createSelectorDialog(activity)
                dialog.setMessageText(prompt)
                dialog.setRightText("去开启")
                dialog.setRightTextColor(R.color.main_green)
                dialog.setLeftTextColor(R.color.gray999)
                dialog.setLeftText("取消")
                dialog.setMybtnRightOnClickListener {
                    requestNotify()
                    dialog.dismiss()
                }
                dialog.setMybtnLeftOnClickListener {
                    requestNotificationCallback(0, false)
                    dialog.dismiss()
                }

                dialog.show()
            } else {//授权后或无需询问
                // isInit is true only when no prompt was given, telling the page this was a silent
                // status check.
                requestNotificationCallback(if (hasNotificationAuthority()) 1 else 0, StringUtils2.isEmpty(prompt))
            }
        }

    }

    private fun requestNotificationCallback(status: Int, isInit: Boolean) {

        mWebView?.let {
            // For status 1 and isInit false the script is
            // "javascript:requestNotificationCallback({authstatus: 1,isInit: false})".
            it.loadUrl("javascript:requestNotificationCallback({authstatus: " + status + ",isInit: " + isInit + "})")
            SensorsDataAutoTrackHelper.loadUrl2(it, "javascript:requestNotificationCallback({authstatus: " + status + ",isInit: " + isInit + "})")
        }
    }

    /**
     * @return 通知权限开启状态
     */
    private fun hasNotificationAuthority(): Boolean {
        val manager = NotificationManagerCompat.from(application)
        // Reports whether notifications are enabled for the app.
        return manager.areNotificationsEnabled()
    }

    /**
     * 手机系统跳转到通知权限设置
     */
    private fun requestNotify() {
        val intent = Intent()

        // Picks the settings screen by API level: the app notification page on 21 and later, app
        // details on 19, and older fallbacks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // From API 26 the package goes in EXTRA_APP_PACKAGE; API 21 to 25 use the
            // "app_package" and "app_uid" extras.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", activity?.packageName)
            intent.putExtra("app_uid", activity?.applicationInfo?.uid)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

            //这种方案适用于 API 19, 即4.4
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + activity?.packageName)
        } else {
            //4.4以下没有从 app 跳转到应用通知设置页面的 Action，可考虑跳转到应用详情页面,
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity?.packageName, null)
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.action = Intent.ACTION_VIEW

                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                intent.putExtra("com.android.settings.ApplicationPkgName", activity?.packageName)
            }
        }
        // Set before startActivity so the next onResume sends the permission result to the page.
        mNotificationResume = true
        startActivity(intent)

    }

    override fun HideWaitDialog() {
        hideWaitDialog()
    }

    override fun GetfreshesCustomData(freshesCustomData: String?) {
    }

    override fun settingActionBar(backgroundColor: String?, backgroundUrl: String?, showWriteIcon: Boolean, theme: Int, statusBarMode: Int) {
    }

    override fun TrackProperty(propName: String?, propValue: String?) {
    }

    override fun GetUrlONResum(): String {
        // Always returns an empty string.
        return ""
    }
}
