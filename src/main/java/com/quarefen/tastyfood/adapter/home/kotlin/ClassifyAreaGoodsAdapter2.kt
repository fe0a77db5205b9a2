/*
 * Shows home-feed goods and ads in a paged, staggered-grid RecyclerView, with one footer row after
 * the data that shows either a loading spinner or an end-of-list row. A GoodsLoadUtil supplies
 * pages through two LiveData streams: loading status drives the footer type and a network-error
 * count, and each goods batch is appended to newDataSource while rangeArray and the session
 * rangeList record each batch's index range. Binding the loading footer, or preload() once
 * scrolling passes a batch's midpoint, asks loadUtil for the next page. ProductViewHolder resets a
 * recycled row, then fills image, title, promotion tag, prices and cart button, in that order, and
 * sends exposure and click analytics. Its cart buttons either open a route or submit an
 * AddToCartRequest.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.HomeRecommendState
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.kotlin.NewHomeGoods
import com.quarefen.tastyfood.bean.kotlin.NewPrice
import com.quarefen.tastyfood.log.sensorsdata.EventTracker
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.main.home.ClassifyGoodsFragment
import com.quarefen.tastyfood.main.home.GoodsLoadUtil
import com.quarefen.tastyfood.main.home.KtGoodsFragmentModel
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.service.AddToCartRequest
import com.quarefen.tastyfood.service.CartAddCallback
import com.quarefen.tastyfood.util.CartAnimationHelper
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView
import com.quarefen.tastyfood.widget.CircleRectangleImageView
import com.quarefen.tastyfood.widget.DefaultPictureDrawable
import com.quarefen.tastyfood.widget.tagtext.TagTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.extensions.LayoutContainer
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import unnamed.AccountHelper
import unnamed.CodeValue
import unnamed.DensityUtil
import unnamed.ExposureTracker
import unnamed.HomeFloorClickListener
import unnamed.NetworkStateListener

/**
 * activityContext must be an Activity, because addCartUtils casts it, and it must be a
 * LifecycleOwner for the LiveData observers in init to be attached. networkCallback is later cast
 * to ClassifyGoodsFragment in scroll and click handlers, so any other type throws
 * ClassCastException there. loadPosition is passed to GoodsLoadUtil, and when it is 0 each batch's
 * range is also recorded in the shared HomeRecommendState session.
 */
class ClassifyAreaGoodsAdapter2(val activityContext: Context, val model: KtGoodsFragmentModel, val networkCallback: NetworkStateListener, val loadPosition: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to true the first time the end-of-list footer is bound and never reset by this adapter.
     */
    var isLoadFinish = false

    /**
     * Status codes pushed by loadUtil.loadingStatus. Only LOADING_COMPLETE changes the footer to
     * the end-of-list row; every other status keeps the loading footer.
     */
    companion object {
        const val ADAPTER_STATUS_LOADING = 1
        const val ADAPTER_STATUS_NORMAL = 2
        const val ADAPTER_STATUS_LOADING_COMPLETE = 3
        const val ADAPTER_STATUS_LOADING_FAIL = 4
        /**
         * Loaded once from the application context and shared by every LoadingViewHolder of every
         * adapter instance, so cancelling it in one holder affects the spinner for all of them.
         */
        val rotateAnimation: Animation = AnimationUtils.loadAnimation(AppContext.getInstance().applicationContext, R.anim.anim_bottom_progress_bar_loading)
    }

    //记录网络错误次数
    var netErrorTikCount = 0

    /**
     * Copied into each ProductViewHolder when it is created. Holders that already exist keep the
     * old values if these fields change later.
     */
    var tabPosition = 0
    var tabName = ""
    /**
     * Receives the product or ad tap, with its position and event id, after the click analytics
     * are sent.
     */
    var clickListener: HomeFloorClickListener? = null
    var adapterStatus = ADAPTER_STATUS_LOADING
    var preAdapterStatus = ADAPTER_STATUS_LOADING
    protected var newDataSource: ArrayList<NewHomeGoods> = ArrayList()
    /**
     * Holds the paging state and exposes the loadingStatus and goodsList LiveData observed in
     * init.
     */
    var loadUtil: GoodsLoadUtil = GoodsLoadUtil(model, loadPosition, networkCallback)
    /**
     * Written by a successful add-to-cart with the tapped row's product image view.
     */
    var startView: View? = null
    val addCartUtils = CartAnimationHelper(activityContext as Activity)
    /**
     * Index range of the most recent batch, as [end of previous batch, last index of this batch].
     * -1, -1 means nothing has been loaded yet. Example: a first batch of 20 gives (-1, 19) and a
     * second batch of 20 gives (19, 39).
     */
    var rangeArray: Array<Int> = arrayOf(-1, -1)
    /**
     * Captured once in init from GoodsLoadUtil.markCode. It is used only as an on/off check before
     * copying loadUtil.recommendCode into cart requests.
     */
    var recommendCode: String? = null

    /**
     * Keeps the previous status so that a fail-to-loading transition can be detected. The full
     * notifyDataSetChanged is needed because the footer's view type (17 or 19) depends on
     * adapterStatus.
     */
    private val statusChangingObserver = Observer<Int> {
        preAdapterStatus = adapterStatus
        adapterStatus = it
        if (adapterStatus == ADAPTER_STATUS_LOADING_FAIL) {
            if (netErrorTikCount == 0) netErrorTikCount += 1
        } else {
            if (preAdapterStatus == ADAPTER_STATUS_LOADING_FAIL && adapterStatus == ADAPTER_STATUS_LOADING) {
                netErrorTikCount = 0
            }
        }

        notifyDataSetChanged()
    }

    /**
     * The empty check runs before addData appends, so it tests the list as it was before this
     * batch. An empty list, for example after clear(), restarts the range at -1. An empty batch
     * changes nothing, and that includes the range.
     */
    private var dataChangingObserver = Observer<ArrayList<NewHomeGoods>> {
        if (newDataSource.isEmpty()) {
            rangeArray[0] = -1
            rangeArray[1] = -1
        }
        if( it.size!=0 ){
            rangeArray[0] =rangeArray[1]
            rangeArray[1] = rangeArray[0] + it.size
            if(loadPosition==0){
                // rangeList stores inclusive start/end indices. With rangeArray (19, 39) the
                // stored entry is [20, 39].
                HomeRecommendState.getSession().rangeList.add(arrayOf(rangeArray[0] + 1, rangeArray[1]))
                LogUtil.debug("HomeRecommend", "添加数据  开始的下标:${rangeArray[0] + 1}-------结束的下标:${rangeArray[1]}")
            }
            addData(it)
        }
    }

    /**
     * Both observers are bound to the activity lifecycle. If the context is not a LifecycleOwner,
     * no status or data updates ever reach this adapter and recommendCode stays null.
     */
    init {
        if (activityContext is LifecycleOwner) {
            loadUtil.loadingStatus.observe(activityContext, statusChangingObserver)
            loadUtil.goodsList.observe(activityContext, dataChangingObserver)
            recommendCode = GoodsLoadUtil.markCode
        }
    }

    /**
     * Restarts the spinner whenever a loading footer scrolls back into view, because
     * onViewDetachedFromWindow paused it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is LoadingViewHolder) {
            holder.showLoading()

        }
        // Only the first tab reports scroll progress. It posts 301 when another page exists and
        // the attached row is within 20 items of the end. Otherwise it posts 300 once the row is
        // at least changeOthersTriggerCount rows past the last recorded start, after subtracting
        // 2. Example: with disPlayProductStartNum 0 and a trigger count of 10, attaching position
        // 12 gives 12 - 2 - 0 = 10, which stores 12 and posts 300.
        if (tabPosition == 0) {
            val position = holder.adapterPosition
            val sPosition = (loadUtil.networkCallback as ClassifyGoodsFragment).disPlayProductStartNum
            val showLoading = GoodsLoadUtil.preLoadHasNextPage && itemCount - position <= 20
            if (showLoading) {
                EventBus.getDefault().post(CodeValue(301))
            } else if (position - 2 - sPosition >= GoodsLoadUtil.changeOthersTriggerCount && !showLoading) {
                (loadUtil.networkCallback as ClassifyGoodsFragment).disPlayProductStartNum = position
                EventBus.getDefault().post(CodeValue(300))

            }
        }
    }

    /**
     * Releases every exposure id that this row registered while bound, so a recycled holder starts
     * its next bind with an empty list.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is LoadingViewHolder) {
            holder.pauseLoading()
        }
        if (holder is ProductViewHolder) {
            holder.expoIds.forEach {
                ExposureTracker.release(it)
            }
            holder.expoIds.clear()
        }
    }

    /**
     * The extra slot is the single footer row, which always sits at index newDataSource.size. An
     * empty list therefore still has one item.
     */
    override fun getItemCount(): Int {
        return newDataSource.size + 1
    }

    /**
     * 16 is a product or ad row. The footer slot is 17 (end-of-list) when the status is
     * LOADING_COMPLETE, and 19 (loading) otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= newDataSource.size) if (adapterStatus == ADAPTER_STATUS_LOADING_COMPLETE) 17 else 19 else 16
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // Both footer layouts span the full width of a StaggeredGridLayoutManager, so the
            // footer is never placed in a single column.
            17 -> {
                val view = LayoutInflater.from(GsonUtils2.appContext).inflate(R.layout.recycler_item_home_bottom, parent, false)
                val lp = view.layoutParams
                if (lp is StaggeredGridLayoutManager.LayoutParams) {
                    lp.isFullSpan = true
                }
                return CompleteViewHolder(view)
            }
            19 -> {
                val loadingView = LayoutInflater.from(GsonUtils2.appContext).inflate(R.layout.recycler_item_home_bottom_loading, parent, false)
                val loadingLP = loadingView.layoutParams
                if (loadingLP is StaggeredGridLayoutManager.LayoutParams) {
                    loadingLP.isFullSpan = true
                }
                return LoadingViewHolder(loadingView)
            }
            else -> {
                // Product rows get the current tab's position and name at creation time.
                // ProductViewHolder uses them for analytics and cart requests.
                val view = LayoutInflater.from(GsonUtils2.appContext).inflate(R.layout.recycler_item_classify_area_goods, parent, false)
                val holder = ProductViewHolder(view)
                holder.tabPosition = tabPosition
                holder.tabName = tabName
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.onBindViewHolder(holder, this, position, loadUtil.recommendCode)
        } else if (holder is LoadingViewHolder) {
            // Binding the loading footer is what requests the next page. When itemCount is 1,
            // meaning there are no goods yet, no request is made here, and the footer is made
            // invisible.
            holder.onBindViewHolder(position)
            holder.showLoading()
            if (itemCount > 1) {
                loadUtil.startLoadData(isChangeOther = false)
            }
        } else if (holder is CompleteViewHolder) {
            holder.onBindViewHolder(position)
            isLoadFinish = true
        }
    }

    /**
     * The first non-empty batch uses a full refresh. Later batches rebind the old footer slot as
     * the first new item and insert the rest. Example: with 10 goods and 5 new ones, position 10
     * is changed and positions 11 to 15 are inserted, so the footer moves to 15. A null or empty
     * list does nothing.
     */
    fun addData(list: List<NewHomeGoods>?) {
        if (newDataSource.isEmpty() && list != null && list.isNotEmpty()) {
            newDataSource.addAll(list)
            notifyDataSetChanged()
        } else {
            if (list != null && list.isNotEmpty()) {

                val positionStart = newDataSource.size
                newDataSource.addAll(list)
                val positionEnd = positionStart + list.size
                notifyItemChanged(positionStart)
                for (i in positionStart + 1..positionEnd) {
                    notifyItemInserted(i)
                }
            }
        }
    }

    /**
     * Only empties the list. It sends no notification to the RecyclerView, so the caller must
     * refresh it, and it leaves rangeArray as it is until the next batch resets it.
     */
    fun clear() {
        newDataSource.clear()
    }

    /**
     * Drops every item from index to the end and keeps rangeCount + 1 batch ranges in the session.
     * It then restores rangeArray from the last kept range and points loadUtil at that batch
     * count. An out-of-range index does nothing. last() throws if the session's rangeList is empty
     * after trimming. No notify call is made here.
     */
    fun clearWithIndex(index: Int) {
        if(index < 0 || index >= newDataSource.size) return
        val needRemainCount : Int = HomeRecommendState.getSession().rangeCount + 1
        for ( i in newDataSource.size -1 downTo index) {
            newDataSource.removeAt(i)
        }
        val rangeList = HomeRecommendState.getSession().rangeList
        for(i in rangeList.size - 1 downTo needRemainCount){
            rangeList.removeAt(i)
        }
        LogUtil.debug("HomeRecommend", "删除完成之后剩下的数据总数:${newDataSource.size}")
        val rangeList2 = HomeRecommendState.getSession().rangeList
        rangeArray[0] = rangeList2.last()!![0]
        rangeArray[1] = rangeList2.last()!![1]
        loadUtil.setCurrentIndex(needRemainCount)
    }

    /**
     * Holds per-bind state: exposure ids, price flags and cached prices. initShopCart reads that
     * state, so initPromotionTag and initPrice must run before it on each bind.
     */
    class ProductViewHolder(override var containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Ids returned by ExposureTracker.trackExposure for this row. The adapter releases and
         * clears them on detach.
         */
        var expoIds: ArrayList<Int> = ArrayList()
        var tabPosition = 0
        var tabName = ""
        fun onBindViewHolder(holder: ProductViewHolder, adapter: ClassifyAreaGoodsAdapter2, position: Int, markCode: String?) {

            // Stored so that the impression calls below report the row index of this bind.
            holder.postion = position

            val itemCount = adapter.itemCount
            if (position == itemCount - 1) {
                val goodsBean = adapter.newDataSource.getOrNull(position)
                if (goodsBean != null) {
                    if (goodsBean.outFlag != 3 || goodsBean.outFlag != 1) {
                        adapter.newDataSource.add(NewHomeGoods(outFlag = 1))
                        containerView.findViewById<TagTextView>(R.id.tvTitle)?.post {
                            adapter.adapterStatus = ADAPTER_STATUS_LOADING
                            adapter.notifyItemChanged(adapter.newDataSource.size - 1)
                        }
                    }
                }
            }

            // markCode is written onto the shared NewHomeGoods item itself, so later click and
            // cart analytics read the code that was current at the last bind.
            val productsBean = adapter.newDataSource.getOrNull(position)
            productsBean?.markCode = markCode

            //判断广告和产品
            val isAd = productsBean?.type == 2
            val zoneType = if (isAd) "瀑布流图片广告" else "瀑布流商品"
            val title = if (isAd) productsBean?.title ?: "" else productsBean?.productName ?: ""

            expoIds.add(ExposureTracker.trackExposure(getExpoMap(position, zoneType, title), "homeViewNew"))
            ExposureTracker.trackExposure(productsBean, position, getMap(position, zoneType, title))
            //全部隐藏
            resetAll()
            //根据类型展示信息或隐藏信息
            if (!isAd) {
                containerView.findViewById<ConstraintLayout>(R.id.cl_view)?.visibility = View.VISIBLE
                initImage(productsBean)
                initTitle(productsBean)
                initPromotionTag(productsBean)
                // Any exception while filling prices hides all price views, so no half-filled
                // price area is shown.
                try {
                    initPrice(productsBean)
                } catch (e:Exception) {
                    resetPrice()
                }
                initShopCart(adapter, productsBean, position, 0)
            } else {
                initAd(productsBean)
            }
            //神策 item 埋点
            containerView.setOnClickListener { v: View? ->
                var positionEventClick=position
                val pos: Int = (adapter.loadUtil.networkCallback as ClassifyGoodsFragment).disPlayProductStartNum
                if (positionEventClick > pos) {
                    (adapter.loadUtil.networkCallback as ClassifyGoodsFragment).disPlayProductStartNum = positionEventClick
                }

                // send sensor analytics
                var eventId: Int
                // Attached to the tapped view through setViewProperties, so the auto-tracked click
                // carries these fields.
                val properties: JSONObject = JSONObject()
                try {
                    properties.put("businessId", "4")
                    properties.put("moduleId", "53")
                    properties.put("routerId", "7")
                    properties.put("timestampNow", System.currentTimeMillis())
                } catch (ignored: JSONException) {
                }
                val map = HashMap<String?, Any?>()
                // Goods send event id 20 and a homeClickNew event. Ads send id 21 with
                // homeClickNew and adClick. Both then send commodityDetail with product id, name
                // and the displayed first price.
                if (productsBean?.type != 2) {
                    try {
                        val status = if (productsBean!!.soldOut == true) 0 else 1
                        properties.put("componentId", 7)  //瀑布流单个元素id
                        properties.put("extra", "ssuid=" + productsBean.productId
                                + "&sellingPrice=" + holder.containerView.findViewById<TextView>(R.id.tvFirstPrice).text
                                + "&commodityRank=" + positionEventClick
                                + "&commodityStatus=" + status
                                + "&floorName=" + tabName
                                + "&promotionId=0" +
                                "&markCode=" + productsBean.markCode +
                                "&isAdvanceBooking=" +
                                (if (productsBean.button?.preSale == true) 1 else 0) +
                                "&payButton=" + EventTracker.ProductEvents.getActionName(productsBean.button?.buttonType ?: 0))
                    } catch (ignored: JSONException) {
                    }
                    eventId = 20
                    //神策产品点击事件
                    map["page"] = 154
                    map["pageType"] = "新首页"
                    map["prePosition"] = "首页瀑布流"
                    map["elementRank"] = positionEventClick+1
                    map["elementType"] = "瀑布流商品"
                    map["belongingLabel"] = (tabPosition + 1).toString()
                    map["markCode"] = productsBean?.markCode
                    val tId = productsBean?.productName ?: ""
                    map["titleName"] = tId
                    // When a second price entry exists, it overwrites the first in
                    // pricePerCommodity.
                    productsBean?.priceList?.getOrNull(0)?.let {
                        map["pricePerCommodity"] = it.price
                    }
                    productsBean?.priceList?.getOrNull(1)?.let {
                        map["pricePerCommodity"] = it.price
                    }
                    SensorsTracker.trackEvent(
                        "homeClickNew",
                        SensorsTracker.mapToJsonWithModule(map)
                    )
                } else {
                    try {
                        properties.put("componentId", 6)
                        properties.put(
                            "extra", "floorName=" + tabName + "&floorRank=" + tabPosition
                                    + "&componentgrid=" + positionEventClick
                                    + "&abType=" + productsBean?.type
                                    + "&adName=" + URLEncoder.encode(productsBean?.title, "utf-8")
                        )
                    } catch (ignored: Exception) {
                    }
                    eventId = 21
                    map["page"] = 154
                    map["pageType"] = "新首页"
                    map["prePosition"] = "首页瀑布流"
                    map["elementRank"] = positionEventClick+1
                    map["elementType"] = "瀑布流图片广告"
                    map["titleName"] = productsBean?.title ?: ""
                    map["belongingLabel"] = (tabPosition + 1).toString()
                    SensorsTracker.trackEvent(
                        "homeClickNew",
                        SensorsTracker.mapToJsonWithModule(map)
                    )
                    SensorsTracker.trackEvent(
                        "adClick",
                        SensorsTracker.mapToJsonWithModule(map)
                    )
                }
                // These keys are added after the branch events above were sent. pricePerCommodity
                // is replaced by the text currently shown in tvFirstPrice.
                map["commodityID"] = productsBean?.productId.toString() + ""
                map["pricePerCommodity"] = containerView.findViewById<TextView>(R.id.tvFirstPrice)?.text
                map["commodityName"] = productsBean?.productName
                SensorsTracker.trackEvent(
                    "commodityDetail",
                    SensorsTracker.mapToJsonWithModule(map)
                )
                SensorsDataAPI.sharedInstance().setViewProperties(v, properties)
                // The routing callback runs after all analytics for the tap, and auto-click
                // tracking runs last.
                adapter.clickListener?.onFloorClickedThroughRouter(positionEventClick, productsBean, eventId)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            //瀑布流商品埋点
            try {
                // If productsBean or soldOut is null, the !! throws, the catch prints it, and no
                // impression is sent for this bind.
                val status = if (productsBean?.soldOut!!) 0 else 1
                if (isAd) {
                    SensorShowHelper().trackFloorImpression(
                        tabName,
                        tabPosition,
                        this.postion,
                        productsBean.type!!,
                        productsBean.title
                    )
                } else {
                    SensorShowHelper().trackPromotionImpression(
                        productsBean?.productId,
                        containerView.findViewById<TextView>(R.id.tvFirstPrice)?.text.toString(),
                        this.postion,
                        status,
                        tabName, 0,
                        adapter.loadUtil.recommendCode, if (productsBean.button?.preSale == true) 1 else 0, EventTracker.ProductEvents.getActionName(productsBean.button?.buttonType ?: 0)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Builds the exposure properties whose returned tracker id is kept in expoIds. elementRank
         * and belongingLabel are one-based, so position 0 on tab 0 reports 1 and "1".
         */
        fun getExpoMap(position: Int, title: String, name: String): HashMap<String, Any?> {
            val map =
                HashMap<String, Any?>()
            map["page"] = 154
            map["pageType"] = "新首页"
            map["prePosition"] = "首页瀑布流"
            map["elementRank"] = position + 1
            map["elementType"] = title
            map["titleName"] = name
            map["belongingLabel"] = (tabPosition + 1).toString()
            return map
        }

        /**
         * Same fields as getExpoMap, returned as a read-only Map for the per-item exposure call.
         */
        fun getMap(position: Int, title: String, name: String): Map<String, Any?> {
            val map =
                HashMap<String, Any?>()
            map["page"] = 154
            map["pageType"] = "新首页"
            map["prePosition"] = "首页瀑布流"
            map["elementRank"] = position + 1
            map["elementType"] = title
            map["titleName"] = name
            map["belongingLabel"] = (tabPosition + 1).toString()
            return map
        }

        private fun resetAll() {
            containerView.findViewById<TagTextView>(R.id.tvTitle)?.text = ""
            containerView.findViewById<TextView>(R.id.tvActive)?.text = ""
            containerView.findViewById<TextView>(R.id.tvActive)?.visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tvSpecialPriceTag)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.text = ""
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.text = ""
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.text = ""
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvUnitMoney)?.text = ""
            containerView.findViewById<TextView>(R.id.tvUnitMoney)?.visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.max_tag)?.visibility = View.GONE
            containerView.findViewById<CircleRectangleImageView>(R.id.iv_ad)?.visibility =
                View.GONE
            containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.visibility =
                View.GONE
            containerView.findViewById<ConstraintLayout>(R.id.cl_view)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvBoughtInfo)?.visibility =
                View.GONE

        }

        /**
         * The {height} placeholder in the picture URL is replaced with 600 before loading. An
         * empty URL, or an exception thrown by the loader, leaves the default placeholder
         * drawable.
         */
        private fun initImage(productsBean: NewHomeGoods? = null) {
            val pictureUrl = productsBean?.pictureUrl
            if (!TextUtils.isEmpty(pictureUrl)) {
                try {
                    ImageUtils2.loadImage(
                        containerView.findViewById(R.id.ivIcon),
                        productsBean?.pictureUrl?.replace("{height}", "600"), placeHolderDrawable = DefaultPictureDrawable(36f))
                } catch (e: Exception) {
                    containerView.findViewById<CircleRectangleImageView>(R.id.ivIcon)?.setImageDrawable(
                        DefaultPictureDrawable(36f)
                    )
                }
            } else {
                containerView.findViewById<CircleRectangleImageView>(R.id.ivIcon)?.setImageDrawable(
                    DefaultPictureDrawable(36f)
                )
            }
        }

        private fun initTitle(productsBean: NewHomeGoods? = null) {
            var productName = productsBean?.productName
            var goodsLabelPosition : Int = 0
            var labelImageCount : Int = 0
            var labelImageList : ArrayList<Bitmap> = ArrayList()

            // Goods with standard == false get an approximate weight appended, truncated to whole
            // grams. Example: a weight of 250.7 is shown as 250g after the name.
            if (productsBean != null && productsBean.standard == false) {
                productName = productsBean.productName + "约" + productsBean.weight?.toInt() + "g"
            }
            // Stops before the label and bought-info steps when the layout has no title view.
            if (containerView.findViewById<View>(R.id.tvTitle) == null) return
            containerView.findViewById<TagTextView>(R.id.tvTitle)?.setText(productName)
            if (productsBean != null && !productsBean.productLabels.isNullOrEmpty()) {
                labelImageCount = productsBean.productLabels!!.size

                productsBean.productLabels!!.forEach { labelItem ->
                    Glide.with(containerView.findViewById<View>(R.id.tvTitle)).asBitmap().load(labelItem.pictureUrl).into(object : SimpleTarget<Bitmap>() {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // 收集已加载完成的标签图片
                            goodsLabelPosition++
                            labelImageList.add(resource)
                        }

                    })
                }

            }
            if (!TextUtils.isEmpty(productsBean?.boughtInfo)) {
                containerView.findViewById<TextView>(R.id.tvBoughtInfo)?.text = productsBean?.boughtInfo
                containerView.findViewById<TextView>(R.id.tvBoughtInfo)?.visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.tvBoughtInfo)?.visibility = View.GONE
            }
        }

        /**
         * Scales each axis separately to reach the exact target size, so the aspect ratio can
         * change. Example: 200x100 scaled to 100x100 uses factors 0.5 and 1.0. Bitmap.createBitmap
         * is called with filtering enabled.
         */
        fun zoomImg(image: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            // 获取这个图片的宽和高
            val width = image.width
            val height = image.height
            // 创建操作图片用的matrix对象
            val matrix = Matrix()
            // 计算宽高缩放率
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            // 缩放图片动作
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(image, 0, 0, width, height, matrix, true)
        }

        /**
         * Also sets isHasTag, which initShopCart uses later to choose the price spacing. Any
         * non-null activityLabel shows the tag, including an empty one.
         */
        private fun initPromotionTag(productsBean: NewHomeGoods? = null) {
            //促销标签
            containerView.findViewById<TextView>(R.id.tvActive).visibility = View.GONE
            isHasTag = false
            if (productsBean != null && productsBean.activityLabel != null) {
                containerView.findViewById<TextView>(R.id.tvActive).visibility =
                    View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvActive).text =
                    productsBean.activityLabel
                isHasTag = true
            }
        }

        /**
         * Entries in maxPriceList take precedence over priceList, and the two are never mixed. The
         * first entry becomes the bold current price plus the per-unit price and mark icon. The
         * second becomes a struck-through reference price. priceCount ends between 0 and 2.
         */
        private fun initPrice(productsBean: NewHomeGoods? = null) {
            //价格
            containerView.findViewById<ImageView>(R.id.max_tag).visibility = View.GONE
            StringUtils2.removeStrikeThrough(
                containerView.findViewById<TextView>(R.id.tvSecondPriceAll)
            )
            resetPrice()
            priceCount = 0
            isHasPerPrice = false
            if (productsBean != null) {
                if (!productsBean.maxPriceList.isNullOrEmpty()) {
                    val maxPriceBean = productsBean.maxPriceList!!.getOrNull(0)
                    maxPriceBean?.let {
                        handleFirstPrice(it, productsBean)
                        handleUnitPrice(productsBean, it)
                        handleMaxMark(productsBean, it)
                    }

                    val maxPriceBean1 = productsBean.maxPriceList!!.getOrNull(1)
                    maxPriceBean1?.let { handleSecondPrice(it, productsBean) }
                } else if (!productsBean.priceList.isNullOrEmpty()) {
                    val priceBean = productsBean.priceList!!.getOrNull(0)
                    priceBean?.let {
                        handleFirstPrice(it, productsBean)
                        handleUnitPrice(productsBean, it)
                        handleSpecialMark(productsBean, it)
                    }
                    val priceBean1 = productsBean.priceList!!.getOrNull(1)
                    priceBean1?.let {
                        handleSecondPrice(it, productsBean)

                    }
                }
            }
        }

        /**
         * Shows the mark icon only when the price entry has a picture URL. Otherwise it stays
         * hidden as reset by initPrice.
         */
        private fun handleMaxMark(productsBean: NewHomeGoods, maxPriceBean: NewPrice) {
            if (!TextUtils.isEmpty(maxPriceBean.picUrl)) {
                containerView.findViewById<ImageView>(R.id.max_tag).visibility =
                    View.VISIBLE
                ImageUtils2.loadImage(
                    containerView.findViewById(R.id.max_tag),
                    maxPriceBean.picUrl)
            }
        }

        private fun handleSpecialMark(productsBean: NewHomeGoods, priceBean: NewPrice) {
            if (!TextUtils.isEmpty(priceBean.picUrl)) {
                containerView.findViewById<ImageView>(R.id.max_tag).visibility =
                    View.VISIBLE
                ImageUtils2.loadImage(
                    containerView.findViewById(R.id.max_tag),
                    priceBean.picUrl)
            }
        }

        /**
         * periodMoney keeps the raw price for the cart request and the cart-click analytics. A
         * null price is shown as formatPrice(0.0) and stored as 0.0.
         */
        private fun handleFirstPrice(priceBean: NewPrice, value: NewHomeGoods) {
            if (priceBean.price != null) {
                periodMoney = priceBean.price!!
            } else {
                periodMoney = 0.0
            }
            setPrice(
                containerView.findViewById<View>(R.id.tvFirstPrice) as TextView,
                StringUtils2.formatPrice(priceBean.price ?: 0.00)
            )

            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.paint?.isFakeBoldText =
                true
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.text =
                "/" + value.unit
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.visibility =
                View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.visibility =
                View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.visibility =
                View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.paint?.isFakeBoldText =
                true
            priceCount++
        }

        /**
         * The second price is shown with a leading currency sign and the item's unit, and is
         * struck through.
         */
        private fun handleSecondPrice(priceBean: NewPrice, value: NewHomeGoods) {
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.text = "¥" + StringUtils2.formatPrice(
                priceBean.price ?: 0.0
            ) + "/" + value.unit
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.visibility =
                View.VISIBLE
            StringUtils2.applyStrikeThrough(
                containerView.findViewById<TextView>(R.id.tvSecondPriceAll)
            )
            priceCount++
        }

        /**
         * Only non-standard goods show a per-portion price. isHasPerPrice tells initShopCart which
         * spacing to use. unitPeriodMoney is sent with the cart request.
         */
        private fun handleUnitPrice(value: NewHomeGoods, priceBean: NewPrice) {
            if (value.standard == false) {
                unitPeriodMoney = priceBean.unitPeriodPrice ?: 0.0
                containerView.findViewById<TextView>(R.id.tvUnitMoney).text = "每份约¥" + StringUtils2.formatPrice(
                    priceBean.unitPeriodPrice ?: 0.0
                )
                containerView.findViewById<TextView>(R.id.tvUnitMoney).visibility =
                    View.VISIBLE
                isHasPerPrice = true
            }
        }

        /**
         * Per-bind display state read by initShopCart. initPrice resets priceCount and
         * isHasPerPrice, and initPromotionTag resets isHasTag.
         */
        var priceCount = 0
        var isHasTag = false
        var isHasPerPrice = false
        var periodMoney = 0.0
        var unitPeriodMoney = 0.0
        private fun resetPrice() {
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvUnitMoney)?.visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.max_tag)?.visibility = View.GONE
        }

        /**
         * Shows the integer part at 16dp and the decimal point plus fraction at 12dp. Example:
         * "12.50" has dotIndex 2, so "12" is 16dp and ".50" is 12dp. With no dot, or a dot at
         * index 0, the text has no size spans.
         */
        private fun setPrice(textView: TextView, price: String) {
            val ss = SpannableString(price)
            val dotIndex = price.indexOf(".")
            if (dotIndex > 0) {
                ss.setSpan(
                    AbsoluteSizeSpan(16, true),
                    0,
                    dotIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                ss.setSpan(
                    AbsoluteSizeSpan(12, true),
                    dotIndex,
                    price.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            textView.text = ss
        }

        //购物车加购
        private fun initShopCart(
            adapter: ClassifyAreaGoodsAdapter2,
            productsBean: NewHomeGoods? = null,
            position: Int,
            areaPosition: Int
        ) {
            // With no button data, both cart controls stay hidden from resetAll. overWidthButton
            // == false selects the small cbBuy icon. true or null selects the wide bt_bottom
            // image.
            if (productsBean?.button != null) {
                if (productsBean.button!!.overWidthButton == false) {
                    containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.visibility =
                        View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.bt_bottom)?.visibility =
                        View.GONE
                    containerView.findViewById<View>(R.id.line2)?.visibility = View.GONE
                    if (productsBean.button!!.icoSmall != null && productsBean.button!!.icoSmallWidth != null && productsBean.button!!.icoSmallHeight != null) {
                        containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy).setImageUrl(
                            productsBean.button!!.icoSmall, productsBean.button!!.icoSmallWidth!!.toFloat(),
                            productsBean.button!!.icoSmallHeight!!.toFloat()
                        )
                    }
                    containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.bindGoodsId(
                        if (productsBean.productId== null) -1 else productsBean.productId!!
                    )
                    // Analytics are sent first on every tap. Then the tap stops, in order, on a
                    // fast repeat click, a missing productId, or a logged-out user (who is sent to
                    // login). A buyRoute is navigated to instead of adding. Otherwise one unit is
                    // submitted to the cart. Every exit path calls trackViewOnClick.
                    containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.setOnClickListener { v ->
                        // send sensor analytics
                        val pos = (adapter.loadUtil.networkCallback as ClassifyGoodsFragment).disPlayProductStartNum
                        if (position > pos) {
                            (adapter.loadUtil.networkCallback as ClassifyGoodsFragment).disPlayProductStartNum = position
                        }
                        val carBuyPosition=position
                        var properties: JSONObject = JSONObject()
                        try {
                            properties.put("businessId", "4")
                            properties.put("moduleId", "53")
                            properties.put("routerId", "7")
                            properties.put("timestampNow", System.currentTimeMillis());
                        } catch (ignored: JSONException) {
                        }
                        try {
                            val status = if (productsBean.soldOut == true) 0 else 1
                            properties.put("componentId", 7)  //瀑布流单个元素id
                            // sellingPrice uses the periodMoney cached by initPrice, not the
                            // displayed text.
                            properties.put("extra", "ssuid=" + productsBean.productId
                                    + "&sellingPrice=" + periodMoney
                                    + "&commodityRank=" + carBuyPosition
                                    + "&commodityStatus=" + status
                                    + "&floorName=" + tabName
                                    + "&promotionId=0" +
                                    "&markCode=" + productsBean.markCode +
                                    "&isAdvanceBooking=" +
                                    (if (productsBean.button?.preSale == true) 1 else 0) +
                                    "&payButton=" + EventTracker.ProductEvents.getActionName(productsBean.button?.buttonType ?: 0))
                        } catch (ignored: JSONException) {
                        }
                        SensorsDataAPI.sharedInstance().trackViewAppClick(
                            containerView.findViewById<View>(R.id.cbBuy),
                            properties
                        )

                        //神策结束
                        //加购逻辑
                        if (ClickUtils.isFastClick(v)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        if (productsBean.productId == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        if (!AccountHelper.isLoggedIn()) {
                            LoginActivity.startLogin(adapter.activityContext)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }

                        //加购路径
                        if (!productsBean.button?.buyRoute.isNullOrEmpty()) {
                            RouterNavigator.navigate(adapter.activityContext, productsBean.button?.buyRoute)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        val productList = ArrayList<ProductAddCart>()
                        productList.add(ProductAddCart(productsBean.productId!!, 1, periodMoney, unitPeriodMoney))
                        val cartRequest = AddToCartRequest(
                            adapter.activityContext, null, productList,
                            object : CartAddCallback() {
                                override fun onAddSuccess() {
                                    // On success the row's product image is handed to the adapter
                                    // as startView.
                                    adapter.startView = containerView.findViewById(R.id.ivIcon)
                                }
                            }, "首页瀑布流", productsBean.activityLabel,
                            position, areaPosition, tabPosition + 1
                        )
                        // The non-empty check is on the code captured at adapter creation, but the
                        // value copied is loadUtil's current recommendCode.
                        if (!adapter.recommendCode.isNullOrEmpty()) {
                            cartRequest.markCode = adapter.loadUtil.recommendCode
                        }
                        cartRequest.salesNumberLabel = productsBean.boughtInfo
                        cartRequest.orderType = productsBean.bizType
                        cartRequest.submit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    // The larger 13dp top margin on the currency sign is used only when the row
                    // has no per-portion price, no promotion tag and at most one price.
                    if (isHasPerPrice.not() && isHasTag.not() && priceCount <= 1) {
                        handleShopCartCover(true)
                    } else {
                        handleShopCartCover(false)
                    }
                } else {
                    containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.visibility =
                        View.GONE
                    containerView.findViewById<View>(R.id.line2)?.visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.bt_bottom)?.visibility =
                        View.VISIBLE
                    // The wide button is sized in dp from the icon dimensions only when both are
                    // present. Otherwise the layout's own size is kept.
                    if (productsBean.button?.icoSmallWidth != null && productsBean.button?.icoSmallHeight != null) {
                        ViewSizeUtils.setLayoutSize(
                            containerView.findViewById(R.id.bt_bottom), DensityUtil.dpToPx(
                                productsBean.button!!.icoSmallWidth!!
                            ), DensityUtil.dpToPx(
                                productsBean.button!!.icoSmallHeight!!
                            )
                        )
                    }
                    Glide.with(containerView.findViewById<View>(R.id.bt_bottom)).load(productsBean.button?.icoSmall)
                        .into(containerView.findViewById<ImageView>(R.id.bt_bottom))

                    // Same flow as the small cart icon, with one extra first check: a button
                    // status of 0 ends the tap right after analytics.
                    containerView.findViewById<ImageView>(R.id.bt_bottom)?.setOnClickListener { v ->
                        // send sensor analytics
                        val pos = (adapter.loadUtil.networkCallback as ClassifyGoodsFragment).disPlayProductStartNum
                        if (position > pos) {
                            (adapter.loadUtil.networkCallback as ClassifyGoodsFragment).disPlayProductStartNum = position
                        }
                        val carBuyPosition=position
                        var properties = JSONObject()
                        try {
                            properties.put("businessId", "4")
                            properties.put("moduleId", "53")
                            properties.put("routerId", "7")
                            properties.put("timestampNow", System.currentTimeMillis());
                        } catch (ignored: JSONException) {
                        }
                        try {
                            val status = if (productsBean.soldOut == true) 0 else 1
                            properties.put("componentId", 7)  //瀑布流单个元素id
                            properties.put("extra", "ssuid=" + productsBean.productId
                                    + "&sellingPrice=" + periodMoney
                                    + "&commodityRank=" + carBuyPosition
                                    + "&commodityStatus=" + status
                                    + "&floorName=" + tabName
                                    + "&promotionId=0" + "&markCode=" + productsBean.markCode + "&isAdvanceBooking=" + (if (productsBean.button?.preSale == true) 1 else 0) + "&payButton=" + EventTracker.ProductEvents.getActionName(
                                productsBean.button?.buttonType ?: 0
                            )
                            )
                        } catch (ignored: JSONException) {
                        }
                        SensorsDataAPI.sharedInstance()
                            .trackViewAppClick(v, properties)

                        //神策结束
                        if (productsBean.button?.status == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        if (ClickUtils.isFastClick(v)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        if (productsBean.productId == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        if (!AccountHelper.isLoggedIn()) {
                            LoginActivity.startLogin(adapter.activityContext)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }

                        //加购路径
                        if (!productsBean.button?.buyRoute.isNullOrEmpty()) {
                            RouterNavigator.navigate(adapter.activityContext, productsBean.button?.buyRoute)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        val productList = ArrayList<ProductAddCart>()
                        productList.add(ProductAddCart(productsBean.productId!!, 1, periodMoney, unitPeriodMoney))
                        val cartRequest = AddToCartRequest(
                            adapter.activityContext, null, productList,
                            object : CartAddCallback() {
                                override fun onAddSuccess() {
                                    adapter.startView = containerView.findViewById(R.id.ivIcon)
                                }
                            }, "首页瀑布流", productsBean.activityLabel,
                            position, areaPosition, tabPosition + 1
                        )
                        if (!adapter.recommendCode.isNullOrEmpty()) {
                            cartRequest.markCode = adapter.loadUtil.recommendCode
                        }
                        cartRequest.salesNumberLabel = productsBean.boughtInfo
                        cartRequest.orderType = productsBean.bizType
                        cartRequest.submit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            }
        }

        /**
         * Changes only the currency sign's top margin. Writing layoutParams back makes the view
         * request a new layout.
         */
        private fun handleShopCartCover(clickState: Boolean) {
            val layoutParams = containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                if (clickState == true) {
                    layoutParams.topMargin = DensityUtil.dpToPx(13f)
                } else {
                    layoutParams.topMargin = DensityUtil.dpToPx(7f)
                }
                containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.layoutParams = layoutParams
            }
        }

        /**
         * Ads show only the image view, loaded from pic with a placeholder. resetAll has already
         * hidden the goods area.
         */
        private fun initAd(productsBean: NewHomeGoods?) {
            containerView.findViewById<CircleRectangleImageView>(R.id.iv_ad).visibility =
                View.VISIBLE
            ImageUtils2.loadImage(
                containerView.findViewById(R.id.iv_ad),
                productsBean?.pic, placeHolderDrawable = DefaultPictureDrawable(40f))
        }

        /**
         * Row index of the last bind, used by the impression calls.
         */
        var postion = 0

    }

    class LoadingViewHolder(override var containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {//上拉加载更多的ViewHolder

        fun onBindViewHolder(position: Int) {
            // At position 0 the list has no goods, so the loading footer is kept invisible while
            // still taking its place.
            if (position == 0) containerView.visibility = View.INVISIBLE else {
                containerView.visibility = View.VISIBLE
            }
        }

        fun showLoading() {

            containerView.findViewById<ImageView>(R.id.progress_bar)?.startAnimation(rotateAnimation)
        }

        /**
         * Cancels the shared animation object, then clears it from this holder's spinner.
         */
        fun pauseLoading() {
            rotateAnimation.cancel()
            containerView.findViewById<ImageView>(R.id.progress_bar)?.clearAnimation()
        }
    }

    class CompleteViewHolder(override var containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Posts 301 each time the end-of-list footer is bound.
         */
        fun onBindViewHolder(position: Int) {
            EventBus.getDefault().post(CodeValue(301))
        }
    }

    /**
     * Requests the next page when the given position is in the latest batch's range and past its
     * midpoint, and only while status is LOADING. Example: range (19, 39) has midpoint 29, so
     * positions 30 to 39 trigger a load. The initial (-1, -1) or a zero-length range never
     * triggers one.
     */
    fun preload(position: Int) {
        if(adapterStatus != ADAPTER_STATUS_LOADING) return
        if(rangeArray[1] <= rangeArray[0]) return
        if (position >= rangeArray[0] && position <= rangeArray[1] && position > (rangeArray[0]+rangeArray[1]) / 2.0f) {
            LogUtil.debug("ly", "预加载")
            loadUtil.startLoadData(false)
        }
    }

    /**
     * True only while status is LOADING, the same condition preload checks first.
     */
    fun isCanPreload(): Boolean {
        return ADAPTER_STATUS_LOADING == adapterStatus
    }

}
