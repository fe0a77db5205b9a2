/*
 * Fills a RecyclerView of category goods: each row shows an image, tags, a name, prices picked by
 * member status, and an available or sold-out look, and wires clicks for the detail page, arrival
 * reminders and adding to cart. The base adapter calls the create and bind methods for rows and,
 * through the header callback registered in init, for a header whose loader is sized by
 * loadTopState. Reminder clicks and first sightings of unavailable goods go to the host through
 * GetStateGoods, and ChangeState writes a subscription result back into the list. A successful
 * add-to-cart request flies an image from the row toward addCartEndView. Exposure is reported
 * through a Handler: attaching a row schedules a message keyed by product id two seconds ahead,
 * and detaching cancels it.
 */
package com.quarefen.tastyfood.fragments.submit_order

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.fragments.CategoryListFragment
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter
import com.quarefen.tastyfood.service.AddToCartRequest
import com.quarefen.tastyfood.service.RequestCallback
import com.quarefen.tastyfood.util.CartAnimateUtils
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.NotificationSettingsDialog
import com.quarefen.tastyfood.widget.SelectorDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

import unnamed.AccountHelper
import unnamed.DensityUtil

/**
 * categoryName has no initial value, so setCategory must run before any exposure message is
 * handled; handleMessage reads it and would throw otherwise.
 */
class CategoryGoodsListAdapter(
        context: Context?,
        mode: Int,
        stateGoods: GetStateGoods,
        firstCategoryName: String?,
        secondCategoryName: String?,
        fragment: CategoryListFragment,
        categoryId: Int
) : BaseRecyclerAdapter<Goods>(context, mode), BaseRecyclerAdapter.OnLoadingHeaderCallBack {
    /**
     * TOP_LOADING and TOP_LOADING_COMPLETE are the two values onBindHeaderHolder compares
     * loadTopState against.
     */
    val TOP_LOADING = 0
    val TOP_LOADING_COMPLETE = 1
    /**
     * Starts at 1, so the header loader stays collapsed until a caller sets 0; a change shows only
     * when the header is bound again.
     */
    var loadTopState = 1
    var categoryId = 0
    /**
     * Must be set by the host before an add succeeds; while it is null, addGoods skips the whole
     * flight and bounce animation.
     */
    var addCartEndView: View? = null // 加购动画的终点View

    /**
     * Host callback: change() is called from the reminder click, state() the first time an
     * unavailable item is bound.
     */
    private var stateGoods: GetStateGoods? = null

    /**
     * 一级二级分类相关
     */
    var firstCategoryName: String? = ""
    var secondCategoryName: String? = ""

    /**
     * Created only when the context is an Activity; otherwise it stays null and adding to cart
     * runs without animation.
     */
    private var mAddCartUtils: CartAnimateUtils? = null
    /**
     * Read only in the row click, for its categoryIds when an item has no third category.
     */
    private var categoryListFragment: CategoryListFragment? = null

    private lateinit var categoryName: String

    // 商品在列表中停留超过2秒后上报一次曝光
    private val mHandler: Handler = object : Handler() {
        // Fires two seconds after a row attaches, reading the holder's fields at that moment. It
        // sends a show event with a 1-based rank and an impression event with the 0-based rank, so
        // a row bound at index 4 reports 5 and 4. It then drops any other pending message with the
        // same product id, so duplicate attaches of one product report once.
        override fun handleMessage(msg: Message) {
            val holder = msg.obj as ViewHolder
            // Uses the position saved at bind time; the item is needed only for its route.
            val goods = getItem(holder.postion) as Goods
            val sensorShowHelper = SensorShowHelper()
            sensorShowHelper.trackCommodityShow(holder.produceId, holder.goodsName.getText().toString(), holder.price,
                    "分类列表", 39, "分类", "", 0, holder.postion + 1, "", "")
            val sensorShowHelper1 = SensorShowHelper()
            sensorShowHelper1.trackCommodityImpressionWithCategories(holder.produceId, "", holder.price, holder.postion,
                    holder.commodityStatus, this@CategoryGoodsListAdapter.firstCategoryName,
                    this@CategoryGoodsListAdapter.secondCategoryName, categoryName, goods.route, 1, 1, 2, 7)
            removeMessages(holder.produceId)
        }
    }

    /**
     * Registering itself as the header callback is what makes the base adapter call
     * onCreateHeaderHolder and onBindHeaderHolder here.
     */
    init {
        mContext = context
        this.stateGoods = stateGoods
        this.firstCategoryName = firstCategoryName
        this.secondCategoryName = secondCategoryName
        this.categoryId = categoryId
        this.setOnLoadingHeaderCallBack(this)
        if (context is Activity) {
            mAddCartUtils = CartAnimateUtils(context)
        }
        categoryListFragment = fragment
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: Goods, position: Int) {
        bindGoods(holder, item, position)
    }

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): ViewHolder {
        return createGoodsViewHolder(parent, type)
    }

    /**
     * The inflated header holds pb_main, whose size onBindHeaderHolder switches between full width
     * and zero.
     */
    override fun onCreateHeaderHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.recycler_header_view_category_goods, parent, false)
        return HeaderViewHolder(view)
    }

    /**
     * The loader is collapsed to 0×0 rather than set to GONE. Any
     * loadTopState other than 0 or 1 leaves the params unchanged.
     */
    override fun onBindHeaderHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // A holder of any other type gives null here, and every later write is null-safe, so such
        // a call changes nothing.
        val headerHolder = if (holder is HeaderViewHolder) holder else null
        var layoutParams: ViewGroup.LayoutParams? = null
        val pb_main = headerHolder?.pb_main
        if (headerHolder != null && pb_main != null) {
            layoutParams = pb_main.layoutParams
        }
        if (loadTopState == TOP_LOADING) {
            Log.e("loadTopState", "visible")
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dimension resource is read in pixels and truncated by toInt, so 59.7 becomes 59.
            layoutParams?.height = AppContext.getAppResources().getDimension(R.dimen.udesk_60).toInt()
            headerHolder?.pb_main?.layoutParams = layoutParams
        } else if (loadTopState == TOP_LOADING_COMPLETE) {
            Log.e("loadTopState", "gone")
            layoutParams?.width = 0
            layoutParams?.height = 0
            headerHolder?.pb_main?.layoutParams = layoutParams
        }
    }

    /**
     * 更新商品的订阅状态
     *
     * @param Ssid 商品ID
     * @param state 是否已订阅
     */
    fun ChangeState(Ssid: Int, state: Boolean) {
        // Linear scan over the items: only the first item with a matching productId is updated,
        // then every row is rebound. With no match, or an empty list (the range 0..-1 is empty),
        // nothing is redrawn.
        for (index in 0..getItems().size - 1) {
            if (getItems()[index].productId == Ssid) {
                getItems()[index].isSubscrible = state
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Also supplies the categoryName that exposure reporting needs, so call it before rows can
     * stay on screen for two seconds.
     */
    fun setCategory(categoryId: Int, categoryName: String) {
        this.categoryId = categoryId
        this.categoryName = categoryName
    }

    /**
     * At both call sites in this adapter the postion argument carries goodsItem.productId, not a
     * list position.
     */
    interface GetStateGoods {
        fun change(postion: Int, name: String?)
        fun state(postion: Int)
    }

    //创建商品栏默认viewHolder
    protected fun createGoodsViewHolder(viewGroup: ViewGroup?, i: Int): ViewHolder {
        Log.e("商品分类", "11")
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.category_goods_list_item, viewGroup, false)
        val viewHolder = ViewHolder(view)
        Log.e("商品分类", "22")
        return viewHolder
    }

    //绑定商品栏默认viewHolder
    protected fun bindGoods(viewHolder: RecyclerView.ViewHolder?, goodsItem: Goods, postion: Int) {
        // Any holder that is not this ViewHolder throws ClassCastException here.
        val holder = viewHolder as ViewHolder
        // Hidden first because holders are recycled and may still show a title from an earlier
        // item.
        holder.titleContainer.setVisibility(View.GONE)
        // Saved for the exposure Handler, which reads the position and uses produceId as the
        // message key.
        holder.postion = postion
        holder.produceId = goodsItem.productId
        //是否可购买
        if (goodsItem.isPublished && goodsItem.isCanBuy) {
            holder.commodityStatus = 1
        } else {
            holder.commodityStatus = 0
        }
        val isStock = goodsItem.isPublished && goodsItem.stockQty > 0
        /**
         * 是否是精品
         */
        val isBoutique = !(goodsItem.getRoute() == null || TextUtils.isEmpty(goodsItem.getRoute()))
        // The video mark needs the same published-and-in-stock test plus a non-empty video URL.
        if (goodsItem.isPublished && goodsItem.stockQty > 0
                && goodsItem.getVideoUrl() != null && !TextUtils.isEmpty(goodsItem.getVideoUrl())) {
            holder.ivVideo.setVisibility(View.VISIBLE)
        } else {
            holder.ivVideo.setVisibility(View.GONE)
        }
        // The third-category title shows only on the item with index 0 that has a non-zero third
        // category and a name. The icon also needs a non-empty icon and a name no longer than 8 by
        // StringUtils2.charLength.
        if (goodsItem.getIndex() == 0 && goodsItem.getThirdCategory() != 0 && goodsItem.getThirdCategoryName() != null) {
            holder.titleContainer.setVisibility(View.VISIBLE)
            holder.tvTitle.text = goodsItem.getThirdCategoryName()
            if (!TextUtils.isEmpty(goodsItem.icon)
                    && StringUtils2.charLength(goodsItem.getThirdCategoryName()) <= 8) {
                holder.icon.visibility = View.VISIBLE
                AppContext.loadImageDefault(holder.icon, goodsItem.icon)
            } else {
                holder.icon.visibility = View.GONE
            }
        }
        val picCode = goodsItem.pictureId
        // The image is looked up by picture code, passing 300 and the default goods drawable.
        AppContext.loadGoodsImageByCodeWithRes(holder.itemView.findViewById<View>(R.id.category_goods) as ImageView,
                picCode, 300, R.mipmap.default_goods, mContext)

        //设置商品类型标签
        var tagText: String? = null
        // iconStatus 1 to 5 each map to one tag text; any other value leaves tagText null, which
        // hides the tag.
        if (goodsItem.getIconStatus() == 1) {
            tagText = "新品"
        } else if (goodsItem.getIconStatus() == 2) {
            tagText = "促销"
        } else if (goodsItem.getIconStatus() == 3) {
            tagText = "人气"
        } else if (goodsItem.getIconStatus() == 4) {
            tagText = "直降"
        } else if (goodsItem.getIconStatus() == 5) {
            tagText = "惠民"
        }
        if (tagText != null) {
            holder.goodsTag?.text = tagText
            holder.goodsTag?.visibility = View.VISIBLE
        } else {
            holder.goodsTag?.visibility = View.GONE
        }

        //商品名称，非标品附带约重
        if (goodsItem.isStandard) {
            holder.goodsName?.text = goodsItem.productName
        } else {
            // Weight is truncated, so a weight of 249.8 gives the name followed by 约249g.
            holder.goodsName?.text = goodsItem.productName + "约" + goodsItem.weight.toInt() + "g"
        }

        // 单品促销、买赠标签 和店铺券标签
        if (goodsItem.getPromotionText() != null && goodsItem.getPromotionText() != "") {
            holder.promotionTag?.visibility = View.VISIBLE
            holder.promotionTag?.text = goodsItem.getPromotionText()
        } else {
            holder.promotionTag?.visibility = View.GONE
        }
        // Unlike the promotion tag, which uses GONE, the coupon tag uses INVISIBLE and keeps its
        // space when empty.
        if (goodsItem.getCouponText() != null && goodsItem.getCouponText() != "") {
            holder.couponTag?.text = goodsItem.getCouponText()
            holder.couponTag?.visibility = View.VISIBLE
        } else {
            holder.couponTag?.visibility = View.INVISIBLE
        }

        //商品单位
        if (goodsItem.isStandard) {
            holder.goodsFirstUnit?.text = "/" + goodsItem.unit
            holder.goodsSecondUnit?.text = "/" + goodsItem.unit
        } else {
            // Non-standard goods are priced per 500g, so both unit labels show /500g whatever the
            // item's unit is.
            holder.goodsFirstUnit?.text = "/500g"
            holder.goodsSecondUnit?.text = "/500g"
        }

        //商品促销信息、会员提示信息
        if (goodsItem.getPriceName() != null && goodsItem.getPriceName() != "食行价") { // 秒杀以及砍价
            // For any price name other than the regular one, the name becomes a tag and the
            // default price is shown struck through beside the current price.
            holder.bargainPriceTag?.text = goodsItem.getPriceName()
            holder.secondMaxPriceTag?.visibility = View.GONE
            holder.goodsSecondPrice?.visibility = View.VISIBLE
            holder.goodsSecondUnit?.visibility = View.VISIBLE
            holder.goodsSecondPrice?.text = "¥" + StringUtils2.formatMoney(goodsItem.defaultMoney)
            holder.goodsSecondPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            holder.goodsSecondUnit?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            // The Max price needs both the item's mark and the current account's mark.
            // holder.price keeps whichever price is shown, and the analytics strings and exposure
            // events report it.
            if (goodsItem.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) { //max会员
                holder.firstMaxPriceTag?.visibility = View.VISIBLE
                holder.goodsFirstPrice?.text = StringUtils2.formatMoney(goodsItem.maxPeriodMoney)
                holder.bargainPriceTag?.visibility = View.GONE
                holder.price = goodsItem.maxPeriodMoney
            } else {   //普通用户
                holder.goodsFirstPrice?.text = StringUtils2.formatMoney(goodsItem.periodMoney)
                holder.bargainPriceTag?.visibility = View.VISIBLE
                holder.firstMaxPriceTag?.visibility = View.GONE
                holder.price = goodsItem.periodMoney
            }
        } else { // 一般商品情况下
            // On regular items the second price appears only to strike out the default price for a
            // Max member; everyone else sees periodMoney alone.
            holder.bargainPriceTag?.visibility = View.GONE
            if (goodsItem.isMaxMark()) { //该商品活动会员可享受
                holder.goodsSecondPrice?.visibility = View.VISIBLE
                holder.goodsSecondUnit?.visibility = View.VISIBLE
                if (AccountHelper.getMaxMemberInfo().isMaxMark()) { // 该会员可享受max会员价格
                    holder.firstMaxPriceTag?.visibility = View.VISIBLE
                    holder.secondMaxPriceTag?.visibility = View.GONE
                    holder.goodsFirstPrice?.text = StringUtils2.formatMoney(goodsItem.maxPeriodMoney)
                    holder.price = goodsItem.maxPeriodMoney
                    holder.goodsSecondPrice?.text = "¥" + StringUtils2.formatMoney(goodsItem.defaultMoney)
                    holder.goodsSecondPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                    holder.goodsSecondUnit?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                } else { // 该会员无权享受max会员价格
                    holder.firstMaxPriceTag?.visibility = View.GONE
                    holder.goodsFirstPrice?.text = StringUtils2.formatMoney(goodsItem.periodMoney)
                    holder.goodsSecondPrice?.visibility = View.GONE
                    holder.price = goodsItem.periodMoney
                    holder.goodsSecondUnit?.visibility = View.GONE
                    holder.secondMaxPriceTag?.visibility = View.GONE
                }
            } else { // 该商品活动会员不可享受
                holder.firstMaxPriceTag?.visibility = View.GONE
                holder.secondMaxPriceTag?.visibility = View.GONE
                holder.goodsSecondPrice?.visibility = View.GONE
                holder.goodsSecondUnit?.visibility = View.GONE
                holder.goodsFirstPrice?.text = StringUtils2.formatMoney(goodsItem.periodMoney)
                holder.price = goodsItem.periodMoney
            }
        }

        //商品描述
        if (goodsItem.getSubTitle() != null && goodsItem.getSubTitle() != "") {
            holder.goodsDescribe?.visibility = View.VISIBLE
            holder.goodsDescribe?.text = goodsItem.getSubTitle()
        } else {
            holder.goodsDescribe?.visibility = View.GONE
        }

        //数量不控价的商品展示   每份约xx元
        if (!goodsItem.isStandard) {
            holder.totalPrice?.visibility = View.VISIBLE
            // The per-portion price follows the same two-mark test as the main price, choosing
            // maxUnitPeriodMoney or unitPeriodMoney.
            if (goodsItem.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holder.totalPrice?.text = "每份约¥" + StringUtils2.formatMoney(goodsItem.maxUnitPeriodMoney)
            } else {
                holder.totalPrice?.text = "每份约¥" + StringUtils2.formatMoney(goodsItem.unitPeriodMoney)
            }
        } else {
            holder.totalPrice?.visibility = View.GONE
        }
        // Same test as isStock; the activated state set in each branch picks the normal or greyed
        // colors of the price views.
        if (goodsItem.isPublished && goodsItem.stockQty > 0) { //可购买商品

            //判断是否是sell_out
            holder.sellOutTip?.visibility = View.GONE
            holder.contentView?.isActivated = true
            holder.moneySign.isActivated = true
            holder.ivCart?.setImageResource(R.mipmap.common_btn_cart_n)
            holder.firstMaxPriceTag?.setImageResource(R.mipmap.label_max)
            holder.secondMaxPriceTag?.setImageResource(R.mipmap.label_max)
            holder.goodsRemind?.setVisibility(View.GONE)
            holder.ivCart?.setVisibility(View.VISIBLE)
            holder.bargainPriceTag.isActivated = true //是否购买用主色
            holder.goodsFirstPrice.isActivated = true
        } else { //商品已下架/缺货
            holder.bargainPriceTag.isActivated = false //是否购买用主色
            holder.goodsFirstPrice.isActivated = false
            holder.moneySign.isActivated = false
            holder.sellOutTip?.visibility = View.VISIBLE
            holder.contentView?.isActivated = false
            holder.firstMaxPriceTag?.setImageResource(R.mipmap.icon_max_grey)
            holder.secondMaxPriceTag?.setImageResource(R.mipmap.icon_max_grey)
            holder.ivCart?.setImageResource(R.mipmap.common_btn_cart_d)

            // 每个商品只通知一次
            if (!(goodsItem.isLoad)) {
                // The flag is stored on the Goods object, so binding the same object again does
                // not call state() a second time.
                goodsItem.isLoad = !(goodsItem.isLoad)
                if (stateGoods != null) {
                    stateGoods!!.state(goodsItem.productId)
                }
            }
            // Items already in the cart hide both the reminder and the cart icon, but INVISIBLE
            // keeps their space in the layout.
            if (goodsItem.isJoinedProduct) { //已加入购物车
                holder.goodsRemind?.visibility = View.INVISIBLE
                holder.ivCart?.visibility = View.INVISIBLE
            } else { //未加入购物车显示到货提醒
                if (goodsItem.isSubscrible) { //已订阅
                    // A subscribed reminder is disabled, so its click listener does not fire until
                    // a rebind enables it again.
                    holder.goodsRemind?.setEnabled(false)
                    holder.goodsRemind?.setTextColor(Color.parseColor("#999999"))
                    holder.goodsRemind?.setText("已订阅")
                } else {
                    holder.goodsRemind?.setEnabled(true)
                    holder.goodsRemind?.setTextColor(Color.parseColor("#49AA34"))
                    holder.goodsRemind?.setText("到货提醒")
                }
                holder.goodsRemind?.setVisibility(View.VISIBLE)
                holder.ivCart?.visibility = View.INVISIBLE
            }
        }
        // Builds a query-style property string, for example
        // ssuid=101&sellingPrice=12.5&commodityRank=3&commodityStatus=1&..., with a 0-based rank.
        // A null category name is appended as the text null.
        val stringBuffer = StringBuffer()
        stringBuffer.append("ssuid=")
        stringBuffer.append(goodsItem.productId)
        stringBuffer.append("&sellingPrice=")
        stringBuffer.append(holder.price)
        stringBuffer.append("&commodityRank=")
        stringBuffer.append(postion)
        stringBuffer.append("&commodityStatus=")
        stringBuffer.append(if (isStock) 1 else 0)
        stringBuffer.append("&firstCategoryName=")
        stringBuffer.append(firstCategoryName)
        stringBuffer.append("&secondCategoryName=")
        stringBuffer.append(secondCategoryName)
        stringBuffer.append("&thirdCategoryName=")
        stringBuffer.append(goodsItem.getThirdCategoryName())
        stringBuffer.append("&isBoutique=")
        stringBuffer.append(if (isBoutique) 1 else 0)
        // The row view gets this string with componentId 7; the same fields go to the reminder
        // view below with componentId 11.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("extra", stringBuffer.toString())
            jsonObject.put("componentId", "7")
            jsonObject.put("timestampNow", System.currentTimeMillis())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Attaches the properties to the row view for the analytics library.
        SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, jsonObject)
        val stringBuffer1 = StringBuffer()
        stringBuffer1.append("ssuid=")
        stringBuffer1.append(goodsItem.productId)
        stringBuffer1.append("&sellingPrice=")
        stringBuffer1.append(holder.price)
        stringBuffer1.append("&commodityRank=")
        stringBuffer1.append(postion)
        stringBuffer1.append("&commodityStatus=")
        stringBuffer1.append(if (isStock) 1 else 0)
        stringBuffer1.append("&firstCategoryName=")
        stringBuffer1.append(firstCategoryName)
        stringBuffer1.append("&secondCategoryName=")
        stringBuffer1.append(secondCategoryName)
        stringBuffer1.append("&thirdCategoryName=")
        stringBuffer1.append(goodsItem.getThirdCategoryName())
        stringBuffer1.append("&isBoutique=")
        stringBuffer1.append(if (isBoutique) 1 else 0)
        val jsonObject1 = JSONObject()
        try {
            jsonObject1.put("extra", stringBuffer1.toString())
            jsonObject1.put("componentId", "11")
            jsonObject1.put("timestampNow", System.currentTimeMillis())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(holder.goodsRemind, jsonObject1)
        // Logged-out users go to login. A logged-in user without a subscription gets the
        // notification settings dialog if app notifications are off; otherwise the host's change()
        // is called. A subscribed item does nothing but the click tracking, which runs in every
        // case.
        holder.goodsRemind.setOnClickListener { v ->
            Log.i("点击到货提醒", "clicked")
            if (AccountHelper.isLoggedIn()) {
                if (!(goodsItem.isSubscrible)) {  //到货提醒没有订阅
                    val managerCompat = NotificationManagerCompat.from(mContext)
                    if (!managerCompat.areNotificationsEnabled()) {
                        val dialog = NotificationSettingsDialog(mContext)
                        dialog.show()
                    } else { //订阅到货提醒
                        if (stateGoods != null) {
                            stateGoods!!.change(goodsItem.productId, goodsItem.productName)
                        }
                    }
                }
            } else {
                LoginActivity.startLogin(mContext)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // A non-empty name opens the detail page with the third category; with no third category
        // it falls back to the fragment's first categoryId, or 0 when that list is empty. If the
        // fragment or its categoryIds is null, nothing opens. An empty name opens the short form
        // with the product id only.
        holder.itemView.setOnClickListener { v ->
            if (holder.goodsName != null && !"".equals(holder.goodsName.text.toString())) {
                if (goodsItem.getThirdCategory() != 0) {
                    GoodsRouter.show(mContext, goodsItem.getThirdCategoryName(), goodsItem.productId,
                            23, goodsItem.getThirdCategory())
                } else {
                    if (categoryListFragment?.categoryIds?.size == 0) {
                        GoodsRouter.show(mContext, goodsItem.getThirdCategoryName(), goodsItem.productId, 23, 0)
                    } else categoryListFragment?.categoryIds?.get(0)?.let {
                        GoodsRouter.show(mContext, goodsItem.getThirdCategoryName(), goodsItem.productId, 23,
                                it)
                    }
                }
            } else {
                GoodsRouter.show(mContext, goodsItem.productId, 23)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // 加入购物车
        holder.ivCart?.setOnClickListener { v ->
            val stringBuffer2 = StringBuffer()
            // Rebuilt at click time with componentId 7 and attached to the cart icon, so it
            // carries the price and position of the current binding.
            stringBuffer2.append("ssuid=")
            stringBuffer2.append(goodsItem.productId)
            stringBuffer2.append("&sellingPrice=")
            stringBuffer2.append(holder.price)
            stringBuffer2.append("&commodityRank=")
            stringBuffer2.append(postion)
            stringBuffer2.append("&commodityStatus=")
            stringBuffer2.append(if (isStock) 1 else 0)
            stringBuffer2.append("&firstCategoryName=")
            stringBuffer2.append(firstCategoryName)
            stringBuffer2.append("&secondCategoryName=")
            stringBuffer2.append(secondCategoryName)
            stringBuffer2.append("&thirdCategoryName=")
            stringBuffer2.append(goodsItem.getThirdCategoryName())
            stringBuffer2.append("&isBoutique=")
            stringBuffer2.append(if (isBoutique) 1 else 0)
            val jsonObject2 = JSONObject()
            try {
                jsonObject2.put("extra", stringBuffer2.toString())
                jsonObject2.put("componentId", "7")
                jsonObject2.put("timestampNow", System.currentTimeMillis())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.ivCart, jsonObject2)
            // Unavailable items do nothing here beyond click tracking.
            if (goodsItem.isPublished && goodsItem.stockQty > 0) { //可购买状态
                if (AccountHelper.isLoggedIn()) { //已登录
                    // An empty addCartTip adds at once; otherwise a dialog shows the tip, and only
                    // its right button adds the item.
                    if (StringUtils2.isEmptyText(goodsItem.addCartTip)) {
                        // 加入购物车动画效果
                        val gwAnim = holder.categoryGoods
                        addGoods(gwAnim, goodsItem, postion)
                    } else { // 需要弹出弹框再加入购物车
                        val dialog: SelectorDialog = DialogUtil.createSelectorDialog(mContext)
                        dialog.setLeftText("稍后加入")
                        dialog.setRightText("加入购物车")
                        dialog.setTitleText("温馨提示")
                        dialog.setLeftTextColor(R.color.blue)
                        dialog.setRightTextColor(R.color.red)
                        dialog.setMessageText(goodsItem.addCartTip)
                        dialog.setMybtnRightOnClickListener { v ->
                            dialog.dismiss()
                            // 加入购物车动画效果
                            val gwAnim = holder.categoryGoods
                            addGoods(gwAnim, goodsItem, postion)
                        }
                        dialog.show()
                    }
                } else { //未登录
                    LoginActivity.startLogin(mContext)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Sends one ProductAddCart with quantity 1 and the regular periodMoney and unitPeriodMoney,
     * never the Max prices. position - 1 is passed, so the row at index 0 passes -1. Only
     * onSuccess is overridden, and it runs the animation only when both mAddCartUtils and
     * addCartEndView are set.
     */
    fun addGoods(startView: View, item: Goods, position: Int) {
        val list = ArrayList<ProductAddCart>()
        list.add(ProductAddCart(item.productId, 1, item.periodMoney, item.unitPeriodMoney))
        AddToCartRequest(mContext, list, object : RequestCallback() {
            override fun onSuccess(response: String?) {
                if (mAddCartUtils != null && startView != null && addCartEndView != null) {
                    // Configures a 300 ms flight of a 14dp drawable from the row image to
                    // addCartEndView, removed when it ends, with the helper's own end animation
                    // turned off.
                    mAddCartUtils?.setAnimViews(startView, addCartEndView, 0, 0,
                            mContext.resources.getDrawable(R.drawable.ic_add_cart_move_view))
                    mAddCartUtils?.duration = 300L
                    mAddCartUtils?.endAnimEnabled = false
                    mAddCartUtils?.moveViewSize = DensityUtil.dip2px(mContext, 14.0f)
                    mAddCartUtils?.removeOnEnd = true
                    mAddCartUtils?.start()
                    mAddCartUtils?.onAnimationEnd = Runnable {
                        // 加购动画结束后购物车图标缩放一次
                        val set = AnimatorSet()
                        // The cart icon bounces from 1.0 to 1.5 and back on both axes together
                        // over 200 ms.
                        val scaleX = ObjectAnimator.ofFloat(addCartEndView, "scaleX", 1.0f, 1.5f, 1.0f)
                        val scaleY = ObjectAnimator.ofFloat(addCartEndView, "scaleY", 1.0f, 1.5f, 1.0f)
                        set.play(scaleX).with(scaleY)
                        set.setDuration(200L)
                        set.start()
                    }
                }
            }
        }, "分类列表" + "", item.activityLabel, position - 1, 0).submit()
    }

    /**
     * The message's what is the product id, so detaching can cancel it. Header holders fail the
     * cast, and the exception is caught, so the header never schedules a report.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        /**
         * 商品在列表中停留超过2秒后上报一次曝光
         */
        try {
            val viewHolder = holder as ViewHolder
            val msg = mHandler.obtainMessage()
            msg.obj = holder
            msg.what = viewHolder.produceId
            mHandler.sendMessageDelayed(msg, 2000)
        } catch (e: Exception) {
        }
    }

    /**
     * Rows that leave within two seconds are never reported. This removes every pending message
     * with this product id, including one scheduled by another row for the same product.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            val viewHolder = holder as ViewHolder
            mHandler.removeMessages(viewHolder.produceId)
        } catch (e: Exception) {
        }
    }

    /**
     * Only pb_main is read by this adapter; the other two views are looked up but not used here.
     */
    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val pb_footer = view.findViewById<ProgressBar>(R.id.pb_footer)
        val tv_footer = view.findViewById<TextView>(R.id.tv_footer)
        val pb_main = view.findViewById<LinearLayout>(R.id.pb_main)
    }

    /**
     * The four mutable fields are rewritten on every bind and read later by the exposure Handler,
     * the analytics strings and the click listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var produceId = 0
        var postion = 0
        var price = 0.0
        var commodityStatus = 0

        // 主图和图片下标签
        val categoryGoods = itemView.findViewById<ImageView>(R.id.category_goods)

        // 三级类目标题
        val titleContainer = itemView.findViewById<LinearLayout>(R.id.title_container)
        val tvTitle = itemView.findViewById<TextView>(com.dordavio.zui.R.id.tvTitle)

        val goodsTag = itemView.findViewById<TextView>(R.id.goods_tag)

        // 商品标题和单品促销信息和店铺券信息
        val goodsName = itemView.findViewById<TextView>(R.id.goods_name)
        val promotionTag = itemView.findViewById<TextView>(R.id.promotion_tag)
        val couponTag = itemView.findViewById<TextView>(R.id.coupon_tag)

        // 商品原价、商品折扣、商品单位
        val goodsFirstUnit = itemView.findViewById<TextView>(R.id.goods_first_unit)
        val goodsSecondUnit = itemView.findViewById<TextView>(R.id.goods_second_unit)
        val bargainPriceTag = itemView.findViewById<TextView>(R.id.bargain_price_tag)
        val secondMaxPriceTag = itemView.findViewById<ImageView>(R.id.second_max_price_tag)
        val goodsSecondPrice = itemView.findViewById<TextView>(R.id.goods_second_price)

        // 商品现价、商品描述、商品总价
        val firstMaxPriceTag = itemView.findViewById<ImageView>(R.id.first_max_price_tag)
        val goodsFirstPrice = itemView.findViewById<TextView>(R.id.goods_first_price)
        val goodsDescribe = itemView.findViewById<TextView>(R.id.goods_describe)
        val totalPrice = itemView.findViewById<TextView>(R.id.total_price)

        //图片提示和按钮
        val sellOutTip = itemView.findViewById<TextView>(R.id.sell_out_tip)
        val contentView = itemView.findViewById<View>(R.id.contentView)
        val ivCart = itemView.findViewById<ImageView>(R.id.ivCart)
        val goodsRemind = itemView.findViewById<TextView>(R.id.goods_remind)
        val moneySign = itemView.findViewById<TextView>(R.id.money_sign)
        val ivVideo = itemView.findViewById<ImageView>(R.id.ivVideo)
        val icon = itemView.findViewById<ImageView>(com.quarefen.open.R.id.icon)
    }
}
