/*
 * Runs the community home screen: a two-page ViewPager2 with a tab header, an avatar entry, a
 * message badge and a floating publish button. Lifecycle callbacks set it up in order: onCreate
 * styles the window and may schedule the guide overlay, and onActivityCreated gets the login and
 * message view models, then runs initView before initData. onResume asks those view models for
 * fresh data, and LiveData observers pass the results back into initUserInfo and initMessageCount.
 * onActivityResult dispatches on the request codes 201, 203 and 207 set where the login and
 * message screens are launched. The selected page writes shared fields that later fill the publish
 * analytics event and the pageFrom extra of the personal page.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.BaseFragment
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.appIsLogin
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.logd
import com.dordavio.fresh_social_cookbook_android.util.newLogin
import com.dordavio.fresh_social_cookbook_android.util.startActivity
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.view.dialog.CookbookPublishDialog
import com.dordavio.fresh_social_cookbook_android.view.edit.StepOneActivity
import com.dordavio.fresh_social_cookbook_android.view.message.CookbookMessageActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookLoginViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookMessageViewModel
import com.dordavio.fresh_social_cookbook_android.widget.GlideCircleWithBorder
import com.dordavio.fresh_social_cookbook_android.widget.guideview.Guide
import com.dordavio.fresh_social_cookbook_android.widget.guideview.GuideBuilder
import com.dordavio.fresh_social_cookbook_android.widget.guideview.SimpleComponent

import com.sankuai.waimai.router.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.sankuai.waimai.router.core.UriRequest

/**
 * 社区首页
 */
class CookbookMainFragment : Fragment(), MainScrollListener {

    /**
     * Stays null until onActivityCreated, so every use goes through a safe call.
     */
    private var loginVM : CookbookLoginViewModel? = null
    private var messageViewModel: CookbookMessageViewModel? = null
    private var currentTimeMillis : Long = 0
    /**
     * Sum of unread counts from the latest message categories; initMessageCount renders it as the
     * badge text.
     */
    private var messageCount = 0
    /**
     * Height of the system status bar in pixels, read in onCreate; it stays 0 when the platform
     * dimension is not found, and initView uses it as the top padding.
     */
    private var statusBarHeight = 0

    /**
     * Created once per fragment instance and handed out by index from the ViewPager2 adapter, so
     * the order must match titleList: index 0 is the "关注" page and index 1 is the "精选" page.
     */
    private val fragments: Array<BaseFragment> = arrayOf(CookbookFollowFragment(), CookbookChoiceFragment())

    /**
     * These four fields start with the "精选" values because initViewPager opens on page 1.
     * onPageSelected rewrites them, and postLaunchMenuSensor and the 207 result read them later.
     */
    private var prePosition = "社区首页-精选"
    private var launchMenuPage = 180
    private var launchMenuPageType = "社区首页"
    private var launchMenuPageName = "内容社区首页精选"

    private val titleList = arrayOf("关注", "精选")
    /**
     * Sizes are in sp, because TextView.setTextSize(float) takes scaled pixels; the selected tab
     * uses activeSize and the others use normalSize.
     */
    private val activeSize = 17f
    private val normalSize = 16f
    /**
     * Kept on the instance, so the jump to page 1 happens only the first time initViewPager runs,
     * even if the view is created again.
     */
    private var firstLoad: Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(): CookbookMainFragment {
            return CookbookMainFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window changes are made before super.onCreate and apply to the whole host activity,
        // not only this fragment. Layout goes under a transparent status bar, and the lost space
        // is given back later as container padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity?.window
            window?.run {
                this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.statusBarColor = Color.TRANSPARENT

                //获取statusbar高度
                val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
                // getIdentifier returns 0 when the resource does not exist, so a positive id is
                // needed before the size can be read.
                if (resourceId > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(resourceId)
                }
            }
        }

        super.onCreate(savedInstanceState)
        logd("CookbookMainFragment >>> onCreate")

        context?.run {
            //加载用户引导
            val preferenceUtils = CookbookPreferenceUtils(this)
            // The guide is shown only while the stored flag is true; clicking the guide clears it
            // in showGuideView.
            if (preferenceUtils.getGuid()) {
                // The 500 ms wait runs off the main thread, then showGuideView runs on the main
                // thread. By then the view may already be gone, which showGuideView checks for.
                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        delay(500)
                    }
                    withContext(Dispatchers.Main) {
                        showGuideView()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        logd("CookbookMainFragment >>> onCreateView")

        return inflater.inflate(R.layout.cookbook_fragment_main, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        logd("CookbookMainFragment >>> onActivityCreated")

        currentTimeMillis = System.currentTimeMillis()

        // Both view models are scoped to this fragment and registered as lifecycle observers
        // before initData attaches LiveData observers to them.
        messageViewModel = ViewModelProviders.of(this).get(CookbookMessageViewModel::class.java).apply {
            lifecycle.addObserver(this)
        }

        loginVM = ViewModelProviders.of(this).get(CookbookLoginViewModel::class.java).apply {
            lifecycle.addObserver(this)
        }

        // initView must run first because initData's observers call initUserInfo and
        // initMessageCount, which touch the views set up here.
        initView()
        initData()
    }

    fun initView() {
        // The top padding equals the status bar height, so the header starts below the transparent
        // bar drawn over it.
        container.setPadding(0, statusBarHeight, 0, 0)

        activity?.run {
            (btnPublish).setOnClickListener {
                publish()

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // A logged-in user goes straight to the personal page. Otherwise login opens with request
        // 207, and onActivityResult continues to the personal page only if login succeeded.
        iv_avatar.setOnClickListener {
            if (isLogin()) {
                startActivity<CookbookPersonalActivity>("pageFrom" to "社区首页-个人头像")
            } else {
                startActivityForResult<CookbookLoginActivity>(requestCode = 207)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        iv_message.setOnClickListener {
            // Request 203 only makes onActivityResult redraw the badge from the current
            // messageCount; fresh counts come from the fetch in onResume.
            startActivityForResult<CookbookMessageActivity>(requestCode = 203)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        initViewPager()
    }

    private fun publish() {
        context?.run {
            // The callback is set after show(); both handlers send an analytics event before they
            // navigate.
            val dialog = CookbookPublishDialog(this)
            dialog.show()
            dialog.setCallback(object: CookbookPublishDialog.IDialogHandler {
                override fun onPost() {
                    //发布帖子
                    postLaunchMenuSensor("帖子")
                    // A post is opened by URI through the router, without any login check here,
                    // while a recipe goes through publishToPage.
                    Router.startUri(UriRequest(this@run, "/cookbook/save_topic"))
                }

                override fun onMenu() {
                    //发布菜谱
                    postLaunchMenuSensor("菜谱")
                    publishToPage()
                }
            })
        }
    }

    internal fun publishToPage() {
        // Without login, the recipe editor is not opened afterwards: request 201 returns to
        // onActivityResult, which only refreshes the user info.
        if (isLogin()) {
            StepOneActivity.newInstance(activity)
        } else {
            startActivityForResult<CookbookLoginActivity>(201)
        }
    }

    private fun initViewPager() {
        // 初始化 ViewPager2
        mainViewpager.offscreenPageLimit = fragments.size
        mainViewpager.isUserInputEnabled = true
        mainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titleList.size

            // Returns the same instances from fragments instead of new ones, and the count comes
            // from titleList, so the two arrays must stay the same length.
            override fun createFragment(position: Int) = fragments[position]
        }
        //关联 TabLayout 和 ViewPager2
        TabLayoutMediator(tabLayout, mainViewpager, true,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    val customTab = LayoutInflater.from(context).inflate(R.layout.cookbook_home_tab_layout, tabLayout, false)
                    // The custom tab layout must contain tab_item_text, because the cast fails if
                    // the view is missing. Every tab starts at activeSize and is restyled by
                    // onPageSelected.
                    val tvTitle = customTab.findViewById<View>(R.id.tab_item_text) as TextView
                    tab.customView = customTab
                    tvTitle.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    tvTitle.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    tvTitle.text = titleList[position]
                    tvTitle.setTextSize(activeSize)
                }).attach()

        //初始化 ViewPager 回调
        mainViewpager.registerOnPageChangeCallback(pageChangeCallback)

        //go to secondary page
        if (firstLoad) {
            firstLoad = false

            // The jump is not animated and fires onPageSelected(1), which styles the "精选" tab as
            // selected and dims the "关注" tab.
            mainViewpager.setCurrentItem(1, false)
        }
    }

    //page change callback
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        //当页面切换中一直回调
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // positionOffset:当前页面滑动比例，如果页面向右滑动，这里的值就是0-1；反之，就是1-0
            // positionOffsetPixels：当前页面滑动像素，变化情况和positionOffset一致
            logd("positionOffset:${positionOffset}，positionOffsetPixels:${positionOffsetPixels}")
        }

        // 当页面被选中时回调，更新 Title
        override fun onPageSelected(position: Int) {
            (0 until tabLayout.tabCount).forEach { index ->
                val tab = tabLayout.getTabAt(index)
                // A tab is restyled only if its custom view is a ConstraintLayout containing
                // tab_item_text. The indicator is assumed to exist in the same layout.
                tab?.let {
                    if (tab.customView is ConstraintLayout) {
                        val tvTitle: TextView? = (tab.customView as ConstraintLayout).findViewById(R.id.tab_item_text)
                        val indicator = (tab.customView as ConstraintLayout).findViewById<View>(R.id.tab_item_indicator)
                        if (tvTitle != null) {
                            // For example, selecting position 0 makes tab 0 bold at 17sp with its
                            // indicator shown, while tab 1 drops to 16sp with its indicator hidden
                            // but still taking space.
                            if (tab.position == position) {
                                tvTitle.setTextSize(activeSize)
                                tvTitle.typeface = Typeface.DEFAULT_BOLD
                                indicator.visibility = View.VISIBLE
                            } else {
                                tvTitle.setTextSize(normalSize)
                                tvTitle.typeface = Typeface.DEFAULT

                                indicator.visibility = View.INVISIBLE
                            }

                            // The tracking fields follow the selected position, not the tab in the
                            // loop, so every pass writes the same values.
                            val tabText = titleList[position]
                            if (tabText.contains("精选")) {
                                prePosition = "社区首页-精选"
                                launchMenuPage = 180
                                launchMenuPageType = "社区首页"
                                launchMenuPageName = "内容社区首页精选"
                            } else {
                                prePosition = "社区首页-关注"
                                launchMenuPage = 181
                                launchMenuPageType = "社区首页"
                                launchMenuPageName = "内容社区首页关注"
                            }
                        }
                    }
                }
            }
        }
    }

    fun initUserInfo() {
        context?.run {
            if (isLogin()) {
                val preferenceUtils = CookbookPreferenceUtils(this)
                // Reads the cached profile from preferences rather than from the view model, so it
                // shows whatever the last sync stored.
                val userInfoKindle = preferenceUtils.userInfo

                // Glide is tied to the fragment, so loading stops with its lifecycle. The avatar
                // is cropped to a circle, given a 2-unit white border by GlideCircleWithBorder,
                // and shows the default icon until it loads.
                Glide.with(this@CookbookMainFragment)
                        .load(userInfoKindle.headPic)
                        .circleCrop()
                        .transform(GlideCircleWithBorder(this,
                                2, ContextCompat.getColor(this, R.color.cookbook_white)))
                        .placeholder(R.drawable.cookbook_default_avatar_icon)
                        .into(iv_avatar)

                // The follow dot is shown when newFollowCookbook equals 0 and hidden for any other
                // value.
                follow_red_dot.visibility = if (userInfoKindle.newFollowCookbook == 0) View.VISIBLE else View.GONE

                // Only the value 4 hides the button here; other roles leave it in whatever state
                // it already has.
                if (userInfoKindle.role == 4) {
                    btnPublish.visibility = View.GONE
                }
            } else {
                iv_avatar.setImageResource(R.drawable.cookbook_default_avatar_icon)
            }
        }
    }

    fun clearFollowDot() {
        // Can be called from outside, such as from a child page, to hide the follow dot.
        follow_red_dot?.visibility = View.GONE
    }

    fun setBtnPublish(visible: Int) {
        // Any value other than View.VISIBLE, including GONE, runs the hide animation, which ends
        // in INVISIBLE.
        if (visible == View.VISIBLE) {
            (btnPublish)?.run {
                showFABAnimation(this)
            }
        } else {
            (btnPublish)?.run {
                hideFABAnimation(this)
            }
        }
    }

    private fun initMessageCount() {
        context?.run {
            if (isLogin()) {
                (red_dot)?.visibility = if (this@CookbookMainFragment.messageCount > 0) View.VISIBLE else View.GONE
                // For example, 5 unread shows "5", 150 shows "99+", and 0 hides the badge. When
                // logged out the badge is hidden no matter what the count is.
                red_dot.text = if (this@CookbookMainFragment.messageCount > 99) "99+" else this@CookbookMainFragment.messageCount.toString()
            } else {
                (red_dot)?.visibility = View.GONE
            }
        }
    }

    private fun initData() {
        //与拿到用户信息，需要刷新UI。得到未读消息，需要刷新UI
        //观察用户信息变化如：编辑用户信息
        loginVM?.run {
            // The progress dialog appears only if newLogin() is true, and any later state without
            // loading dismisses it. A non-null showSuccess, whatever its value, redraws the
            // avatar, follow dot and publish button from preferences.
            uiState?.observe(viewLifecycleOwner, Observer { uiModel ->
                if (uiModel.showLoading) {
                    if (newLogin()) {
                        ProgressDialogUtils.getInstance(context).setCancelable(true)
                        ProgressDialogUtils.getInstance(context).showDialog()
                    }
                } else {
                    ProgressDialogUtils.getInstance(context).disDialog()
                }
                uiModel.showSuccess?.run {
                    initUserInfo()
                }
            })
        }


        //观察未读消息变化
        messageViewModel?.uiState?.observe(viewLifecycleOwner, Observer { uiModel ->
            uiModel.showCategory?.run {
                // The total is rebuilt from zero on each emission. initMessageCount and clearEmpty
                // run once per category, so the badge passes through partial sums, e.g. categories
                // with 2 and 3 unread show "2", then "5". An empty list leaves the badge as it
                // was.
                messageCount = 0

                forEach {
                    messageCount += it.unReadCount

                    initMessageCount()

                    messageViewModel?.run {
                        clearEmpty()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        logd("CookbookMainFragment >>> onResume")
        context?.run {
            // Either login check is enough to sync the profile and refetch message categories;
            // their observers in initData then update the UI.
            if (isLogin() || appIsLogin()) {
                loginVM?.userInfoSync(context = this)

                messageViewModel?.run {
                    getPersonalMessageCategory()
                }
            } else {
                iv_avatar.setImageResource(R.drawable.cookbook_default_avatar_icon)
            }
        }

        SensorsDataAutoTrackHelper.trackFragmentResume(this@CookbookMainFragment)
    }

    override fun onPause() {
        super.onPause()
        logd("CookbookMainFragment >>> onPause")

        context?.run {
            // Dismisses any loading dialog left open by the login observer so it does not stay
            // over another screen; onDestroy does the same.
            ProgressDialogUtils.getInstance(context).disDialog()
        }
    }

    /**
     * Page, page type and page name come from the fields onPageSelected last set, so the event
     * reports the tab that was showing when the user chose to publish.
     */
    internal fun postLaunchMenuSensor(contentType: String) {
        val params = HashMap<String, Any?>()
        params["prePosition"] = "「厨友圈」社区首页"
        params["authorID"] = getUserId()
        params["page"] = launchMenuPage
        params["pageType"] = launchMenuPageType
        params["pageNameSNS"] = launchMenuPageName
        params["contentType"] = contentType
        SensorsDataHelper.track("lauchmenu", params)
    }

    override fun onDestroy() {
        super.onDestroy()
        logd("CookbookMainFragment >>> onDestroy")

        context?.run {
            ProgressDialogUtils.getInstance(context).disDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked. 201 follows a login started from publishToPage, 203 follows
        // the message screen, and 207 follows a login started from the avatar.
        if (requestCode == 201) {
            initUserInfo()
        } else if (requestCode == 203) {
            initMessageCount()
        } else if (requestCode == 207) {
            if (isLogin()) {
                // Uses prePosition, so pageFrom reports the current tab, unlike the fixed value
                // used when an already logged-in user taps the avatar.
                startActivity<CookbookPersonalActivity>("pageFrom" to prePosition)
            }
        }
    }

    internal fun showGuideView() {
        // The guide points at the publish button, gone with the view when the tab was left first.
        view ?: return
        // Declared before the builder because the click handler below needs the guide, which
        // exists only after createGuide.
        var mGuide: Guide? = null

        activity?.run {
            val builder: GuideBuilder = GuideBuilder()
            builder.setTargetView(btnPublish)
                    .setAlpha(150)
                    .setHighTargetCorner(0)
                    .setHighTargetPadding(0)
                    .setHighTargetGraphStyle(1)
            builder.setOnVisibilityChangedListener(null)

            builder.addComponent(SimpleComponent(object : GuideBuilder.OnGuideViewClick {
                override fun onClick(view: View?) {
                    val preferenceUtils = CookbookPreferenceUtils(this@run)
                    // Clearing the flag means onCreate will not schedule the guide on later
                    // visits.
                    preferenceUtils.setGuid(false)

                    mGuide?.dismiss()

                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }))

            mGuide = builder.createGuide()
            mGuide?.show(this@run)
        }
    }

    private fun showFABAnimation(view: View) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            // Moves the button back to its resting position. setListener(null) drops any listener
            // left by hideFABAnimation, so a pending end callback can no longer set the button
            // INVISIBLE.
            ViewCompat.animate(view).translationY(0f).setInterpolator(FastOutSlowInInterpolator()).withLayer().setListener(null).start()
        }
    }

    private fun hideFABAnimation(view: View) {
        if (view.visibility != View.INVISIBLE) {
            // Moves the button down by its height plus its bottom margin; for example, 56 px tall
            // with a 16 px margin moves it 72 px, below its resting position. It stays VISIBLE
            // until the animation ends.
            ViewCompat.animate(view).translationY((view.getHeight() + getMarginBottom(view)).toFloat())
                    .setInterpolator(FastOutSlowInInterpolator()).withLayer()
                    .setListener(object : ViewPropertyAnimatorListener {
                        override fun onAnimationStart(view: View) {
                            logd("onAnimationStart")
                        }

                        override fun onAnimationEnd(view: View) {
                            view.visibility = View.INVISIBLE
                            logd("onAnimationEnd")
                        }

                        override fun onAnimationCancel(view: View) {
                            logd("onAnimationCancel")
                        }
                    }).start()
        }
    }

    /**
     * Returns 0 when the layout params carry no margins.
     */
    private fun getMarginBottom(view: View): Int {
        var marginBottom = 0
        val layoutParams = view.getLayoutParams()
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            marginBottom = layoutParams.bottomMargin
        }
        return marginBottom
    }

    //region implements MainScrollListener
    override fun onScroll() {
        (btnPublish)?.run {
            hideFABAnimation(this)
        }
    }

    override fun onScrollEnd() {
        (btnPublish)?.run {
            showFABAnimation(this)
        }
    }
    //endregion

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // This override and the two below only pass the lifecycle events on to the analytics
        // auto-tracking helper.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this@CookbookMainFragment, hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
/**
 * Each of these properties calls findViewById again on every access, and requireView() throws
 * IllegalStateException when the fragment has no view, so the safe calls used on them cannot catch
 * a missing view.
 */
private val CookbookMainFragment.btnPublish get() = requireView().findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.btnPublish)
private val CookbookMainFragment.container get() = requireView().findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.container)
private val CookbookMainFragment.follow_red_dot get() = requireView().findViewById<android.view.View>(R.id.follow_red_dot)
private val CookbookMainFragment.iv_avatar get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_avatar)
private val CookbookMainFragment.iv_message get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_message)
private val CookbookMainFragment.mainViewpager get() = requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.mainViewpager)
private val CookbookMainFragment.red_dot get() = requireView().findViewById<android.widget.TextView>(R.id.red_dot)
private val CookbookMainFragment.tabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
