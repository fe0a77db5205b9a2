/*
 * Renders one home-page floor that pairs a horizontal product strip with a horizontal coupon
 * strip. Both strips are filled from the first entry of newDataSource, using the first config
 * entry of type 1 for products and of type 2 for coupons. On each bind, nested DelegateAdapters
 * are created or reused, and a sentinel item is appended to the products so that over-scrolling
 * past the right end changes its state. Releasing that drag opens the floor's jump address after
 * 200 ms. Every click path goes through jumpToH5, which sends logged-out users to login and
 * otherwise resolves a link through parseUrl. The fields isDrag and isFresh are shared state
 * between the over-scroll listener and the drag listener.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.adapter.KtHomeLevelberGoodAdapter
import com.quarefen.tastyfood.bean.HomeConfigNetBean.DataBean.FloorInfoListBean
import com.quarefen.tastyfood.bean.kotlin.NewMemberGood
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.router.RouterConstant
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView
import com.quarefen.tastyfood.widget.VPRecyclerView
import com.quarefen.tastyfood.widget.autosize.AutoSizeHelper
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.HomeFloorClickListener

/**
 * Shows at most one item, and that item always binds from newDataSource[0], whatever position it
 * is given.
 */
class KtHomeLevelAdapter(val activity: Activity?) :
    BaseDelegateAdapter<KtHomeLevelAdapter.ViewHolder, FloorInfoListBean>() {
    /**
     * Reassigned on every bind to the adapter at index 0 of rvGood's DelegateAdapter, so the
     * listeners' notifyItemChanged calls reach the adapter that is currently shown.
     */
    private var goodsAdapter: KtHomeLevelberGoodAdapter? = null
    private var couponAdapter: KtHomeLevelCouponAdapter? = null
    /**
     * Set together with isFresh once the layout scrolls 10 px or more to the right, which arms the
     * jump on release; cleared when scrollX falls below 10 or when the drag is released.
     */
    private var isDrag = false
    /**
     * True while the sentinel shows BACK, so the BACK update is sent only once per drag.
     */
    private var isFresh = false

    /**
     * Payloads are ignored, and the whole floor is rebuilt on every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        activity?.run {
            // Runs only when activity is non-null, before any view text or images are set.
            AutoSizeHelper.adapt(this, 375f, true)
        }
        // Yields null when newDataSource is empty, configInfoList is null or no entry has type 1,
        // which leaves the product list empty.
        val configInfoListBean = newDataSource.getOrNull(0)?.configInfoList?.filter {
            it.type == 1
        }?.firstOrNull()
        val couponInfoListBean = newDataSource.getOrNull(0)?.configInfoList?.filter {
            it.type == 2
        }?.firstOrNull()

        // Copied into a new ArrayList so that the sentinel can be appended without touching the
        // bean's own list.
        val productList = ArrayList(configInfoListBean?.newCustomerProductList ?: emptyList())
        val couponList = ArrayList(couponInfoListBean?.newCustomerCouponList ?: emptyList())

        //添加一个数据 用来控制滚动
        val lastGood = NewMemberGood().apply {
            this.jumpAddress = configInfoListBean?.jumpAddress
        }
        // The sentinel always ends up last, so index productList.size - 1 addresses it. For
        // example, three products become a list of four with the sentinel at index 3.
        productList.add(lastGood)
        StringUtils2.setText(holder.tvGoodTitle, configInfoListBean?.title, true)
        holder.tvGoodTitle.paint?.apply {
            this.isFakeBoldText = true
        }
        StringUtils2.setText(holder.tvGoodSubTitle, configInfoListBean?.subTitle, true)
        // The !! throws if the inflated layout has no ivBg, even though the holder declares the
        // field nullable.
        ImageUtils2.loadImage(holder.ivBg!!, newDataSource.getOrNull(0)?.skinPic)
        // Logged-in users see disablePic and logged-out users see pic.
        if (AccountHelper.isLoggedIn()) {
            ImageUtils2.loadImage(holder.ivGet!!, couponInfoListBean?.disablePic)
        } else {
            ImageUtils2.loadImage(holder.ivGet!!, couponInfoListBean?.pic)
        }
        //商品
        holder.rvGood.apply {
            // When context is null, the strip is left without a layout manager or an adapter.
            if (this@KtHomeLevelAdapter.context != null) {
                // The first bind attaches a horizontal VirtualLayoutManager and a DelegateAdapter.
                // Later binds of the same holder keep them and only replace the data.
                if (adapter == null) {
                    val layoutManager = VirtualLayoutManager(this@KtHomeLevelAdapter.context!!)
                    layoutManager.setCanScrollHorizontally(true)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    this@apply.layoutManager = layoutManager
                    val delegateAdapter = DelegateAdapter(layoutManager)
                    this.adapter = delegateAdapter
                    goodsAdapter = KtHomeLevelberGoodAdapter(activity).apply {
                        clearData()
                        addDataList(productList)
                    }
                    delegateAdapter.addAdapter(goodsAdapter!!)
                    goodsAdapter!!.notifyDataSetChanged()
                } else {
                    adapter?.run {
                        if (this is DelegateAdapter) {
                            // Only the adapter at index 0 is checked. If it is not a
                            // KtHomeLevelberGoodAdapter, the data is not refreshed and
                            // goodsAdapter keeps its previous value.
                            this.findAdapterByIndex(0).let {
                                if (it is KtHomeLevelberGoodAdapter) {
                                    goodsAdapter = it
                                    it.clearData()
                                    it.addDataList(productList)
                                    it.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
        //直接领取优惠券
        holder.rvCoupon.apply {
            if (this@KtHomeLevelAdapter.context != null) {
                if (adapter == null) {
                    val layoutManager = VirtualLayoutManager(this@KtHomeLevelAdapter.context!!)
                    layoutManager.setCanScrollHorizontally(true)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    this@apply.layoutManager = layoutManager
                    val delegateAdapter = DelegateAdapter(layoutManager)
                    this.adapter = delegateAdapter
                    // Stays null when no type-2 entry exists or its title is null, in which case
                    // no coupon data is set.
                    couponAdapter = couponInfoListBean?.run {
                        title?.let {
                            KtHomeLevelCouponAdapter(activity, it, subTitle)
                        }
                    }?.apply {
                        clearData()
                        addDataList(couponList)
                    }
                    delegateAdapter.addAdapter(couponAdapter)
                    couponAdapter?.notifyDataSetChanged()
                } else {
                    adapter?.run {
                        if (this is DelegateAdapter) {
                            this.findAdapterByIndex(0).let {
                                if (it is KtHomeLevelCouponAdapter) {
                                    couponAdapter = it
                                    it.clearData()
                                    it.addDataList(couponList)
                                    it.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
        //点击最后一个
        val good = productList.getOrNull(productList.size - 1)
        // A new listener is installed on each bind, replacing the old one, and it captures this
        // bind's productList and good.
        if (holder.overScrollLayout != null) {
            holder.overScrollLayout!!.setOnOverScrollListener(object : OverScrollListener {
                override fun onLeftOverScroll() {}
                override fun onRightOverScroll() {
                    holder.overScrollLayout?.run {
                        // Worked case: the first callback with scrollX 25 sets the sentinel to
                        // BACK and both flags to true, and later callbacks at 10 or more do
                        // nothing. A callback with scrollX 5 reverts the sentinel to PULL if it
                        // was BACK and clears both flags, so a release then no longer jumps.
                        if (this.scrollX < 10) {
                            if (isFresh) {
                                good?.run {
                                    good.ioScrollState = VPRecyclerView.IOScrollState.PULL
                                    goodsAdapter?.notifyItemChanged(productList.size - 1)
                                }
                            }
                            isDrag = false
                            isFresh = false
                        } else {
                            if (!isFresh) {
                                good?.run {
                                    good.ioScrollState = VPRecyclerView.IOScrollState.BACK
                                    goodsAdapter?.notifyItemChanged(productList.size - 1)
                                }
                                isFresh = true
                                isDrag = true
                            }
                        }
                    }
                }

                override fun onTopOverScroll() {

                }

                override fun onBottomOverScroll() {

                }
            })
        }

        //松手后延迟跳转
        holder.overScrollLayout?.setDragLister {
            // Acts only when the drag passed the threshold. It resets the flags and the sentinel
            // before the delayed jump, so a second release does nothing.
            if (isDrag) {
                isDrag = false
                isFresh = false
                good?.ioScrollState = VPRecyclerView.IOScrollState.PULL
                goodsAdapter?.notifyItemChanged(productList.size - 1)
                holder.overScrollLayout?.postDelayed( {
                    if (!ClickUtils.isFastClick(holder.overScrollLayout)) {
                        // The 200 ms delay runs after the sentinel is reset, and a fast-click
                        // check on the layout can still suppress the jump.
                        jumpToH5(configInfoListBean)
                    }
                }, 200)
            }
        }
        // Any product tap, including one on the sentinel, opens the same floor jump and tracks
        // $AppClick with no view attached.
        goodsAdapter?.onItemClickedListener = object : HomeFloorClickListener {
            override fun onFloorClickedThroughRouter(position: Int, data: Any, index: Int) {
                jumpToH5(configInfoListBean)
                setSensorsData(null)
            }

        }
        couponAdapter?.onItemClickedListener = object : HomeFloorClickListener {
            override fun onFloorClickedThroughRouter(position: Int, data: Any, index: Int) {
                jumpToH5(configInfoListBean)
                setSensorsData(null)
            }

        }
        // trackViewOnClick runs even when the fast-click check suppressed the jump.
        holder.tvMore?.setOnClickListener {
            if (!ClickUtils.isFastClick(it)) {
                jumpToH5(configInfoListBean)
                setSensorsData(it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        holder.ivGet?.setOnClickListener {
            if (!ClickUtils.isFastClick(it)) {
                jumpToH5(configInfoListBean)
                setSensorsData(it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Sent on every bind, so each rebind reports another exposure.
        try {
            val map = HashMap<String, Any>()
            map["page"] = 219
            map["pageType"] = "新首页"
            map["prePosition"] = "新首页"
            SensorsTracker.trackEvent("newUserBenefitsFloorExposure", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a null view, an explicit $AppClick event is tracked. With a view, the same properties
     * are attached to that view for its auto-tracked click. Only JSONObject.put can throw the
     * caught JSONException.
     */
    fun setSensorsData(view: View?) {
        try {
            val properties = JSONObject()
            properties.put("moduleId", "77")
            properties.put("routerId", "7")
            properties.put("componentId", "202")
            properties.put("businessId", 4)
            properties.put("timestampNow", System.currentTimeMillis().toString())
            if (view == null) {
                SensorsDataAPI.sharedInstance().track("\$AppClick", properties)
            } else {
                SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * rvGood, rvCoupon, tvGoodTitle and tvGoodSubTitle are non-null Kotlin properties, so creating
     * the holder fails if the layout lacks those ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGoodTitle: TextView = itemView.findViewById(R.id.tvGoodTitle)
        val tvGoodSubTitle: TextView = itemView.findViewById(R.id.tvGoodSubTitle)
        val rvGood: NormalInnerRecyclerView = itemView.findViewById(R.id.rvGood)
        val overScrollLayout: OverScrollLayout? = itemView.findViewById(R.id.over_scroll_container)
        val tvMore: TextView? = itemView.findViewById(R.id.tvMore)
        val rvCoupon: NormalInnerRecyclerView = itemView.findViewById(R.id.rvCoupon)
        val ivGet: ImageView? = itemView.findViewById(R.id.ivGet)
        val ivBg: ImageView? = itemView.findViewById(R.id.ivBg)
    }

    /**
     * The helper is cached in the base-class field. The first call creates a LinearLayoutHelper,
     * and later calls return that same instance.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        if (helper == null) {
            val linearLayoutHelper = LinearLayoutHelper()
            helper = linearLayoutHelper
        }
        return helper as LayoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(getRootView(parent, R.layout.recycler_item_home_level))
    }

    override fun getItemCount(): Int {
        // Returns 1 for any non-empty data source, because only the first entry is displayed.
        return if (newDataSource.size > 0) 1 else 0
    }

    //处理领券
    private fun jumpToH5(configInfoListBean: Any?) {
        (configInfoListBean as? FloorInfoListBean.ConfigInfoListBean)?.run {
            // Logged-out users are sent to login and the method returns without opening anything.
            if (!AccountHelper.isLoggedIn()) {
                //去登录
                LoginActivity.startLogin(activity)
                return
            }
            // parseUrl returns null for unsupported links, and the null is then passed to show
            // unchanged.
            var url: String? = parseUrl(this.jumpAddress)
            try {
                if (url != null) {
                    // Keeps only the part before the first "?", dropping the resolved link's query
                    // string.
                    if (url.contains("?")) {
                        url = url.subSequence(0, url.indexOf("?")).toString()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SHActionBrowserFragmentInner.show(activity, url, "示例商城")
        }
    }

    private fun parseUrl(url: String?): String? {
        url?.run {
            if (this.startsWith("tastyfood://shop.example")) {
                val parse = Uri.parse(this)
                RouterConstant.getPageByValue(parse.getQueryParameter("routerId"))?.run {
                    val protocolH5 =
                        "tastyfood://shop.example$this?" + parse.encodedQuery
                    val urlH5 = Uri.parse(protocolH5)
                    // The rebuilt URL carries the same query, so this returns the first linkUrl
                    // value found in the original link.
                    for (key in urlH5.queryParameterNames) {
                        if ("linkUrl" == key) {
                            return urlH5.getQueryParameter(key)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * The same view type is used for every position.
     */
    override fun getViewType(position: Int): Int {
        return 26
    }
}
