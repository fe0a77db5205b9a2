/*
 * Drives the product search results screen: it turns a keyword plus sort and filter state into
 * search API calls, parses the returned goods, and chooses between a plain one-column list and a
 * delegate layout that pads short result sets with recommendations. SearchActivity starts each
 * search through buildRequest, which resets sorting and filters, opens a new search session id and
 * calls refresh; onRefresh then picks the filter endpoint, the keyword-option lookup or the plain
 * keyword search. Responses pass through parseResponse, which reports analytics, shows a suggested
 * keyword and posts category and brand choices once per search over EventBus, and appendData,
 * which picks the layout on the first page. Filter changes come back as FilterEvent, and
 * add-to-cart and arrival-subscription taps from the adapters share one sequence of checks before
 * a request is submitted.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.AppSettings
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.SearchActivity
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.adapter.SearchResultGoodAdapter
import com.quarefen.tastyfood.adapter.home.CarSHDelegateAdapter
import com.quarefen.tastyfood.adapter.kotlin.SearchAdapter
import com.quarefen.tastyfood.adapter.kotlin.SearchResultGoodEmptyAdapter
import com.quarefen.tastyfood.adapter.kotlin.SearchResultGoodLessThanFourAdapter
import com.quarefen.tastyfood.adapter.search.SearchResultRecommendAdapter
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment
import com.quarefen.tastyfood.bean.Brand
import com.quarefen.tastyfood.bean.CategoryDetail
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.GoodsList
import com.quarefen.tastyfood.bean.KeywordCallback
import com.quarefen.tastyfood.bean.ListEntity
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.SubscribleList
import com.quarefen.tastyfood.fragments.UserCarFragment
import com.quarefen.tastyfood.log.sensorsdata.EventTracker
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.service.AddToCartRequest
import com.quarefen.tastyfood.util.CartAnimationHelper
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.ScreenshotUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.widget.CenterLayoutManager
import com.quarefen.tastyfood.widget.NotificationSettingsDialog
import com.quarefen.tastyfood.widget.SelectorDialog
import com.gyf.barlibrary.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.CodeValue
import unnamed.GoodsAddListener
import unnamed.GoodsCartView
import unnamed.RecyclerUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Shows the results through the base reserved-recycler fragment with Goods as the item type. It
 * also acts as the animator listener whose end callback removes the animated view, as the request
 * builder SearchActivity calls, as the state callback for SearchResultGoodAdapter and as the
 * add-goods listener for its adapters.
 */
class SearchResultFragment : BaseGeneralReservedRecyclerFragment<Goods>(), Animator.AnimatorListener, SearchActivity.SearchRequestBuilder, SearchResultGoodAdapter.GetStateGoods, GoodsAddListener {

    /**
     * Public sort codes with the same values as the private mSort fields; the fragment's own
     * comparisons use the private copies.
     */
    companion object {
        const val SORT_TYPE_DEFAULT = 0
        const val SORT_TYPE_SALE_COUNT = 1
        const val SORT_TYPE_NEW = 2
        const val SORT_TYPE_PRICE = 3
        const val SORT_TYPE_Max = 4
    }

    /**
     * Price bounds use 9999999.0 as the not-set marker; isMultiConditionSearch, isFilterSearch and
     * the filter tracking all compare against that exact value, so any reset has to restore it
     * rather than zero.
     */
    private var minPrice = 9999999.0
    private var maxPrice = 9999999.0
    /**
     * Holds the product id of the most recent arrival subscription started in change; the shared
     * failure handler reads it to mark that product.
     */
    private var pageNumber = 0
    /**
     * When true, the next onRefresh of a plain keyword search first fetches keyword options;
     * buildRequest takes it from its caller, and every sort or filter action sets it false so the
     * options are not fetched again.
     */
    private var isNeedRequest: Boolean? = true
    /**
     * Latest recommendCode from a search response, overwritten by each parsed page; brandKey
     * instead takes the code from the recommendation response and is stamped on recommended goods.
     */
    private var recommendCode: String? = ""
    private var brandKey: String? = ""
    private var searchAdapter: SearchAdapter? = null
    /**
     * Created fresh in appendData whenever a first page has four or fewer goods;
     * recommendDelegateAdapter stays null until then, so each use of it is null-safe.
     */
    private var virtualLayoutManager: VirtualLayoutManager? = null
    private val viewPool = RecyclerView.RecycledViewPool()
    private var recommendDelegateAdapter: CarSHDelegateAdapter? = null
    /**
     * Passed unchanged as the mode argument of every keyword search request.
     */
    private var mode = 1 // 搜索模式
    private val mSortDefault = 0
    private val mSortSaleCount = 1
    private val mSortNew = 2
    private val mSortPrice = 3
    private val mSortMax = 4
    /**
     * Current sort; only the price sort also uses orderDirectionType, which the other sort choices
     * reset to the default direction.
     */
    internal var sortType = mSortDefault

    private val mOrderDirectionDefault = 0 // 默认排序方向
    private val mSortDirectionPositive = 1 // 升序：价格低->高
    private val mSortDirectionNegative = 2 // 降序：价格高->低
    /**
     * Alternates between ascending and descending under the price sort; the other sorts send 0.
     */
    private var orderDirectionType = mOrderDirectionDefault
    /**
     * Set only by buildRequest; onRefresh sends no request while it is null or empty.
     */
    private var searchKey: String? = null
    /**
     * Kept so a keyword option tap can call buildRequest again with the same coupon; the tap
     * handler skips that rerun while it is null.
     */
    private var couponId: Int? = null
    var iconCar: ImageView? = null
    /**
     * False until the first response of a search has been parsed, so parseResponse posts the
     * drawer options once per search; the value is also reported to search tracking.
     */
    private var isFilterAction = false

    // 筛选条件 - 品牌、分类
    private val categoryList: MutableList<Int?> = ArrayList()
    /**
     * Brand names and category ids chosen in the filter drawer, replaced wholesale by each
     * FilterEvent and cleared by buildRequest.
     */
    private val brandList: MutableList<String> = ArrayList()
    var recommendAdapter: SearchResultRecommendAdapter? = null

    /**
     * Handles the recommendation request sent from appendData: only a non-empty product list is
     * shown, and its recommendCode becomes brandKey so goods added from the recommendation block
     * carry it as their mark code.
     */
    private val recommendCallBack: ApiCallback = object : ApiCallback() {
        override fun onSuccess(data: String) {
            val mGoods = GsonUtils2.fromJson(
                GoodsList::class.java, data
            )
            if(mGoods != null && mGoods.products != null && mGoods.products.isNotEmpty()){
                brandKey = mGoods.recommendCode
                addRecommendGoodAdapter(mGoods.products)
            }
        }
    }

    /**
     * Replaced with a new helper on every add-to-cart submission.
     */
    var addCartUtils: CartAnimationHelper? = null

    /**
     * Starts a fresh search for content: keyword, coupon and fetch flag are stored, sort,
     * direction, price bounds, brands and categories return to their defaults, and a new search
     * session id is created, kept and returned to the caller. The sort bar is redrawn with the
     * default option chosen, the recommendation block is cleared, isFilterAction is reset so the
     * next response republishes drawer options, and refresh is called. Tracking runs after refresh
     * with the same id.
     */
    override fun buildRequest(content: String, couponId: Int, isNeed: Boolean): String {
        searchKey = content
        this.couponId = couponId
        isNeedRequest = isNeed
        sortType = mSortDefault
        orderDirectionType = mOrderDirectionDefault
        maxPrice = 9999999.0
        minPrice = 9999999.0
        brandList.clear()
        categoryList.clear()
        val searchId = EventTracker.ProductEvents.newSearchSessionId()
        this.searchId = searchId
        // resetSortViews clears every highlight first, so the following lines only mark the
        // default option and unselect the filter button to match the filters just cleared.
        resetSortViews()
        requireView().findViewById<LinearLayout>(R.id.llSortDef).setSelected(true)
        requireView().findViewById<RelativeLayout>(R.id.rlSortDef).setSelected(true)
        requireView().findViewById<LinearLayout>(R.id.llFilter).setSelected(false)
        requireView().findViewById<ImageView>(R.id.ivSortDef).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSortDef).text = "默认"
        requireView().findViewById<TextView>(R.id.tvSortDef).paint.isFakeBoldText = true
        requireView().findViewById<LinearLayout>(R.id.llMoreSort).visibility = View.GONE
        recommendDelegateAdapter?.clear()
        isFilterAction = false
        refresh()
        trackRouter(content, searchId)
        trackSortClicks(searchId)
        return searchId
    }

    /**
     * Wires the sort bar, filter and cart controls to onClick and gives the keyword option row a
     * horizontal CenterLayoutManager; center_Layout is kept because option taps in keywordCallBack
     * scroll through it. The cart icon is looked up in the host activity, not in this fragment's
     * layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iconCar = requireActivity().findViewById(R.id.icon_car)
        requireView().findViewById<LinearLayout>(R.id.llSortDef)?.setOnClickListener(this) // 默认
        requireView().findViewById<LinearLayout>(R.id.llFilter)?.setOnClickListener(this) // 筛选
        requireView().findViewById<ImageView>(R.id.ivCarIcon)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCarCount)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llMoreSort)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlSortDef)?.setOnClickListener(this) // 默认
        requireView().findViewById<RelativeLayout>(R.id.rlSortNew)?.setOnClickListener(this) // 新品
        requireView().findViewById<LinearLayout>(R.id.llSortPrice)?.setOnClickListener(this) // 价格
        requireView().findViewById<LinearLayout>(R.id.llSortSaleCount)?.setOnClickListener(this) // 销量
        requireView().findViewById<LinearLayout>(R.id.llMax)?.setOnClickListener(this) // MAX价

        center_Layout = CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false, 300f)

        requireView().findViewById<RecyclerView>(R.id.rvKey).setLayoutManager(center_Layout)
        RecyclerUtils.applyDefaults(requireView().findViewById<RecyclerView>(R.id.rvKey), 1)

    }

    /**
     * Attaches fixed ids, a timestamp and an extra string such as rankMethod=价格&searchID=abc to
     * the view through Sensors setViewProperties; a JSONException only prints its trace and the
     * partly filled object is still attached.
     */
    private fun trackSortView(view: View, rankMethod: String, searchID: String?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("businessId", "2")
            jsonObject.put("moduleId", "2")
            jsonObject.put("routerId", "4")
            jsonObject.put("componentId", "16")
            jsonObject.put("timestampNow", System.currentTimeMillis())
            jsonObject.put("extra", "rankMethod=$rankMethod&searchID=$searchID")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject)
    }

    private var center_Layout: CenterLayoutManager?=null

    /**
     * Routes clicks from the sort bar, filter and cart controls. Every sort choice that changes
     * the sort resets the bar, sets isNeedRequest false so keyword options are not fetched again,
     * and calls refresh. The click is recorded once on either path, since the early returns call
     * the tracker themselves before leaving.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.getId()

        if (id == R.id.tvBack) {
            // Posts CodeValue 251 on the EventBus for its subscribers.
            EventBus.getDefault().post(CodeValue(251))
        } else if (id == R.id.ivCarIcon || id == R.id.tvCarCount) {
            // Sets the app-wide page size to 13 before opening the cart screen.
            AppContext.instance.setPageSize(13)
            UserCarFragment.launch(activity)
        } else if (id == R.id.llMoreSort) {
            // 点击背景层，收起排序列表
            val ll = requireView().findViewById<LinearLayout>(R.id.llMoreSort)
            // Tapping the open panel's background toggles it; the arrow is set to point down
            // whichever way it toggles.
            ll.visibility = if (ll.visibility == View.GONE) View.VISIBLE else View.GONE
            requireView().findViewById<ImageView>(R.id.ivSort).setImageResource(R.drawable.goods_sort_arrow_down)
        } else if (v != null) {
            when (v.getId()) {
                R.id.rlSortDef -> {
                    isNeedRequest = false
                    // Re-selecting the active sort only records the click; the return skips the
                    // tracker call at the end of onClick and no reload happens.
                    if (sortType == mSortDefault) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    resetSortViews()
                    sortType = mSortDefault
                    orderDirectionType = mOrderDirectionDefault

                    // The default and new options sit inside the llSortDef dropdown, so its header
                    // is selected and its label shows the chosen option's name.
                    requireView().findViewById<LinearLayout>(R.id.llSortDef).setSelected(true)

                    requireView().findViewById<RelativeLayout>(R.id.rlSortDef).setSelected(true)
                    requireView().findViewById<ImageView>(R.id.ivSortDef).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tvSortDef).text = "默认"
                    requireView().findViewById<TextView>(R.id.tvSortDef).paint.isFakeBoldText = true
                    requireView().findViewById<LinearLayout>(R.id.llMoreSort).visibility = View.GONE
                    refresh()
                }

                R.id.rlSortNew -> {
                    isNeedRequest = false
                    if (sortType == mSortNew) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    resetSortViews()
                    sortType = mSortNew
                    orderDirectionType = mOrderDirectionDefault

                    requireView().findViewById<LinearLayout>(R.id.llSortDef).setSelected(true)

                    requireView().findViewById<RelativeLayout>(R.id.rlSortNew).setSelected(true)
                    requireView().findViewById<ImageView>(R.id.ivSortNew).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSortDef).text = "新品"
                    requireView().findViewById<TextView>(R.id.tvSortDef).paint.isFakeBoldText = true
                    requireView().findViewById<LinearLayout>(R.id.llMoreSort).visibility = View.GONE
                    refresh()
                }

                // Opens or closes the dropdown under the bar; its top margin is 122.5dp while the
                // keyword option row is visible and 40dp otherwise, so the panel sits below that
                // row.
                R.id.llSortDef -> {
                    // 更多排序
                    val llParam = requireView().findViewById<LinearLayout>(R.id.llMoreSort).layoutParams as RelativeLayout.LayoutParams
                    if (requireView().findViewById<LinearLayout>(R.id.lin_keyword).visibility == View.VISIBLE) {
                        llParam.setMargins(0, DensityUtil.dpToPx(122.5f).toInt(), 0, 0) //设置是否有联想词时的，margin值
                    } else {
                        llParam.setMargins(0, DensityUtil.dpToPx(40f).toInt(), 0, 0) //设置是否有联想词时的，margin值
                    }
                    val llMoreSort = requireView().findViewById<LinearLayout>(R.id.llMoreSort)
                    llMoreSort.layoutParams = llParam
                    llMoreSort.visibility = if (llMoreSort.visibility == View.GONE) View.VISIBLE else View.GONE
                    if (requireView().findViewById<LinearLayout>(R.id.llMoreSort).visibility == View.VISIBLE) {
                        requireView().findViewById<ImageView>(R.id.ivSort).setImageResource(R.drawable.goods_sort_arrow_up)
                    } else {
                        requireView().findViewById<ImageView>(R.id.ivSort).setImageResource(R.drawable.goods_sort_arrow_down)
                    }
                }

                R.id.llSortPrice -> {
                    isNeedRequest = false
                    resetSortViews()
                    sortType = mSortPrice

                    requireView().findViewById<LinearLayout>(R.id.llSortPrice).setSelected(true)
                    requireView().findViewById<TextView>(R.id.tvSortPrice).paint.isFakeBoldText = true
                    // Each tap on price flips the direction. Coming from any other sort the
                    // direction is default, so the first tap gives ascending, the next descending,
                    // then ascending again; resetSortViews leaves the direction alone, which is
                    // why this test still sees the previous value.
                    if (orderDirectionType == mSortDirectionPositive) {
                        orderDirectionType = mSortDirectionNegative
                        // The drawable needs explicit bounds because setCompoundDrawables draws
                        // with whatever bounds are already set, unlike the intrinsic-bounds
                        // variant.
                        val d: Drawable = resources.getDrawable(R.mipmap.cell_list_price_down)
                        // 设置边界
                        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight())
                        requireView().findViewById<TextView>(R.id.tvSortPrice).setCompoundDrawables(null, null, d, null)
                    } else {
                        orderDirectionType = mSortDirectionPositive
                        val d: Drawable = resources.getDrawable(R.mipmap.cell_list_price_up)
                        // 设置边界
                        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight())
                        requireView().findViewById<TextView>(R.id.tvSortPrice).setCompoundDrawables(null, null, d, null)
                    }
                    refresh()
                }

                R.id.llSortSaleCount -> {
                    isNeedRequest = false
                    if (sortType == mSortSaleCount) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    resetSortViews()
                    sortType = mSortSaleCount
                    orderDirectionType = mOrderDirectionDefault

                    requireView().findViewById<LinearLayout>(R.id.llSortSaleCount).setSelected(true)
                    requireView().findViewById<TextView>(R.id.tvSortSaleCount).paint.isFakeBoldText = true
                    refresh()
                }

                R.id.llMax -> {
                    isNeedRequest = false
                    if (sortType == mSortMax) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    resetSortViews()
                    sortType = mSortMax
                    orderDirectionType = mOrderDirectionDefault

                    requireView().findViewById<LinearLayout>(R.id.llMax).setSelected(true)
                    requireView().findViewById<TextView>(R.id.tvMax).paint.isFakeBoldText = true
                    refresh()
                }

                else -> {}
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Calls the base refresh, then hands the keyword and the sort label, for example 价格 for the
     * price sort, to the result adapter when it is a SearchResultGoodAdapter, and empties the
     * recommendation block so old recommendations do not stay beside new results.
     */
    override fun refresh() {
        super.refresh()
        var sort = "默认"
        if (sortType == mSortSaleCount) {
            sort = "销量"
        } else if (sortType == mSortNew) {
            sort = "新品"
        } else if (sortType == mSortPrice) {
            sort = "价格"
        } else if (sortType == mSortMax) {
            sort = "MAX价"
        }
        if (adapter is SearchResultGoodAdapter) {
            (adapter as SearchResultGoodAdapter).setSearchKey(searchKey)
        }
        if (adapter is SearchResultGoodAdapter) {
            (adapter as SearchResultGoodAdapter).setSortType(sort)
        }
        recommendDelegateAdapter?.clear()
    }

    /**
     * Returns the sort bar to its neutral look: nothing selected, no bold labels, the price arrow
     * off, the dropdown closed and its label back to 默认. It also sets sortType to default but
     * leaves orderDirectionType unchanged; callers set the sort they want straight after.
     */
    private fun resetSortViews() {
        sortType = mSortDefault
        requireView().findViewById<LinearLayout>(R.id.llSortDef).setSelected(false)
        requireView().findViewById<LinearLayout>(R.id.llSortSaleCount).setSelected(false)
        requireView().findViewById<LinearLayout>(R.id.llSortPrice).setSelected(false)

        requireView().findViewById<RelativeLayout>(R.id.rlSortDef).setSelected(false)
        requireView().findViewById<RelativeLayout>(R.id.rlSortNew).setSelected(false)
        requireView().findViewById<LinearLayout>(R.id.llMax).setSelected(false)

        requireView().findViewById<TextView>(R.id.tvSortDef).paint.isFakeBoldText = false
        requireView().findViewById<TextView>(R.id.tvSortPrice).paint.isFakeBoldText = false
        requireView().findViewById<TextView>(R.id.tvSortSaleCount).paint.isFakeBoldText = false
        requireView().findViewById<TextView>(R.id.tvMax).paint.isFakeBoldText = false
        val drawable: Drawable = resources.getDrawable(R.mipmap.cell_list_price_off)
        // 设置边界
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        requireView().findViewById<TextView>(R.id.tvSortPrice).setCompoundDrawables(null, null, drawable, null)
        requireView().findViewById<LinearLayout>(R.id.llMoreSort).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivSortDef).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivSortNew).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvSortDef).text = "默认"
        requireView().findViewById<ImageView>(R.id.ivSort).setImageResource(R.drawable.goods_sort_arrow_down)
    }


    /**
     * Chooses the request for the current state. Any Max sort, category, brand or price bound goes
     * to the filter endpoint; otherwise a pending option fetch (isNeedRequest true) requests
     * keyword options first and keywordCallBack issues the search, and with no fetch pending the
     * keyword search runs at once with the stored option ids.
     */
    override fun onRefresh() {
        if (pageIndex == 0) {
            // Sets error type 2 on the empty layout before a first-page request goes out.
            emptyLayout.setErrorType(2)
        }
        if (searchKey != null && searchKey!!.isNotEmpty()) {
            if (isMultiConditionSearch()) {
                // The Max sort adds a goods-data list holding only 1; every other filter search
                // sends null in that position.
                val goodsData = mutableListOf<Int>()
                goodsData.add(1)
                if (sortType == mSortMax) {
                    ApiRequests.searchProductsWithFilters(requestCallback, categoryList, pageIndex, pageSize, sortType, orderDirectionType, null, null, searchKey, goodsData, minPrice, maxPrice, brandList, this.brandId, this.categoryId)
                } else {
                    ApiRequests.searchProductsWithFilters(requestCallback, categoryList, pageIndex, pageSize, sortType, orderDirectionType, null, null, searchKey, null, minPrice, maxPrice, brandList, this.brandId, this.categoryId)
                }
            } else {
                if(isNeedRequest == true){
                    // Resets the selection to index 0, matching the first option that
                    // keywordCallBack preselects.
                    selectIndex = 0
                    ApiRequests.requestKeywordActivity(keywordCallBack,this.searchKey)
                }else{
                    ApiRequests.searchProductsByKeyword(requestCallback, searchKey, pageIndex, pageSize, sortType, orderDirectionType, null, mode,this.brandId,this.categoryId)
                }

            }
        }
    }



    /**
     * Parses a page of results and, along the way, reports it to search tracking, shows or hides
     * the suggestion banner and, once per search, posts the category and brand options for the
     * drawer. The reported tag comes from the first item and falls back to B when the list is
     * empty or that tag is null.
     */
    override fun parseResponse(responseString: String, page: Int): ListEntity<Goods> {
        val goodsList: GoodsList?

        goodsList = GsonUtils2.fromJson(GoodsList::class.java, responseString)
        val goodsCategories: MutableList<CategoryDetail> = ArrayList()
        val goodsBrands: MutableList<Brand> = ArrayList()

        var tag = "B"
        if (goodsList?.list != null && goodsList.list.isNotEmpty() && goodsList.list[0] != null) {
            tag = if (goodsList.list[0].tag != null)
                goodsList.list[0].tag
            else
                "B"
        }
        if (goodsList != null) {
            if (goodsList.categories != null && goodsList.categories.isNotEmpty()) {
                goodsCategories.clear()
                goodsCategories.addAll(goodsList.categories)
            } else {
                goodsCategories.clear()
            }
            if (goodsList.brands != null && goodsList.brands.isNotEmpty()) {
                goodsBrands.clear()
                for (mBrand in goodsList.brands) {
                    val brand = Brand(mBrand)
                    goodsBrands.add(brand)
                }
            } else {
                goodsBrands.clear()
            }
            // Builds a comma-joined id list and counts goods with stock at or below zero; for ids
            // 11, 12 and 13 where only 12 has zero stock, the string is 11,12,13, isSoldout is
            // true and stockOutNum is 1.
            val mProductArray = StringBuilder()
            var isSoldout = false
            var stockOutNum = 0
            if (goodsList.list != null && goodsList.list.isNotEmpty()) {
                for (i in goodsList.list.indices) {
                    val mGoods = goodsList.list[i]
                    mProductArray.append(mGoods.productId)
                    if (mGoods.stockQty <= 0) {
                        isSoldout = true
                        stockOutNum++
                    }
                    if (i != goodsList.list.size - 1) mProductArray.append(",")
                }
                EventTracker.ProductEvents.trackSearch(searchKey, mProductArray.toString(), pageIndex, EventTracker.ProductEvents.refreshSearchSessionId(), goodsList.totalCount, isSoldout, stockOutNum, StringUtils2.nonNull(goodsList.suggest), sortType, isFilterAction,tag)
            } else {
                EventTracker.ProductEvents.trackSearch(searchKey, "", pageIndex, EventTracker.ProductEvents.refreshSearchSessionId(), 0, false, 0, StringUtils2.nonNull(goodsList.suggest), sortType, isFilterAction,tag)
            }
            recommendCode = goodsList.recommendCode
        }
        // The banner shows only for a real suggestion; the literal text null counts as none.
        if (goodsList?.suggest != null && !TextUtils.isEmpty(goodsList.suggest) && goodsList.suggest != "null") {
            requireView().findViewById<LinearLayout>(R.id.llSuggest).visibility = View.VISIBLE
            val str = "没有找到相关商品，为您推荐“" + goodsList.suggest + "”的搜索结果,仍然搜索“" + searchKey + "”"
            val ssb = SpannableStringBuilder(str)

            val clickSpan: ClickableSpan = listTextClickSpan()
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF1BB32F"))
            if (searchKey != null) {
                // The clickable, coloured range covers the keyword and its two quote marks at the
                // end of the message: for searchKey milk, length 4, the span runs from str.length
                // - 6 to the end and covers “milk”.
                ssb.setSpan(clickSpan, str.length - searchKey!!.length - 2, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(colorSpan, str.length - searchKey!!.length - 2, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                requireView().findViewById<TextView>(R.id.tvSuggest).movementMethod = LinkMovementMethod.getInstance()
            }
            requireView().findViewById<TextView>(R.id.tvSuggest).text = ssb
        } else {
            requireView().findViewById<LinearLayout>(R.id.llSuggest).visibility = View.GONE
        }
        // isFilterAction stays true until buildRequest resets it, so later pages, sort changes and
        // FilterEvent reloads do not post the drawer options again.
        if (!isFilterAction) { // 第一次初始化加载、刷新数据
            EventBus.getDefault().post(DrawerAction(goodsCategories, goodsBrands))
            isFilterAction = true
        }
        return goodsList!!
    }

    /**
     * After the base class appends the page, the first page decides the layout. Four or fewer
     * goods, including none, switch the list to a VirtualLayoutManager with a new
     * CarSHDelegateAdapter holding the empty block or the short result block, then request
     * recommendations that recommendCallBack adds below. Five or more goods, or a null page or
     * list, put back the standard adapter in a one-column grid. Later pages change nothing here.
     */
    override fun appendData(datas: ListEntity<Goods>?) {
        super.appendData(datas)
        if (pageIndex == 0) {
            if (datas != null && datas.list != null && datas.list.size <= 4) {
                virtualLayoutManager = VirtualLayoutManager(activity as Context)
                recommendDelegateAdapter = CarSHDelegateAdapter(virtualLayoutManager, true)
                recyclerView.setAdapter(recommendDelegateAdapter)
                recyclerView.setLayoutManager(virtualLayoutManager)
                // Sets error type 4 on the empty layout while the delegate layout is in use.
                emptyLayout.setErrorType(4)
                if(datas.list.size == 0){
                    addSearchResultGoodEmptyAdapter()
                }else{
                    addSearchResultGoodAdapter(datas.list)
                }

                // The request takes the keyword, empty when null, and the items currently in the
                // standard adapter.
                ApiRequests.requestSearchProducts(recommendCallBack,
                    StringUtils2.nonNull(searchKey),adapter.items)
            } else if (pageIndex == 0) {
                recyclerView.setAdapter(adapter)
                recyclerView.setLayoutManager(GridLayoutManager(activity, 1))
            }
        }
    }

    /**
     * Listener for the recommendation adapter: each route stamps brandKey, the recommendation
     * code, as the item's mark code before reusing the fragment's add-to-cart flow, which then
     * reports such items with the 搜索猜你喜欢 search source. The variant with a start image takes the
     * animated path and acts only when both goods and image are non-null.
     */
    internal val goodsAddAction: GoodsCartView = object : GoodsCartView {
        override fun addGoodsToCar(item: Goods, position: Int) {
            item.setMarkCode(brandKey)
            this@SearchResultFragment.onAddToCart(item,position)
        }

        override fun addGoodsToCar(goods: Goods?, position: Int, orderPlanCount: Int) {
            if (goods != null) {
                goods.setMarkCode(brandKey)
                this@SearchResultFragment.onAddToCart(goods,position)
            }
        }

        override fun addGoodsToCar(goods: Goods?, position: Int, startImageView: ImageView?) {
            goods?.setMarkCode(brandKey)
            if (goods != null && startImageView != null) {
                this@SearchResultFragment.onAddToCartAnimated(goods,startImageView,position)
            }
        }

    }

    /**
     * Shows the empty-result block; it is added only when the delegate adapter exists, which
     * appendData creates just before calling this.
     */
    private fun addSearchResultGoodEmptyAdapter() {
        if (recommendDelegateAdapter != null) {
            recommendDelegateAdapter!!.addAdapter(SearchResultGoodEmptyAdapter(requireActivity()) as CarDelegateAdapter.Adapter<*>?)
        }
    }

    /**
     * Shows the short result list through the less-than-four adapter, with this fragment as its
     * three listeners and the keyword passed along.
     */
    private fun addSearchResultGoodAdapter(products: List<Goods>) {
        val searchResultGoodLessThanFourAdapter: SearchResultGoodLessThanFourAdapter = SearchResultGoodLessThanFourAdapter(products, requireActivity(),this,this,this,searchKey)
        recommendDelegateAdapter?.addAdapter(searchResultGoodLessThanFourAdapter as CarDelegateAdapter.Adapter<*>)
    }

    /**
     * Creates a recommendation adapter wired to goodsAddAction, appends it to the delegate
     * adapter, sets error code 0 and view-holder binding, then assigns the products and redraws
     * it.
     */
    private fun addRecommendGoodAdapter(products: List<Goods>) {
        recommendAdapter = SearchResultRecommendAdapter(requireActivity(), goodsAddAction)
        if (recommendDelegateAdapter != null) {
            recommendDelegateAdapter?.addAdapter(recommendAdapter)
        }
        recommendAdapter?.setErrCode(0)
        recommendAdapter?.isHasMore
        recommendAdapter?.setNeedBindViewHolder(true)
        recommendAdapter?.products = products as? MutableList<Goods>
        recommendAdapter?.notifyDataSetChanged()
    }

    /**
     * True when the filter endpoint is needed: Max sort, any category or brand, or a price bound
     * that differs from 9999999.0.
     */
    private fun isMultiConditionSearch(): Boolean {
        return sortType == mSortMax || categoryList.isNotEmpty() || brandList.isNotEmpty() || minPrice != 9999999.0 || maxPrice != 9999999.0
    }

    /**
     * The same test without the Max sort; it only decides whether the filter button looks
     * selected.
     */
    private fun isFilterSearch(): Boolean {
        return categoryList.isNotEmpty() || brandList.isNotEmpty() || minPrice != 9999999.0 || maxPrice != 9999999.0
    }

    /**
     * 动画结束后移除动画视图
     */
    override fun onAnimationEnd(animation: Animator) {
        // Removes the finished animation's target from rl_main; it expects an ObjectAnimator whose
        // target is a View added to that layout.
        val target = (animation as ObjectAnimator).target
        requireView().findViewById<RelativeLayout>(R.id.rl_main).removeView(target as View)
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun state(flag: Int) {
    }

    /**
     * Starts an arrival subscription for a product: it records the id in pageNumber, sends the
     * arrivalNotice event and calls the subscribe API, passing results to subscribeCallBackAlt.
     * The failure path stores the id again just before delegating, because another change call may
     * have replaced pageNumber meanwhile and the shared handler reads it to mark the
     * already-subscribed product.
     */
    override fun change(productId: Int, productName: String) {
        pageNumber = productId
        arrivalNotice(productId,productName)
        ApiRequests.subscribeProduct(object : ApiCallback() {
            override fun onFailure(errorCode: Int, strMsg: String?, responseCode: Int) {
                pageNumber = productId
                subscribeCallBackAlt.onFailure(errorCode, strMsg, responseCode)
            }

            override fun onSuccess(t: String?) {
                subscribeCallBackAlt.onSuccess(t)
            }
        }, activity, productId)
    }

    /**
     * Reports an arrivalNotice event with the search list position and the product; an exception
     * while building or sending it is caught so the subscription request still goes out.
     */
    private fun arrivalNotice(productId: Int, productName: String) {
        try {
            val map = HashMap<String, Any>()
            map["page"] = 8
            map["prePosition"] = "搜索商品列表"
            map["pageType"] = "搜索"
            map["commodityID"] = productId.toString()
            map["commodityName"] = productName
            SensorsTracker.trackEventWithContext(mContext, "arrivalNotice", SensorsTracker.mapToJson(map as Map<String, String>))
        } catch (e: Exception) {

        }
    }

    private val subscribeCallBack: ApiCallback =
        object : ApiCallback() {
            override fun onSuccess(data: String) {
                val mGoodsSubscribe = GsonUtils2.fromJson(
                    SubscribleList::class.java,"{list:$data}")
                if(mGoodsSubscribe != null && mGoodsSubscribe.list != null && mGoodsSubscribe.list.isNotEmpty()){
                    val adapter = adapter as SearchResultGoodAdapter
                    adapter.ChangeState(mGoodsSubscribe.list[0].ssuId,mGoodsSubscribe.list[0].isSubscribe)
                    recommendDelegateAdapter?.notifyDataSetChanged()
                }

            }
        }
    /**
     * Shared result handler for subscriptions. A failure whose message is 用户已订阅 counts as already
     * subscribed and marks pageNumber's product in the result adapter; other failures show a retry
     * toast. On success the body is read as the product id to mark, and a null or empty body gets
     * the failure toast. Both marking paths cast the list adapter to SearchResultGoodAdapter and
     * redraw the recommendation block.
     */
    private val subscribeCallBackAlt: ApiCallback =
        object : ApiCallback() {
            override fun onFailure(errorCode: Int, strMsg: String?, responseCode: Int) {
                super.onFailure(errorCode, strMsg, responseCode)
                if (strMsg != null && strMsg == "用户已订阅") {
                    val toast = Toast.makeText(mContext, "已订阅！", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    val adapter = adapter as SearchResultGoodAdapter
                    adapter.ChangeState(pageNumber,true)
                    recommendDelegateAdapter?.notifyDataSetChanged()
                } else {
                    val toast = Toast.makeText(mContext, "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            override fun onSuccess(t: String?) {
                if(t != null && t != ""){
                    val toast = Toast.makeText(
                        this@SearchResultFragment.activity,
                        "订阅成功,商品到货会通过消息通知您~",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    val adapter = adapter as SearchResultGoodAdapter
                    adapter.ChangeState(t.toInt(),true)
                    recommendDelegateAdapter?.notifyDataSetChanged()
                }else{
                    val toast = Toast.makeText(
                        this@SearchResultFragment.activity,
                        "订阅失败，请检查网络重试~",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }

            }
        }

    /**
     * Builds the standard result adapter with this fragment as its three listeners and the
     * keyword, or an empty string before any search.
     */
    override fun createAdapter(): BaseRecyclerAdapter<Goods> {
        return SearchResultGoodAdapter(this, this,this,StringUtils2.nonNull(searchKey))
    }

    /**
     * Add-to-cart from an item with the tapped view. Checks run in order: a button status of 0
     * does nothing, a logged-out user is sent to login, action type 4 takes the
     * arrival-subscription path when needSubscribe is not false, a buyRoute navigates away, and an
     * addCartTip asks for confirmation before adding; otherwise the item is added at once.
     */
    override fun onAddToCartAnimated(item: Goods, v: View, position: Int) {
        if (item.button.status == 0) return
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(activity)
            return
        }
        if(item.button?.actionType != null && item.button.actionType == 4){
            if(!AccountHelper.isLoggedIn()){
                LoginActivity.startLogin(mContext)
            }else if(item.button.needSubscribe != false){
                // With notifications off, the settings dialog is shown instead, and no
                // subscription is sent on that tap.
                val isOpenNotice = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
                if(!isOpenNotice){
                    val notificationSettingsDialog = NotificationSettingsDialog(mContext)
                    notificationSettingsDialog.show()
                }else{
                    val productId = item.productId
                    val productName = item.productName
                    change(productId, productName)
                }
            }
            return
        }
        if(!item.button.buyRoute.isNullOrEmpty()){
            RouterNavigator.navigate(requireActivity(), item.button.buyRoute)
            return
        }
        if(!StringUtils2.isEmpty(item.addCartTip)){
            val mAlertDialog: SelectorDialog = DialogUtil.createSelectorDialog(activity)
            mAlertDialog.setLeftText("稍后加入")
            mAlertDialog.setRightText("加入购物车")
            mAlertDialog.setTitleText("温馨提示")
            mAlertDialog.setLeftTextColor(R.color.blue)
            mAlertDialog.setRightTextColor(R.color.red)
            mAlertDialog.setMessageText(item.addCartTip)
            // Only the right button adds the item, after dismissing the dialog.
            mAlertDialog.setMybtnRightOnClickListener {
                mAlertDialog.dismiss()
                addGoodsToCartWithView(item, position,v)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            mAlertDialog.show()
        }else{
            addGoodsToCartWithView(item, position,v)
        }
    }


    /**
     * Same checks in the same order as onAddToCartAnimated, for callers without a tapped view; the
     * fragment's root view is passed in its place, and the add is skipped when that view is null.
     */
    override fun onAddToCart(item: Goods, position: Int) {
        if (item.button.status == 0) return
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(activity)
            return
        }
        if(item.button?.actionType != null && item.button.actionType == 4){
            if(!AccountHelper.isLoggedIn()){
                LoginActivity.startLogin(mContext)
            }else if(item.button.needSubscribe != false){
                val isOpenNotice = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
                if(!isOpenNotice){
                    val notificationSettingsDialog = NotificationSettingsDialog(mContext)
                    notificationSettingsDialog.show()
                }else{
                    val productId = item.productId
                    val productName = item.productName
                    change(productId, productName)
                }
            }
            return
        }
        if(!item.button.buyRoute.isNullOrEmpty()){
            RouterNavigator.navigate(requireActivity(), item.button.buyRoute)
            return
        }
        if(!StringUtils2.isEmpty(item.addCartTip)){
            val mAlertDialog: SelectorDialog = DialogUtil.createSelectorDialog(activity)
            mAlertDialog.setLeftText("稍后加入")
            mAlertDialog.setRightText("加入购物车")
            mAlertDialog.setTitleText("温馨提示")
            mAlertDialog.setLeftTextColor(R.color.blue)
            mAlertDialog.setRightTextColor(R.color.red)
            mAlertDialog.setMessageText(item.addCartTip)
            mAlertDialog.setMybtnRightOnClickListener { clicked ->
                mAlertDialog.dismiss()
                view?.let { addGoodsToCartWithView(item, position, it) }
                SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
            }
            mAlertDialog.show()
        }else{
            view?.let { addGoodsToCartWithView(item, position, it) }
        }
    }


    /**
     * Scrolls so the item's start sits half the screen width minus 35dp from the left edge; on a
     * 1080 px wide screen at density 3 that is 540 - 105 = 435 px. Layout managers that are not a
     * LinearLayoutManager are left alone.
     */
    fun scrollToCenter(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        var centerX = ScreenshotUtil.getRealScreenWidth(requireActivity()) / 2 - DensityUtil.dpToPx(35f).toInt()
        layoutManager.scrollToPositionWithOffset(position, centerX)
    }

    /**
     * Submits a one-unit cart add with the item's period prices and tracking fields: page name,
     * activity label, list position, mark code, the same sort label that refresh sends, the 搜索猜你喜欢
     * source when the item has a mark code, the bought info and the business type.
     * AddGoodsToCartCallback receives the view, this fragment and the goods.
     */
    private fun addGoodsToCartWithView(goodsData: Goods, position: Int,view: View){

        addCartUtils = CartAnimationHelper(requireActivity())
        val products: MutableList<ProductAddCart> = ArrayList<ProductAddCart>()
        products.add(
            ProductAddCart(
                goodsData.productId,
                1,
                goodsData.periodMoney,
                goodsData.unitPeriodMoney
            )
        )
        val addToCartRequest = AddToCartRequest(
            activity,
            products,
            AddGoodsToCartCallback(
                view,
                this@SearchResultFragment,
                goodsData
            ),
            "商品列表-搜索结果页",
            goodsData.activityLabel,
            position,
            0
        )
        addToCartRequest.setMarkCode(goodsData.markCode)
        var sort = "默认"
        if (sortType == mSortSaleCount) {
            sort = "销量"
        } else if (sortType == mSortNew) {
            sort = "新品"
        } else if (sortType == mSortPrice) {
            sort = "价格"
        } else if (sortType == mSortMax) {
            sort = "MAX价"
        }
        addToCartRequest.setTabClick(sort)
        addToCartRequest.setSearchSource(if (TextUtils.isEmpty(goodsData.markCode)) "" else "搜索猜你喜欢")
        addToCartRequest.setSalesNumberLabel(goodsData.boughtInfo)
        addToCartRequest.setOrderType(goodsData.getBizType())
        addToCartRequest.submit()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }

    /**
     * After the base handling, answers CodeValue 203 by posting CodeValue 130; both are handled on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CodeValue) {
        super.onEvent(event)
        if (event.code == 203) {
            EventBus.getDefault().post(CodeValue(130))
        }
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFilterAction(event: SearchActivity.FilterEvent) {
        // Applies drawer filters sent from SearchActivity: lists and price bounds are replaced,
        // not merged, and keyword options are not fetched again. The filter button looks selected
        // only while isFilterSearch holds, so a Max sort alone does not light it; refresh then
        // reloads with the new conditions.
        isNeedRequest = false
        brandList.clear()
        categoryList.clear()
        brandList.addAll(event.brandNames)
        categoryList.addAll(event.categoryIds)
        minPrice = event.minPrice
        maxPrice = event.maxPrice
        if (isFilterSearch()) {
            requireView().findViewById<TextView>(R.id.tvFilter).paint.isFakeBoldText = true
            requireView().findViewById<LinearLayout>(R.id.llFilter).setSelected(true)
        } else {
            requireView().findViewById<TextView>(R.id.tvFilter).paint.isFakeBoldText = false
            requireView().findViewById<LinearLayout>(R.id.llFilter).setSelected(false)
            requireView().findViewById<LinearLayout>(R.id.llMoreSort).visibility = View.GONE
        }
        //按钮点击打点
        try {
            val map = HashMap<String, Any>()
            map["pageType"] = "搜索"
            map["prePosition"] = "搜索商品列表"
            map["page"] = 8
            map["specialTopic"] = 0
            map["activity"] = 0
            // Price text for tracking: both bounds unset gives an empty string, one bound gives
            // that value alone, and both give min-max, so 10.0 and 50.0 yield 10.0-50.0.
            var priceRange = ""
            if (minPrice == 9999999.0 && maxPrice == 9999999.0) {
                priceRange = ""
            } else if (minPrice == 9999999.0 && maxPrice != 9999999.0) {
                priceRange = maxPrice.toString() + ""
            } else if (minPrice != 9999999.0 && maxPrice == 9999999.0) {
                priceRange = minPrice.toString() + ""
            } else {
                priceRange = "$minPrice-$maxPrice"
            }
            // Categories are joined with commas and the trailing comma trimmed, so ids 3 and 7
            // give 3,7; brands are joined with slashes, so A and B give A/B.
            var category = ""
            if (categoryList.isNotEmpty()) {
                for (i in categoryList) {
                    category += "$i,"
                }
                category = category.substring(0, category.length - 1)
            }
            var brand = ""
            val temp = StringBuffer()
            if (brandList.isNotEmpty()) {
                for (i in brandList.indices) {
                    if (i == brandList.size - 1) {
                        temp.append(brandList[i])
                    } else {
                        temp.append(brandList[i] + "/")
                    }
                }
            }
            brand = temp.toString()
            map["priceRange"] = priceRange
            map["category"] = category
            map["brand"] = brand
            // An exception anywhere in this tracking block is caught, so refresh below still runs.
            val filterContent = SensorsTracker.mapToJson(map as Map<String, String>)
            SensorsTracker.trackEvent("searchFilter", filterContent)
        } catch (e: Exception) {
        }
        refresh()
    }

    private var immersionBar: ImmersionBar? = null
    private var searchId: String? = null

    /**
     * Sets AppSettings.sharedText to 0003 and reapplies the status bar style each time the page
     * resumes; onPause destroys the same ImmersionBar instance before the base pause.
     */
    override fun onResume() {
        super.onResume()
        AppSettings.sharedText = "0003"
        immersionBar = ImmersionBar.with(this as Fragment)
        immersionBar?.reset()?.statusBarDarkFont(true, 0.1f)?.supportActionBar(false)?.statusBarColor(R.color.actionbar_background)?.init()
    }

    override fun onPause() {
        if (immersionBar != null) {
            immersionBar!!.destroy()
        }
        super.onPause()
    }

    /**
     * 打点
     * @param keyWord
     * @param searchID
     */
    private fun trackRouter(keyWord:String?,searchID:String?){
        // Sends a $AppViewScreen event carrying the keyword and search id in its extra string.
        val jsonObject = JSONObject();
        jsonObject.put("businessId", 2);
        jsonObject.put("moduleId", 2);
        jsonObject.put("routerId", 4);
        jsonObject.put("timestampNow", System.currentTimeMillis());
        jsonObject.put("extra", "keyWord=$keyWord&searchID=$searchID");
        SensorsDataAPI.sharedInstance().track("\$AppViewScreen", jsonObject);
    }

    private fun trackSortClicks(searchID:String?){
        // Stamps the sort and filter controls with their rank method and the new search id, so
        // later clicks on them carry the id returned by buildRequest.
        trackSortView(requireView().findViewById(R.id.llSortDef),"默认",searchID);
        trackSortView(requireView().findViewById(R.id.llSortSaleCount),"销量",searchID);
        trackSortView(requireView().findViewById(R.id.llSortPrice),"价格",searchID);
        trackSortView(requireView().findViewById(R.id.llMax),"Max价",searchID);
        trackSortView(requireView().findViewById(R.id.llFilter),"筛选",searchID);
    }

    /**
     * 打点
     */
    open inner class TextSpanClick : ClickableSpan() {
        /**
         * The tap is only recorded as a click; the span performs no other action.
         */
        override fun onClick(v: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The base call applies the link colour and underline; the underline is then turned off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false //去掉下划线

        }
    }

    override fun onRefreshing() {

    }

    /**
     * Option filters sent with each keyword search: brandId comes from the chosen option's
     * conditionId and categoryId from its keywordId, and both are empty when no option row is
     * shown.
     */
    private var brandId: String? = ""
    private var categoryId: String? = ""
    /**
     * Result of the keyword option request made by onRefresh; every path ends in a keyword search,
     * so the page still loads when the options fail or are absent.
     */
    private val keywordCallBack: ApiCallback =
        object : ApiCallback() {
            // Stops the refresh indicator, hides the option row and clears the option filters
            // before a plain keyword search.
            override fun onFailure(errorCode: Int, strMsg: String?, responseCode: Int) {
                super.onFailure(errorCode, strMsg, responseCode)
                LogUtil.d("ly","keywordCallBack onFailure")
                refreshLayout.onComplete()
                requireView().findViewById<LinearLayout>(R.id.lin_keyword).visibility = View.GONE
                brandId = ""
                categoryId = ""
                ApiRequests.searchProductsByKeyword(requestCallback, searchKey, pageIndex, pageSize, sortType,orderDirectionType, null,mode,brandId,categoryId)
            }

            override fun onSuccess(data: String?) {
                // A null body or an empty JSON array means no options. Otherwise the first option
                // is preselected and its ids drive the first search, the option row is shown and
                // filled, and a tap handler is attached.
                if (data != null && data != "[]") {
                    val resultData = GsonUtils2.fromJsonArray(
                        KeywordCallback::class.java,
                        data
                    )
                    // Missing ids become empty strings so the request receives non-null option
                    // filters.
                    brandId = resultData[0].conditionId ?: ""
                    categoryId = resultData[0].keywordId ?: ""
                    resultData[0].isSelected = true

                    searchAdapter = activity?.let { SearchAdapter(it) }

                    requireView().findViewById<LinearLayout>(R.id.lin_keyword).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvKey).adapter = searchAdapter
                    searchAdapter?.resetItem(resultData)
                    // A tap moves the selection from selectIndex to the tapped position and
                    // centres that option, then reruns buildRequest with isNeed false, which
                    // resets sort and filters and reloads with the new ids without fetching
                    // options again. For options A, B and C with A selected, tapping C clears A,
                    // selects C and sets selectIndex to 2.
                    searchAdapter?.setOnItemClickListener { position, id, view ->
                        resultData[selectIndex!!].isSelected = false
                        resultData[position].isSelected = true //被点击的position修改为选中
                        center_Layout?.smoothScrollToPosition(
                            requireView().findViewById<RecyclerView>(R.id.rvKey),
                            RecyclerView.State(),
                            position
                        )
                        selectIndex = position
                        searchAdapter?.resetItem(resultData)
                        brandId = resultData[position].conditionId ?: ""
                        categoryId = resultData[position].keywordId ?: ""
                        if (searchKey != null && couponId != null) {
                            buildRequest(searchKey!!, couponId!!, false)
                        }

                        // Tags the tapped option view with its name, position and the search
                        // session id for Sensors click tracking.
                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put(
                                "extra",
                                "CategoryConditionName=${resultData[position].name}&componentGrid=${position}&searchID=${EventTracker.ProductEvents.refreshSearchSessionId()}"
                            )
                            jsonObject.put("componentId", 118)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject)

                    }

                    // The first search uses the preselected option's ids with the current page
                    // index, sort and direction.
                    ApiRequests.searchProductsByKeyword(requestCallback, searchKey, pageIndex, pageSize, sortType,orderDirectionType, null,mode,brandId,categoryId)


                } else {
                    requireView().findViewById<LinearLayout>(R.id.lin_keyword).visibility = View.GONE
                    brandId = ""
                    categoryId = ""
                    ApiRequests.searchProductsByKeyword(requestCallback, searchKey, pageIndex, pageSize, sortType,orderDirectionType, null,mode,brandId,categoryId)
                }
            }
        }

    /**
     * Index of the selected keyword option; onRefresh resets it to 0 before each option fetch.
     */
    private var selectIndex: Int ? =0//选中的position

    //drawerLayout
    inner class DrawerAction(private var mCategoryList: List<CategoryDetail>, private var mBrandList: List<Brand>) {

        /**
         * Holder posted by parseResponse with the categories and brands from the first page of a
         * search; subscribers read both lists, and the setters let either list be replaced.
         */
        fun getmCategoryList(): List<CategoryDetail> {
            return mCategoryList
        }

        fun setmCategoryList(mCategoryList: List<CategoryDetail>) {
            this.mCategoryList = mCategoryList
        }

        fun getmBrandList(): List<Brand> {
            return mBrandList
        }

        fun setmBrandList(mBrandList: List<Brand>) {
            this.mBrandList = mBrandList
        }
    }

}
