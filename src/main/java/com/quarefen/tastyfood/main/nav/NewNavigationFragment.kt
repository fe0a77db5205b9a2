/*
 * Builds the bottom bar in three stages. First each button is bound to its built-in defaults and
 * Home is selected. Then the navigation and app configurations are requested, and a valid
 * navigation answer rebinds the tabs not yet opened. Taps and CodeValue events both change tabs
 * through selectTab and switchFragment, which use each button's fragment field as the record of
 * that tab's page. The cart badge is refreshed on every resume and every event.
 */
package com.quarefen.tastyfood.main.nav

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.MainRetrofitClient
import com.quarefen.tastyfood.base.fragments.BaseFragment
import com.quarefen.tastyfood.bean.AppConfigBean
import com.quarefen.tastyfood.bean.HomeConfigNetBean
import com.quarefen.tastyfood.bean.HomeNewConfigNetBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AccountHelper
import unnamed.CodeValue

/**
 * Bottom bar of MainActivity with tabs configured by the server (bottomNavigation of
 * getNavigationConfig). Until the configuration arrives, or when it fails, each tab uses its
 * built-in defaults. Switching tabs detaches the old tab's fragment and attaches or adds the new
 * one in R.id.main_container, so each tab keeps its fragment between visits.
 */
class NewNavigationFragment : BaseFragment() {

    companion object {
        /**
         * Home tab scroll mode, set by NewNavigationButton.switchScrollAnimation (1 or 2).
         */
        @JvmField
        var homeMode = 1
    }

    private var navHome: NewNavigationButton? = null
    private var navCategory: NewNavigationButton? = null
    private var navFind: NewNavigationButton? = null
    private var navCar: NewNavigationButton? = null
    private var navMe: NewNavigationButton? = null
    private var navBg: ImageView? = null
    /**
     * The tab now shown; null only before the first selectTab, which is how switchFragment
     * recognises the first switch.
     */
    private var currentButton: NewNavigationButton? = null

    override fun getLayoutId(): Int = R.layout.fragment_new_navigation

    override fun initWidget(root: View) {
        super.initWidget(root)
        navHome = root.findViewById(R.id.nav_item_home)
        navCategory = root.findViewById(R.id.nav_item_catagory)
        navFind = root.findViewById(R.id.nav_item_find)
        navCar = root.findViewById(R.id.nav_item_car)
        navMe = root.findViewById(R.id.nav_item_me)
        navBg = root.findViewById(R.id.nav_bg)

        // A null bean gives each tab its built-in defaults for its type, so the bar works before
        // any configuration arrives.
        navHome?.bind(requireContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_HOME))
        navCategory?.bind(requireContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_CATEGORY))
        navFind?.bind(requireContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_FIND))
        navCar?.bind(requireContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_CART))
        navMe?.bind(requireContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_USER))

        listOf(navHome, navCategory, navFind, navCar, navMe).forEach { it?.setOnClickListener(this) }
        // Home is shown as soon as the bar is built, before any configuration request goes out.
        selectTab(navHome)
    }

    override fun initData() {
        super.initData()
        requestNavigationConfig()
        requestAppConfig()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, so a cart changed on another screen shows its count on return.
        updateCartBadge()
    }

    override fun onClick(v: View) {
        if (v is NewNavigationButton) {
            selectTab(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun requestNavigationConfig() {
        MainRetrofitClient.service.getNavigationConfig().enqueue(object : Callback<HomeNewConfigNetBean> {
            override fun onResponse(call: Call<HomeNewConfigNetBean>, response: Response<HomeNewConfigNetBean>) {
                val body = response.body()
                val navigation = body?.data?.bottomNavigation
                // Only a body with error 0 and a bottomNavigation block is applied; any other
                // answer keeps the current tabs.
                if (body != null && body.error == 0 && navigation != null) {
                    applyNavigationConfig(navigation)
                }
            }

            override fun onFailure(call: Call<HomeNewConfigNetBean>, t: Throwable) {
                // The built-in tabs stay.
            }
        })
    }

    /** The app's configuration entries, each kept under its key, where its readers look for it. */
    private fun requestAppConfig() {
        MainRetrofitClient.service.getAPPConfig().enqueue(object : Callback<AppConfigBean> {
            override fun onResponse(call: Call<AppConfigBean>, response: Response<AppConfigBean>) {
                // A missing body or data list saves nothing.
                response.body()?.data?.forEach { AppContext.saveConfig(it.key, it.value) }
            }

            override fun onFailure(call: Call<AppConfigBean>, t: Throwable) {
            }
        })
    }

    private fun applyNavigationConfig(navigation: HomeConfigNetBean.DataBean) {
        // Returns when the answer arrives after the fragment has lost its context.
        val context = context ?: return
        if (!TextUtils.isEmpty(navigation.navigationBackgroundPic)) {
            AppContext.loadImageWithRes(navBg, navigation.navigationBackgroundPic, R.color.white)
        }
        // A null entry or a null type becomes -1, which matches no button and is skipped.
        navigation.configInfoList?.forEach { configInfo ->
            val button = buttonOfType(configInfo?.type ?: -1)
            // A tab whose page was already made keeps it, so only tabs not yet opened take a new
            // page class.
            if (button != null && button.fragment == null) {
                button.bind(context, NewNavigationButton.ButtonConfig.fromBean(configInfo, configInfo.type))
            }
        }
        // The current tab's selected state is set again after the buttons have been rebound.
        currentButton?.isSelected = true
    }

    private fun buttonOfType(tabType: Int): NewNavigationButton? = when (tabType) {
        NewNavigationButton.TAB_HOME -> navHome
        NewNavigationButton.TAB_CATEGORY -> navCategory
        // Both the find and the food configurations bind the same third button.
        NewNavigationButton.TAB_FIND, NewNavigationButton.TAB_FOOD -> navFind
        NewNavigationButton.TAB_CART -> navCar
        NewNavigationButton.TAB_USER -> navMe
        else -> null
    }

    private fun selectTab(newButton: NewNavigationButton?) {
        // Tapping the tab already shown does nothing, so its page is never added again.
        if (newButton == null || newButton === currentButton) {
            return
        }
        val oldButton = currentButton
        oldButton?.isSelected = false
        newButton.isSelected = true
        switchFragment(oldButton, newButton)
        // currentButton changes only after switchFragment, which works from the previous value
        // passed in as oldButton.
        currentButton = newButton
    }

    private fun switchFragment(oldButton: NewNavigationButton?, newButton: NewNavigationButton) {
        val manager = parentFragmentManager
        val transaction = manager.beginTransaction()
        oldButton?.fragment?.let { transaction.detach(it) }
        // Runs only on the first switch; after the activity is recreated the manager restores the
        // tab pages by tag, and without this step they would stay attached alongside the new tab.
        if (oldButton == null) {
            // Pages the fragment manager brought back for the other tabs are taken up and hidden.
            listOf(navHome, navCategory, navFind, navCar, navMe).forEach { button ->
                if (button != null && button !== newButton) {
                    manager.findFragmentByTag(button.tag)?.let {
                        button.fragment = it
                        transaction.detach(it)
                    }
                }
            }
        }
        // A page restored under the tab's tag is reused before a new one is made, so a tab does
        // not get a second page.
        val fragment = newButton.fragment ?: manager.findFragmentByTag(newButton.tag)
        newButton.fragment = fragment
        if (fragment == null) {
            // The page class comes from the button's binding, default or server-configured, and is
            // built through the manager's FragmentFactory.
            val created = manager.fragmentFactory.instantiate(requireContext().classLoader, newButton.clx.name)
            transaction.add(R.id.main_container, created, newButton.tag)
            newButton.fragment = created
        } else {
            transaction.attach(fragment)
        }
        // A single commit covers both the detach and the attach or add, so the two tabs never show
        // together.
        transaction.commitAllowingStateLoss()
    }

    private fun updateCartBadge() {
        val car = navCar ?: return
        // When logged out, the badge is cleared without a request.
        if (!AccountHelper.isLoggedIn()) {
            car.setBadgeCount(0)
            return
        }
        ApiRequests.requestCartCount(context, object : ApiCallback() {
            override fun onSuccess(result: String?) {
                // A missing or non-numeric answer counts as 0.
                val count = result?.toIntOrNull() ?: 0
                // Login is checked again because the user may have logged out while the request
                // was running.
                navCar?.setBadgeCount(if (AccountHelper.isLoggedIn()) count else 0)
            }
        }, AccountHelper.getUser().accessToken, AccountHelper.getUser().customerGuid)
    }

    /**
     * Code mapping as in NavFragment: 2 cart, 4 category, 3 and 298 Me, 5 Home; 6 (route 1009) the
     * find tab. Every event also refreshes the cart badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(codeValue: CodeValue) {
        super.onEvent(codeValue)
        // Events arriving before the view is built are ignored, and so is the badge refresh.
        if (navHome == null) {
            return
        }
        updateCartBadge()
        when (codeValue.code) {
            2 -> {
                // The entry type is recorded on AppContext before the tab switches.
                AppContext.getInstance().setCartEntryType(22)
                selectTab(navCar)
            }
            3, 298 -> selectTab(navMe)
            4 -> {
                AppContext.getInstance().setCategoryEntryType(2)
                selectTab(navCategory)
            }
            5 -> selectTab(navHome)
            6 -> selectTab(navFind)
        }
    }
}
