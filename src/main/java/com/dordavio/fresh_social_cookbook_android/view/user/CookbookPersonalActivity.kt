/*
 * Shows a user's cookbook profile. It is the viewer's own page when the user_id extra is missing
 * or matches the logged-in id, and another creator's page otherwise. initView fixes the shown id
 * and the header behaviour, and initData loads data through the view model or shows an offline
 * stub with a retry button. startObserve turns each UI state into the header model and tab titles,
 * and on the first successful load it builds two fragments in a ViewPager2 with custom tab views.
 * One page-change callback restyles the tabs and posts page-view analytics through fields that
 * initPageView also reads, and most child screens are started with request code 200 so returning
 * reloads the profile.
 */
package com.dordavio.fresh_social_cookbook_android.view.user

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sankuai.waimai.router.Router
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityPersonalBinding
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.CookbookDoubleClickUtils
import com.dordavio.fresh_social_cookbook_android.util.CookbookNetWorkUtils
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.getNickname
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.isNotEmpty
import com.dordavio.fresh_social_cookbook_android.util.startActivity
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.view.CookbookFansListActivity
import com.dordavio.fresh_social_cookbook_android.view.CookbookFollowListActivity
import com.dordavio.fresh_social_cookbook_android.view.bonus.CookbookTransferBalanceActivity
import com.dordavio.fresh_social_cookbook_android.view.dialog.CookbookPublishDialog
import com.dordavio.fresh_social_cookbook_android.view.edit.StepOneActivity
import com.dordavio.fresh_social_cookbook_android.view.user.drafts.CookbookDraftsActivity
import com.dordavio.fresh_social_cookbook_android.view.user.fragment.CookbookCookbookFragment
import com.dordavio.fresh_social_cookbook_android.view.user.fragment.CookbookFavoriteFragment
import com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CookbookCommonDialog
import com.dordavio.fresh_social_cookbook_android.widget.guide.Guide
import com.dordavio.fresh_social_cookbook_android.widget.guide.GuideBackground
import com.sankuai.waimai.router.core.UriRequest
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Layout click handlers are public and take a View so the layout can bind to them; the shared
 * state below is read by the observer, the tab callback and the analytics methods.
 */
class CookbookPersonalActivity : CookbookBaseVMActivity<CookbookPersonalViewModel>() {

    override fun getLayoutResId(): Int = R.layout.cookbook_activity_personal

    override fun providerVMClass(): Class<CookbookPersonalViewModel> =
        CookbookPersonalViewModel::class.java

    private val binding: CookbookActivityPersonalBinding by contentView(R.layout.cookbook_activity_personal)
    /**
     * Index of the selected tab, kept so a reload can put the pager back on the same page after
     * the tabs are rebuilt.
     */
    private var currentItem = 0
    /**
     * False until the first successful load that carries user info has created the fragments and
     * the pager; later loads only refresh them.
     */
    private var init = false
    /**
     * Mutable because the observer replaces both entries with titles that include the counts; its
     * size also gives the adapter's item count, so it must stay in step with fragmentList.
     */
    private var titleList = arrayListOf("原创", "收藏")
    /**
     * Holds exactly the two fragments in title order once init is true; the adapter hands these
     * same instances back instead of creating new ones.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Read once on first use and cached for the life of the activity, while clickFollow calls
     * getCommonUserId() again at click time.
     */
    private val loginUserId: Int by lazy { getCommonUserId() }
    private var showUserId = 0
    private var sourcePosition = ""
    /**
     * Favourites count from the previous load, compared on reload so the favourites fragment only
     * reloads when the count changes.
     */
    private var lastFavoritesCount = 0
    private var prePosition = "" //页面来源
    private var userInfo: CookbookMyInfo? = null
    /**
     * basePage and basePageName start with the recipe tab's values and are switched by the tab
     * callback, so initPageView reports whichever tab is current.
     */
    private var basePage: Int = 186
    private var basePageType: String = "社区个人中心"
    private var basePageName: String = "内容社区个人中心菜谱"
    private var menuLikeList = 0
    /**
     * Start time of the current tab visit; it is passed with the page view posted when the user
     * leaves that tab and reset afterwards.
     */
    private var tabSelectedTime = System.currentTimeMillis()
    /**
     * Set only while the observer calls the page callback by hand, so that the restyle does not
     * count as a new tab visit in analytics.
     */
    private var restoringTab = false
    fun startBonus(view: View) {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed; any
        // result other than Success opens nothing.
        lifecycleScope.launch {
            val result = CookbookUserRepository().getCookbookWithdraw(loginUserId, 1)
            if (result is CookbookResult.Success) startActivityForResult<CookbookTransferBalanceActivity>(200, "bonus" to result.data?.bonus)
        }
    }

    fun startSignature(view: View) {
        CookbookDoubleClickUtils.shakeClick(view, 500)
        // Only the owner of the profile may edit the signature; on other users' pages the click
        // does nothing.
        if (showUserId == loginUserId) {
            startActivityForResult<CookbookSignatureActivity>(200)
        }
    }

    fun openPublish(view: View) {
        publish()
    }

    fun jumpDrafts(view: View) {
        startActivityForResult<CookbookDraftsActivity>(
            200,
            "prePosition" to sourcePosition
        )
    }

    fun applyGourmet(view: View) {
        // Opens the application screen only for status 0, 1 or 3; with no loaded info or any other
        // status the click is ignored.
        if (userInfo != null && (
                    userInfo!!.officialAgrtStatus == 0 ||
                            userInfo!!.officialAgrtStatus == 1 ||
                            userInfo!!.officialAgrtStatus == 3)
        ) {

            startActivity<CookbookApplyLevelActivity>(
                "type" to 2,
                "prePosition" to sourcePosition
            )
        }
    }

    fun startFollowsList(view: View) {
        CookbookDoubleClickUtils.shakeClick(view, 500)
        startActivityForResult<CookbookFollowListActivity>(
            200,
            "user_id" to showUserId,
            "prePosition" to sourcePosition
        )
    }

    fun startFansList(view: View) {
        CookbookDoubleClickUtils.shakeClick(view, 500)
        startActivityForResult<CookbookFansListActivity>(
            200,
            "user_id" to showUserId,
            "prePosition" to sourcePosition
        )
    }

    fun clickFollow(view: View) {
        if (isLogin()) {
            // Updates the bound model before the request finishes, so the button changes at once;
            // reassigning binding.model makes the layout bind the changed flag again.
            binding.model!!.let {
                if (it.followed == 1) {
                    // Unfollowing asks for confirmation first, and the change is applied only in
                    // the positive button's handler; following happens straight away and shows a
                    // toast.
                    CookbookCommonDialog.Builder(this)
                        .setMessage(R.string.cookbook_sure_un_follow)
                        .setPositiveButton(
                            R.string.cookbook_confirm, DialogInterface.OnClickListener { di, i ->
                                di.dismiss()
                                it.followed = 0
                                // The nickname is sent as an empty string when unfollowing and as
                                // the current nickname when following.
                                mViewModel.setFollow(getCommonUserId(), it.id, "", false)
                                binding.model = it
                            }, R.color.cookbook_primary
                        ).setNegativeButton(R.string.cookbook_cancel, null).create().show()
                } else {
                    it.followed = 1
                    mViewModel.setFollow(getCommonUserId(), it.id, getNickname(), true)
                    binding.model = it
                    ToastUtil.show(resources.getString(R.string.cookbook_follow_succeed))
                }
            }
        } else {
            // Request code 201 is not one of the codes handled in onActivityResult, so returning
            // from login does not reload here.
            startActivityForResult<CookbookLoginActivity>(201)
        }
    }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.vm = mViewModel
        // A missing user_id extra falls back to the logged-in id, which turns the screen into the
        // viewer's own page.
        showUserId = intent.getIntExtra("user_id", loginUserId)
        prePosition = intent.getStringExtra("pageFrom") ?: ""
        // Drives the owner-only parts of the layout; the same comparison later picks the endpoint
        // in refresh and the flags passed to the fragments.
        binding.myself = showUserId == loginUserId
        if (showUserId == loginUserId) {
            sourcePosition = "个人中心"
        } else {
            sourcePosition = "个人主页"
        }
        iv_back.setOnClickListener {
            finish()
        }
        // Fades the toolbar title in as the header collapses. Example: with totalScrollRange 300,
        // an offset of -150 gives fraction 0.5, and -300 gives full alpha.
        app_bar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val textColor = ContextCompat.getColor(this@CookbookPersonalActivity, R.color.cookbook_title_text_color)
                binding.tvTitle.setTextColor(
                    changeAlpha(
                        textColor,
                        abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                    )
                )
            }
        })
    }

    /**
     * Only the alpha channel of the given color is used, scaled by fraction; the RGB is always
     * 36,36,36. For an opaque color and fraction 0.5 the alpha is 127, giving argb(127,36,36,36).
     * If fraction is NaN, toInt() gives 0, so the title is transparent.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = 36
        val green = 36
        val blue = 36
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun initViewPager() {
        // The adapter returns the prebuilt fragments, so fragmentList must be filled before this
        // runs; the observer adds both fragments and then calls this.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // The mediator gives every tab a custom view from getTabView; when the adapter data
        // changes it rebuilds the tabs, which is how the updated titles in titleList appear.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = getTabView(position)
        }.attach()
        viewPager.registerOnPageChangeCallback(changeCallback)
    }

    private fun getTabView(i: Int): View {
        // Inflated without a parent, and every tab starts in the neutral title color;
        // changeCallback applies the selected and unselected styles afterwards.
        val view = LayoutInflater.from(this).inflate(R.layout.cookbook_tab_item_layout, null)
        val tvTitle = view.findViewById<TextView>(R.id.tab_item_text)
        tvTitle.text = titleList[i]
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.cookbook_title_text_color))
        return view
    }

    override fun initData() {
        // Online, the load shows the loading state. Offline, the stub is revealed and the back and
        // retry buttons inside it are wired.
        if (NetworkUtils.isNetworkAvailable(this)) {
            refresh(true)
        } else {
            val viewStub: ViewStub? = findViewById(R.id.viewNet)
            if (viewStub != null) {
                // Making the ViewStub visible inflates its layout, so the views looked up below
                // can only be found after this line.
                viewStub.visibility = View.VISIBLE
            }
            val errText = findViewById<TextView>(R.id.tv_network_error)
            errText.text = resources.getString(R.string.cookbook_network_failure)
            val back = findViewById<ImageView>(R.id.ivBack)
            back.visibility = View.VISIBLE
            back.setOnClickListener {
                finish()
            }
            val refresh = findViewById<AppCompatButton>(R.id.btn_refresh)
            refresh.setOnClickListener {
                // Retry does nothing while the network is still down; once it is back, the stub is
                // hidden and a load starts with the spinner shown.
                if (CookbookNetWorkUtils.isNetworkAvailable(this@CookbookPersonalActivity)) {
                    viewStub?.visibility = View.GONE
                    refresh(true)
                }
            }
        }
    }

    /**
     * Own page loads through getMyHome with the shown id; another user's page goes through
     * getCreatorHome, which is given both the viewer's id and the shown id.
     */
    fun refresh(showLoading: Boolean = false) {
        if (showUserId == loginUserId) {
            mViewModel.getMyHome(showLoading, showUserId)
        } else {
            mViewModel.getCreatorHome(showLoading, loginUserId, showUserId)
        }

    }

    override fun startObserve() {
        super.startObserve()
        // Runs for every UI state: it first toggles the content and the spinner, then applies any
        // success payload.
        mViewModel.uiState.observe(this, object : Observer<CookbookPersonalViewModel.CookbookUiModel> {
            override fun onChanged(t: CookbookPersonalViewModel.CookbookUiModel) {
                if (t.showLoading) {
                    // The container is made INVISIBLE rather than GONE, so it keeps its space in
                    // the layout while loading.
                    container.visibility = View.INVISIBLE
                    progressBar.visibility = View.VISIBLE
                } else {
                    container.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
                t.showSuccess?.let {
                    if (it.myInfo != null) {
                        userInfo = it.myInfo
                        binding.model = userInfo
                        if (it.myInfo.officialAgrtStatus == 2) {
                            it.myInfo.role
                        }
                    }
                    // If a payload carries both myInfo and creatorInfo, creatorInfo is applied
                    // second and ends up as the bound model.
                    if (it.creatorInfo != null) {
                        userInfo = it.creatorInfo
                        binding.model = userInfo
                    }
                    // Copies the drafts counts into the bound model, adds the original-recipe
                    // count, and publishes the result through the view model's draftsCount.
                    it.draftsCounts?.let { model ->
                        binding.model?.let { cookbook ->
                            cookbook.draftsCounts = model
                        }
                        model.cookbookListCount = it.myCookbookListCount ?: 0
                        mViewModel.draftsCount.value = model
                    }
                    val originCount = it.myCookbookListCount ?: 0
                    val favoritesCount = it.myFavoritesCookbookListCount ?: 0
                    // Counts are written into the titles. Example: 12 originals and 3 favourites
                    // give titles with 12 and 3 after the fixed prefixes; a missing count shows 0.
                    titleList[0] = String.format("原创%d", originCount)
                    titleList[1] = String.format("收藏%d", favoritesCount)

                    if (init) {
                        // On reload the tabs are rebuilt through the mediator and the recipe
                        // fragment always reloads. The favourites fragment reloads only when its
                        // count changed, e.g. from 3 to 4.
                        viewPager.adapter?.notifyDataSetChanged()
                        (fragmentList[0] as CookbookCookbookFragment).initData()
                        if (lastFavoritesCount != favoritesCount) {
                            (fragmentList[1] as CookbookFavoriteFragment).initData()
                            lastFavoritesCount = favoritesCount
                        }
                        // Rebuilt tabs come back in the neutral style, so the saved page is
                        // restored and the callback is run by hand. restoringTab keeps that call
                        // out of analytics.
                        viewPager.setCurrentItem(currentItem, false)
                        restoringTab = true
                        changeCallback.onPageSelected(currentItem)
                        restoringTab = false
                    } else {
                        // The first success records the favourites count as the baseline. The
                        // fragments and the pager are built only when myInfo or creatorInfo is
                        // present; otherwise init stays false and the next success tries again.
                        lastFavoritesCount = favoritesCount
                        it.myInfo?.let {
                            init = true
                            fragmentList.add(
                                CookbookCookbookFragment.newInstance(
                                    it.role,
                                    showUserId == loginUserId,
                                    showUserId
                                )
                            )
                            fragmentList.add(
                                CookbookFavoriteFragment.newInstance(
                                    showUserId == loginUserId,
                                    showUserId
                                )
                            )
                            initViewPager()
                        }
                        it.creatorInfo?.let {
                            init = true
                            fragmentList.add(
                                CookbookCookbookFragment.newInstance(
                                    it.role,
                                    showUserId == loginUserId,
                                    showUserId
                                )
                            )
                            fragmentList.add(
                                CookbookFavoriteFragment.newInstance(
                                    showUserId == loginUserId,
                                    showUserId
                                )
                            )
                            initViewPager()
                        }
                    }
                }
            }
        })
    }

    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Runs once per tab in the loop. The title, weight and indicator are set for every tab,
        // and the analytics block below runs only for the selected tab on a real selection.
        override fun onPageSelected(position: Int) {
            // The saved page is updated before the loop, so the analytics check below compares
            // against the newly selected page.
            currentItem = position
            val tabCount = tabLayout.tabCount
            // Styles every tab: the selected one gets the bold font, the selected color and a
            // visible indicator, and the others are reset, which clears the style of the
            // previously selected tab.
            for (i in 0 until tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.customView?.let {
                    if (it is LinearLayout) {
                        val tvTabTitle = it.findViewById<TextView>(R.id.tab_item_text)
                        val indicator = it.findViewById<View>(R.id.tab_item_indicator)
                        tvTabTitle?.let { _ ->
                            if (tab.position == position) {
                                tvTabTitle.typeface = Typeface.DEFAULT_BOLD
                                tvTabTitle.setTextColor(
                                    ContextCompat.getColor(
                                        this@CookbookPersonalActivity,
                                        R.color.cookbook_tab_selected_text_color
                                    )
                                )
                                indicator.visibility = View.VISIBLE
                            } else {
                                tvTabTitle.typeface = Typeface.DEFAULT
                                tvTabTitle.setTextColor(
                                    ContextCompat.getColor(
                                        this@CookbookPersonalActivity,
                                        R.color.cookbook_tab_text_color
                                    )
                                )
                                indicator.visibility = View.INVISIBLE
                            }
                            // Runs only for the selected tab and only when the user really
                            // selected it; menuLikeList becomes 1 after the favourites tab is
                            // shown and keeps that value for later enter events.
                            if (tab.position == position && !restoringTab) {
                            // Report the page view of the tab that was just left
                            if (currentItem == 1) {
                                menuLikeList = 1
                                basePage = 187
                                basePageName = "内容社区个人中心收藏"
                                SensorsDataHelper.postPageView(
                                    BaseSensors(
                                        intent.getStringExtra("prePosition"),
                                        186,
                                        "社区个人中心",
                                        "内容社区个人中心菜谱"
                                    ),
                                    tabSelectedTime
                                )
                            } else {
                                basePage = 186
                                basePageName = "内容社区个人中心菜谱"
                                SensorsDataHelper.postPageView(
                                    BaseSensors(
                                        intent.getStringExtra("prePosition"),
                                        187,
                                        "社区个人中心",
                                        "内容社区个人中心收藏"
                                    ),
                                    tabSelectedTime
                                )
                            }
                            // Restarts the visit timer, so the next report covers the time spent
                            // on the tab just selected.
                            tabSelectedTime = System.currentTimeMillis()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Points a guide image at view_guide, placed 24dp and 7dp from the highlighted rectangle;
     * closing the guide tells the view model to confirm the official agreement.
     */
    private fun showGuide() {
        val view = findViewById<View>(R.id.view_guide)
        val builder = Guide.ViewParams(view)
        builder.state = Guide.State.RECT
        builder.guideRes = R.drawable.cookbook_bonus_intro
        builder.offX = ScreenUtil.dip2px(this, 24f)
        builder.offY = ScreenUtil.dip2px(this, 7f)

        val guide = Guide.Builder(this).outsideTouchable(true).guideSingelView(builder).build()
        guide.show()
        guide.setGuideListener(object : GuideBackground.GuideListener {
            override fun onNext(index: Int) {}
            override fun onFinish() {
                mViewModel.confirmOfficialAgreement()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from another screen posts the enter event again; it
        // is skipped when the pageFrom extra was missing.
        if (prePosition.isNotEmpty()) {
            postSensor()
        }

    }

    /**
     * Built from the current fields on each call, so the page reported depends on the tab selected
     * at that moment; the source comes from the prePosition extra, not from pageFrom.
     */
    override fun initPageView(): BaseSensors {
        return BaseSensors(
            intent.getStringExtra("prePosition"),
            basePage,
            basePageType,
            basePageName
        )
    }

    private fun publish() {
        val dialog = CookbookPublishDialog(this)
        dialog.show()
        // Each choice records a lauchmenu event with its content type before it navigates, to the
        // recipe editor or through the router to the topic screen.
        dialog.setCallback(object : CookbookPublishDialog.IDialogHandler {
            override fun onMenu() {
                postLaunchMenuSensor("菜谱")
                StepOneActivity.newInstance(this@CookbookPersonalActivity)
            }

            override fun onPost() {
                postLaunchMenuSensor("帖子")
                Router.startUri(UriRequest(this@CookbookPersonalActivity, "/cookbook/save_topic"))
            }
        })
    }

    private fun postSensor() {
        // Fixed recipe-tab page values are sent; only the source, the shown author and
        // menuLikeList vary.
        val properties = HashMap<String, Any>()
        properties["prePosition"] = prePosition
        properties["authorID"] = showUserId
        properties["menuLikeList"] = menuLikeList
        properties["page"] = 186
        properties["pageType"] = "社区个人中心"
        properties["module"] = "0006"
        properties["pageNameSNS"] = "内容社区个人中心菜谱"
        SensorsDataHelper.track("SNS_enterPersonalHomepage", properties)
    }

    private fun postLaunchMenuSensor(contentType: String) {
        val properties = HashMap<String, Any>()
        properties["prePosition"] = "「一碗家常」个人中心"
        properties["authorID"] = getCommonUserId()
        properties["page"] = 186
        properties["pageType"] = "社区个人中心"
        properties["pageNameSNS"] = "内容社区个人中心菜谱"
        properties["contentType"] = contentType
        SensorsDataHelper.track("lauchmenu", properties)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from a screen started with code 200 calls initData again, so the profile and
        // counts reload, or the offline stub shows if the network is down.
        when (requestCode) {
            200 -> {
                when (resultCode) {
                    1005 -> {
                        initData()
                    }
                    407 -> {
                        initData()
                    }
                    else -> {
                        initData()
                    }
                }
            }
        }
    }
}
/**
 * These properties call findViewById on every access and cache nothing, so they only find views
 * after the content view is set.
 */
private val CookbookPersonalActivity.app_bar get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar)
private val CookbookPersonalActivity.container get() = findViewById<android.view.View>(R.id.container)
private val CookbookPersonalActivity.iv_back get() = findViewById<android.view.View>(R.id.iv_back)
private val CookbookPersonalActivity.progressBar get() = findViewById<android.view.View>(R.id.progressBar)
private val CookbookPersonalActivity.tabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
private val CookbookPersonalActivity.viewPager get() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
