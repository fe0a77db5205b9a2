/*
 * Shows pickup orders in a two-tab pager under a banner header, and keeps the tab titles in step
 * with the counts from OrderViewModel. onViewCreated runs initData to set up the header and
 * tracking, then initViewModel. initViewModel requests the counts, builds the pager from
 * getPagers, binds the tabs to the ViewPager and observes the view model's pickUpList and
 * orderShape. Row actions from PickUpAdapter are passed to the view model, and an EventBus
 * CodeValue with code 308 triggers a new request. The views are found through the extension
 * properties at the end of the file, which call requireView, so they work only while the
 * fragment's view exists.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.sharesdk.onekeyshare.themes.classic.OrderInfoShareDialog
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.BaseFragmentKt
import com.quarefen.tastyfood.bean.PickUpBean
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.entity.WholePickupEntity
import com.quarefen.tastyfood.mvvm.ui.order.adapter.PickUpAdapter
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import unnamed.CodeValue
import java.lang.reflect.Field

/**
 * PickUpAdapter.ItemClick sends list row actions back to this fragment. ScreenAutoTracker supplies
 * the page properties used for Sensors page tracking.
 */
class UserOrderUnPickUpFragment : BaseFragmentKt(),
    PickUpAdapter.ItemClick, ScreenAutoTracker {

    private var type:Int = 0

    /**
     * Null until initViewModel runs, so earlier calls through ?. do nothing.
     */
    private var mViewModel: OrderViewModel? = null
    /**
     * Stays null if there was no context when initViewModel ran.
     */
    var adapter: BaseViewPagerAdapter? = null

    companion object {

        /**
         * Opens this page inside the UrlRouter simple-back container rather than by creating the
         * fragment directly.
         */
        fun show(context: Context) {
            UrlRouter.showSimpleBack(context, SimpleBackPage.USER_ORDER_UNZITI_LIST)
        }

        const val LOCATION_PERMISSION = 256
    }

    /**
     * This layout must provide errorLayout, baseViewPager, headerView and tab_nav, because the
     * extension properties below look up those ids.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_order_pack_up
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModel()

    }

    override fun onResume() {
        super.onResume()
        // The post runs after layout, so getLocationInWindow and height return laid-out values.
        // For example, a tab bar parent at window y 80 with height 120 gives a top padding of 200
        // on the view four parents above the header. If the activity is not a BaseActivity or has
        // no tool_tabLayout, the exception is printed and the padding stays as it was.
        headerView?.post {
            try {
                if (activity != null) {
                    val curActivity: BaseActivity = activity as BaseActivity
                    val tabLayout = curActivity.window.decorView.
                    findViewById<View>(R.id.tool_tabLayout).parent as View
                    val tabLayoutViewLocation = IntArray(2)
                    tabLayout.getLocationInWindow(tabLayoutViewLocation)
                    val tabLayoutTop = tabLayoutViewLocation[1]
                    val selfTartY = tabLayoutTop + tabLayout.height
                    ((((headerView?.parent as ViewGroup).parent as ViewGroup).parent as ViewGroup).parent as ViewGroup)
                        .setPadding(0, selfTartY, 0, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initData() {
        // The cast requires the header's parent to be a ConstraintLayout; otherwise it throws
        // here.
        val lp = headerView?.layoutParams as ConstraintLayout.LayoutParams
        ViewSizeUtils.setHeightByRatio(lp, 320, 100, headerView)
        headerView?.setType(1022)
        headerView?.stopAutoScroll()
        sensorIdView()

    }

    /**
     * Attaches componentId 30 to the empty layout's retry text, so Sensors view events for that
     * view carry it.
     */
    private fun sensorIdView() {
        val properties = JSONObject()
        try {
            properties.put("componentId", 30)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // If the empty layout or its refresh text is missing, no property is attached.
        error_layout?.refreshTextView?.let { refreshTextView ->
            SensorsDataAPI.sharedInstance().setViewProperties(refreshTextView, properties)
        }

    }

    private fun initViewModel() {

        // The context is set inside apply so that it is in place before onRefreshing makes the
        // first request.
        mViewModel = getFragmentViewModel(OrderViewModel::class.java)?.apply {
            setContext(requireActivity())
        }
        // The request goes out before the observers are registered. The observers receive the
        // result later, once the data is published.
        onRefreshing()

        adapter = context?.let {
            // The pager is first built with getPagers(null), so the titles start without counts.
            // The pickUpList observer adds the counts to the tabs later.
            BaseViewPagerAdapter(childFragmentManager, it, getPagers(null))
        }
        base_viewPager?.adapter = adapter


        // setupWithViewPager rebuilds the tabs from getPageTitle. It must therefore run before
        // setTabBotLineW resizes the tab views and before the observer rewrites the titles.
        tab_nav.setupWithViewPager(base_viewPager)
        base_viewPager.setCurrentItem(0, true)
        setTabBotLineW()

        // A count of 0 leaves a title plain, and any other count is appended in parentheses. For
        // example, workStationPickupCount 3 turns the first tab into its title followed by "(3)".
        // A null value resets both tabs to their plain titles.
        mViewModel?.pickUpList?.observe(this.viewLifecycleOwner) { bean ->
            if (bean != null) {
                val tabStar = tab_nav.getTabAt(0)
                tabStar?.text = if (bean.workStationPickupCount == 0) {
                    "取菜冰箱订单"
                } else {
                    "取菜冰箱订单(${bean.workStationPickupCount})"
                }

                val tabUnStar = tab_nav.getTabAt(1)
                tabUnStar?.text = if (bean.otherPickupCount == 0) {
                    "其他订单"
                } else {
                    "其他订单(${bean.otherPickupCount})"
                }
            } else {
                val tabStar = tab_nav.getTabAt(0)
                tabStar?.text = "取菜冰箱订单"
                val tabUnStar = tab_nav.getTabAt(1)
                tabUnStar?.text = "其他订单"
            }
        }

        // Each non-null value opens a share dialog built from its pic and fullText. Null values
        // are ignored.
        mViewModel?.orderShape?.observe(this.viewLifecycleOwner) { bean ->
            if (bean == null) {
                return@observe
            }
            OrderInfoShareDialog(requireActivity(), bean.pic, bean.fullText).show()
        }

    }

    /**
     * Both pages use the same list fragment class and differ only by request type, 1 or 2. With
     * data present, the titles get counts by the same rule the pickUpList observer uses.
     */
    fun getPagers(mData: WholePickupEntity? = null): Array<PagerInfo> {

        return if (null == mData) {
            arrayOf(
                PagerInfo("取菜冰箱订单", UserOrderUnpickListFragment::class.java, getBundle(1)),
                PagerInfo("其他订单", UserOrderUnpickListFragment::class.java, getBundle(2)),
            )
        } else {
            arrayOf(
                PagerInfo(
                    if (mData.workStationPickupCount == 0) "取菜冰箱订单" else "取菜冰箱订单(${mData.workStationPickupCount})",
                    UserOrderUnpickListFragment::class.java, getBundle(1)
                ),
                PagerInfo(
                    if (mData.otherPickupCount == 0) "其他订单" else "其他订单(${mData.otherPickupCount})",
                    UserOrderUnpickListFragment::class.java, getBundle(2)
                ),
            )
        }
    }

    /**
     * The pager adapter passes this Bundle as the list fragment's arguments.
     */
    fun getBundle(pageType:Int): Bundle {
        val args = Bundle()
        args.putInt("BUNDLE_KEY_REQUEST_TYPE", pageType)
        return args
    }

    /**
     * Reads each tab view's private mTextView by reflection, removes the tab's padding and margins
     * and sets its width to the text width. This makes every tab exactly as wide as its text.
     */
    fun setTabBotLineW() {
        tab_nav.post {
            try {
                // The TabLayout's first child holds the tab views. If it is not a LinearLayout,
                // nothing is resized.
                val layout = tab_nav?.getChildAt(0) as? LinearLayout ?: return@post
                val tabCount = layout.childCount
                var i = 0
                while (i < tabCount) {
                    val linearLayout = layout.getChildAt(i)

                    val mTextViewField: Field
                    // getDeclaredField searches only the exact class of the tab view. A
                    // NoSuchFieldException is caught below and stops the loop for the remaining
                    // tabs.
                    mTextViewField = linearLayout.javaClass.getDeclaredField("mTextView")
                    mTextViewField.isAccessible = true
                    val mTextView = mTextViewField[linearLayout] as TextView
                    linearLayout.setPadding(0, 0, 0, 0)

                    //获取文字长度
                    var width = mTextView.width
                    if (width == 0) {
                        // Before layout the width is 0, so the text is measured with unspecified
                        // specs, which gives its natural width.
                        mTextView.measure(0, 0)
                        width = mTextView.measuredWidth
                    }
                    (linearLayout.layoutParams as LinearLayout.LayoutParams).let {
                        it.width = width
                        it.leftMargin = 0
                        it.rightMargin = 0
                        // Assigning the layout params again makes the view request a new layout
                        // with the new width.
                        linearLayout.layoutParams = it
                    }
                    linearLayout.invalidate()
                    i++
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    private fun onRefreshing() {
        // The response reaches the fragment through pickUpList, which updates the tab counts.
        mViewModel?.PickUpDetail()
    }

    override fun location(stationDetail: PickUpBean.OrderReceiverBean, orderIds: List<Long>, shipTime: String?, shipTimeSlot: String?) {

    }

    override fun otherGetSth(orderIds: List<Long>, shipTimeSlot: String?, shipTime: String?, id: Int,) {
        mViewModel?.picByOther(orderIds, shipTimeSlot, shipTime, id)
    }

    override fun takeOut(packageNos: ArrayList<String>) {
        // Only the right button calls takeOut. Both buttons dismiss the dialog first and report
        // the click to Sensors.
        val popupWindow = DialogUtil.createSelectorDialog(activity)
        popupWindow.setTitleText("提示")
        popupWindow.setMessageText("请确定您已收到包裹")
        popupWindow.setRightTextColor(R.color.main_green)
        popupWindow.setLeftTextColor(R.color.gray999)
        popupWindow.setMybtnRightOnClickListener {view ->
            popupWindow.dismiss()
            mViewModel?.takeOut(packageNos)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        popupWindow.setMybtnLeftOnClickListener {view ->
            popupWindow.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        popupWindow.show()
    }


    /**
     * Holds a page's title, fragment class and arguments. The title stays mutable while the class
     * and arguments are fixed.
     */
    class PagerInfo(var title: String, clx: Class<*>, args: Bundle) {
        val clx: Class<*>
        val args: Bundle

        init {
            this.clx = clx
            this.args = args
        }
    }

    /**
     * A null FragmentManager fails at construction because of the !! on fm.
     */
    class BaseViewPagerAdapter constructor(
        fm: FragmentManager?,
        mContext: Context,
        private var mInfoList: Array<PagerInfo>,
    ) : FragmentPagerAdapter(fm!!) {

        val context: Context = mContext
        var curFragment: Fragment? = null
            private set

        /**
         * Only swaps the list; the caller must call notifyDataSetChanged for the pager to use it.
         */
        fun setInfoList(mInfoList: Array<PagerInfo>) {
            this.mInfoList = mInfoList
        }

        /**
         * curFragment tracks the page the pager currently shows as primary.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
            super.setPrimaryItem(container, position, item)
            if (item is Fragment) {
                curFragment = item
            }
        }

        override fun getItem(position: Int): Fragment {
            val info = mInfoList[position]
            // Creates the page fragment by class name with that page's arguments.
            return instantiate(context, info.clx.name, info.args)
        }


        override fun getCount(): Int {
            return mInfoList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mInfoList[position].title
        }

        /**
         * Every item is reported as changed, so notifyDataSetChanged makes the pager rebind all of
         * its pages.
         */
        override fun getItemPosition(item: Any): Int {
            return POSITION_NONE
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        run {
            properties.put("businessId", 8)
            properties.put("moduleId", 13)
            properties.put("routerId", 24)
            properties.put("timestampNow", System.currentTimeMillis())
        }
        return properties
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts CodeValue 101 on the default EventBus when the fragment is destroyed, for any
        // subscriber to handle.
        EventBus.getDefault().post(CodeValue(101))
    }

    override fun onEvent(event: CodeValue?) {
        super.onEvent(event)
        // Only code 308 is handled; it sets type to 1 and requests the counts again.
        when (event?.code) {
            308 -> {
                type = 1
                onRefreshing()
            }
            else -> {}
        }
    }



    override fun getScreenUrl(): String? {
        // Returns null, so no screen URL is supplied for tracking.
        return null
    }

    /**
     * Empty-state image and message for this page.
     */
    fun getEmptyLayoutEmptyResourceId(): Int {
        return R.mipmap.empty_layout_order
    }

    fun getEmptyLayoutEmptyMsg(): String {
        return "目前还没有待取货订单"
    }
}
/**
 * Each access calls findViewById again. requireView throws if the fragment's view does not exist.
 */
private val UserOrderUnPickUpFragment.error_layout get() = requireView().findViewById<com.quarefen.tastyfood.widget.EmptyLayout>(R.id.errorLayout)
private val UserOrderUnPickUpFragment.base_viewPager get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.baseViewPager)
private val UserOrderUnPickUpFragment.headerView get() = requireView().findViewById<com.quarefen.tastyfood.widget.banner.header.AdvertisementRightBannerView>(R.id.headerView)
private val UserOrderUnPickUpFragment.tab_nav get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_nav)
