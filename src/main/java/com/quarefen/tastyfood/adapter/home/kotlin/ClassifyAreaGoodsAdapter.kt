/*
 * Shows a paged list of home goods, with an optional full-width footer row whose presence and
 * layout follow adapterStatus. When a new PagedList arrives, the adapter starts observing that
 * list's KtGoodsDataSource loadingStatus, and each status change updates adapterStatus and rebinds
 * every row. Each product row is reset first, then drawn either as a product (title, promotion
 * tag, prices and cart button) or, for type 2 items, as an ad image. Tapping the cart button
 * checks prices and login before submitting an AddToCartRequest that reports to callBack.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.kotlin.NewHomeGoods
import com.quarefen.tastyfood.bean.kotlin.NewPrice
import com.quarefen.tastyfood.main.home.KtGoodsDataSource
import com.quarefen.tastyfood.service.AddToCartRequest
import com.quarefen.tastyfood.service.RequestCallback
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.CircleRectangleImageView
import com.quarefen.tastyfood.widget.DefaultPictureDrawable
import com.quarefen.tastyfood.widget.tagtext.TagTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.extensions.LayoutContainer
import unnamed.AccountHelper

@Deprecated("已弃用，首页瀑布流商品 Adapter 见 ClassifyAreaGoodsAdapter2")
class ClassifyAreaGoodsAdapter(val activityContext: Context,val callBack: RequestCallback?) :
    PagedListAdapter<NewHomeGoods, RecyclerView.ViewHolder>(MyItemCallBack()) {

    /**
     * When non-empty, this is passed to each add-to-cart request as its mark code.
     */
    val recommendCode:String? = null

    /**
     * Footer states received from the data source; getItemCount and getItemViewType both branch on
     * them.
     */
    companion object {
        const val ADAPTER_STATUS_LOADING = 1
        const val ADAPTER_STATUS_NORMAL = 2
        const val ADAPTER_STATUS_LOADING_COMPLETE = 3
        const val ADAPTER_STATUS_LOADING_FAIL = 4
    }

    /**
     * Starts as loading, so the very first layout already has a loading footer row after the
     * goods.
     */
    var adapterStatus = ADAPTER_STATUS_LOADING

    /**
     * The status is stored before notifying, so getItemCount and getItemViewType already see the
     * new footer state when the rows are rebound.
     */
    val statusChangingObserver = Observer<Int> {
        adapterStatus = it
        notifyDataSetChanged()
    }

    /**
     * The footer adds one row only while loading or complete. For example, 10 goods give 11 rows
     * when loading or complete and 10 rows when normal or failed.
     */
    override fun getItemCount(): Int {
        return when(adapterStatus){
            ADAPTER_STATUS_LOADING,ADAPTER_STATUS_LOADING_COMPLETE -> super.getItemCount() + 1
            ADAPTER_STATUS_LOADING_FAIL -> super.getItemCount()
            else -> super.getItemCount()
        }
    }


    /**
     * The data source is read from the adapter's current list after the super call. Observation is
     * tied to activityContext, which must be a LifecycleOwner or the cast throws.
     */
    override fun onCurrentListChanged(
        previousList: PagedList<NewHomeGoods>?,
        currentList: PagedList<NewHomeGoods>?
    ) {
        super.onCurrentListChanged(previousList, currentList)
        val dataSource = this.currentList?.dataSource

        if (dataSource is KtGoodsDataSource) {
            dataSource.loadingStatus.observe(activityContext as LifecycleOwner,statusChangingObserver)
        }
    }


    /**
     * Only the last position gets a footer type, and only in the two states that add a row in
     * getItemCount. With 10 goods and a complete status, itemCount is 11, so position 10 gets 17
     * and positions 0 to 9 get 16.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == (itemCount - 1) && adapterStatus == ADAPTER_STATUS_LOADING ){
            19
        } else if (position == (itemCount - 1) && adapterStatus == ADAPTER_STATUS_LOADING_COMPLETE){
            17
        } else {
            16
        }
    }

    /**
     * Footers are inflated from the context held by GsonUtils2 and marked full span, so they cover
     * every column of a staggered grid. Under other layout managers the params are not the
     * staggered type and the flag is skipped.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            17 -> {
                val view: View = LayoutInflater
                        .from(GsonUtils2.appContext)
                        .inflate(R.layout.recycler_item_home_bottom, parent, false)
                val layoutParams = view.layoutParams

                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }

                return CompleteViewHolder(view)
            }
            19 -> {
                val view: View = LayoutInflater
                        .from(GsonUtils2.appContext)
                        .inflate(R.layout.recycler_item_home_bottom_loading, parent, false)
                val layoutParams = view.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
                return LoadingViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater
                        .from(GsonUtils2.appContext)
                        .inflate(R.layout.recycler_item_classify_area_goods, parent, false)
                return ProductViewHolder(view)
            }
        }

    }

    /**
     * Dispatches on the holder's class. The two footer holders' binds do nothing, so their layouts
     * show as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                holder.onBindViewHolder(position)
            }
            is LoadingViewHolder -> {
                holder.onBindViewHolder(position)
            }
            is CompleteViewHolder -> {
                holder.onBindViewHolder(position)
            }
        }
    }

    /**
     * Both checks compare only productId, so two items with the same id count as the same item
     * with the same contents.
     */
    class MyItemCallBack : DiffUtil.ItemCallback<NewHomeGoods>() {
        override fun areItemsTheSame(oldItem: NewHomeGoods, newItem: NewHomeGoods): Boolean {
            return oldItem.productId == newItem.productId
        }

        override fun areContentsTheSame(oldItem: NewHomeGoods, newItem: NewHomeGoods): Boolean {
            return oldItem.productId == newItem.productId
        }

    }


    inner class ProductViewHolder(override var containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * getItem can return null, for example for a not-yet-loaded placeholder, and a null item
         * takes the non-ad path with empty views. resetAll runs first because a recycled holder
         * still shows the previous item's texts and visibilities.
         */
        fun onBindViewHolder(position: Int) {
            val goods = getItem(position)
            resetAll()


            val isAd = goods != null && goods.type == 2

            if (!isAd) {
                initImage(goods)
                initTitle(goods)
                initPromotionTag(goods)
                // If building the prices throws, the price views are hidden and the rest of the
                // row still binds.
                try {
                    initPrice(goods)
                } catch (e: Exception) {
                    resetPrice()
                }
                // This adapter always passes floor 0 to the cart request.
                initShopCart(goods, position,0)


            } else {
                initAd(goods)
            }
        }

        //复位所有图层
        private fun resetAll() {
            containerView.findViewById<TagTextView>(R.id.tvTitle)?.text = ""
            containerView.findViewById<TextView>(R.id.tvActive)?.text = ""
            containerView.findViewById<TextView>(R.id.tvActive)?.visibility = View.INVISIBLE
            containerView.findViewById<TextView>(R.id.tvSpecialPriceTag)?.visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.text = ""
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.visibility = View.INVISIBLE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.text = ""
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.visibility = View.INVISIBLE
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.text = ""
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.visibility = View.INVISIBLE
            containerView.findViewById<TextView>(R.id.tvUnitMoney)?.text = ""
            containerView.findViewById<TextView>(R.id.tvUnitMoney)?.visibility = View.INVISIBLE
            containerView.findViewById<ImageView>(R.id.max_tag)?.visibility = View.GONE
            containerView.findViewById<CircleRectangleImageView>(R.id.iv_ad)?.visibility = View.GONE
        }

        private fun initImage(goods: NewHomeGoods? = null) {
            ImageUtils2.loadImage(containerView.ivIcon, "", 0,DefaultPictureDrawable(36.0f))
        }

        private fun initTitle(goods: NewHomeGoods? = null) {
            containerView.tvTitle?.text = goods?.productName
        }

        //加载活动标签
        private fun initPromotionTag(goods: NewHomeGoods? = null) {
            // Hidden first, so an item without a label leaves the tag invisible.
            containerView.tvActive.visibility = View.INVISIBLE
            goods?.activityLabel?.let {
                containerView.tvActive.apply {
                    visibility = View.VISIBLE
                    text = it
                }
            }

        }

        @SuppressLint("SetTextI18n")
        private fun initPrice(goods: NewHomeGoods? = null) {
            // The second-price view's paint flags are reset before any price is drawn, so flags
            // from a previous bind do not carry over.
            containerView.findViewById<ImageView>(R.id.max_tag).visibility = View.GONE
            StringUtils2.resetPaintFlags(containerView.findViewById(R.id.tvSecondPriceAll))

            resetPrice()

            //初始化价格信息
            goods?.apply {
                // maxPriceList takes precedence over priceList. Its first entry sets the main
                // price, the per-portion price and the max tag, and its second entry sets the
                // secondary price. With a one-entry list, the secondary price stays invisible. The
                // priceList path never shows the max tag.
                if (!maxPriceList.isNullOrEmpty()){
                    maxPriceList?.getOrNull(0)?.apply {
                        handleFirstPrice(this,goods)
                        handleUnitPrice(goods,this)
                        handleMaxMark(goods,this)
                    }
                    maxPriceList?.getOrNull(1)?.apply {
                        handleSecondPrice(this,goods)
                    }
                }else {

                    if (!priceList.isNullOrEmpty()){
                        priceList?.getOrNull(0)?.apply {
                            handleFirstPrice(this,goods)
                            handleUnitPrice(goods,this)
                        }
                        priceList?.getOrNull(1)?.apply {
                            handleSecondPrice(this,goods)
                        }
                    }

                }


            }

        }

        /**
         * The tag image is shown and loaded only when the price has a non-empty picUrl.
         */
        private fun handleMaxMark(goods: NewHomeGoods, price: NewPrice) {
            if (!TextUtils.isEmpty(price?.picUrl)) {
                containerView.findViewById<ImageView>(R.id.max_tag).visibility = View.VISIBLE
                ImageUtils2.loadImage(containerView.findViewById<ImageView>(R.id.max_tag),price?.picUrl)
            }
        }

        /**
         * A null price is formatted as 0.0, and the unit is drawn in its own view after a slash.
         */
        private fun handleFirstPrice(price: NewPrice, goods: NewHomeGoods) {
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.run {
                text = "¥${StringUtils2.formatPrice(price?.price ?: 0.0)}"
            }
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.run {
                text = "/${goods?.unit}"
            }
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.visibility = View.VISIBLE
        }

        /**
         * Price and unit go into one combined text, such as "¥" + formatted price + "/" + unit.
         */
        private fun handleSecondPrice(price: NewPrice, goods: NewHomeGoods) {
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.run {
                text = "¥" + StringUtils2.formatPrice(price?.price ?: 0.0) + "/" + goods.unit
            }
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.visibility = View.VISIBLE

        }

        /**
         * The per-portion price is shown only when standard is explicitly false. When standard is
         * null or true, the view stays GONE from resetPrice.
         */
        private fun handleUnitPrice(goods: NewHomeGoods, price: NewPrice) {
            if (goods?.standard != null && goods?.standard == false) {

                containerView.findViewById<TextView>(R.id.tvUnitMoney).text = "每份约¥${StringUtils2.formatPrice(price?.unitPeriodPrice ?: 0.0)}"
                containerView.findViewById<TextView>(R.id.tvUnitMoney).visibility = View.VISIBLE
            }
        }

        //重置价格相关
        private fun resetPrice() {
            // Price texts become INVISIBLE, which keeps their layout space. The per-portion price
            // and the max tag become GONE and take no space.
            containerView.findViewById<TextView>(R.id.tvFirstPrice)?.visibility = View.INVISIBLE
            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.visibility = View.INVISIBLE
            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.visibility = View.INVISIBLE
            containerView.findViewById<TextView>(R.id.tvUnitMoney)?.visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.max_tag)?.visibility = View.GONE
        }

        private fun initShopCart(goods: NewHomeGoods? = null, position: Int,floor:Int) {

            // Every bind sets the button's listener, so a recycled row never keeps the previous
            // goods' one; the fast-click check is the tap's.
            containerView.cbBuy.setOnClickListener {
                // A fast repeat click is dropped but still reported to the tracking helper, as is
                // every other exit from this listener.
                if (ClickUtils.isFastClick(it)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                // Without a product id, the button is only bound to id 0 and nothing is submitted.
                if (goods?.productId == null) {
                    containerView.cbBuy.bindGoodsId(goods?.productId ?: 0)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                    return@setOnClickListener
                } else {
                    if (goods.periodMoney == null || goods.unitPeriodMoney == null) {
                        // without prices the item cannot be added; only the goods id is bound
                        containerView.cbBuy.bindGoodsId(goods.productId ?: 0)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it);
                    } else {
                        // A logged-out user is sent to login, and the item is not added.
                        if (!AccountHelper.isLoggedIn()) {
                            LoginActivity.startLogin(activityContext)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it);
                            return@setOnClickListener
                        }

                        // One cart entry is built with quantity 1 and both prices. The not-null
                        // assertions hold because of the checks above.
                        val list = ArrayList<ProductAddCart>().apply {
                            add(ProductAddCart(goods.productId!!,1,goods.periodMoney!!,goods.unitPeriodMoney!!))
                        }
                        // The request carries the activity label, the adapter position and the
                        // floor, along with an empty string argument.
                        val request = goods.run {
                            AddToCartRequest(activityContext,list,
                                    callBack, "", activityLabel, position,floor)
                        }
                        if(!recommendCode.isNullOrEmpty()){
                            request.setMarkCode(recommendCode)
                        }

                        request.submit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it);
                        return@setOnClickListener
                    }
                }
            }
        }

        /**
         * For ads, the ad image view is shown and the item's pic is loaded into the icon view with
         * a placeholder drawable.
         */
        private fun initAd(goods: NewHomeGoods?) {
            containerView.findViewById<CircleRectangleImageView>(R.id.iv_ad).visibility = View.VISIBLE

            ImageUtils2.loadImage(containerView.ivIcon, goods?.pic, 0,DefaultPictureDrawable(40.0f))

        }

    }

    /**
     * Holds the static layout of the completed-list footer; binding changes nothing.
     */
    inner class CompleteViewHolder(override var containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        fun onBindViewHolder(position: Int) {

        }

    }


    /**
     * Holds the loading footer layout; neither method changes the view.
     */
    inner class LoadingViewHolder(override var containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {
        fun showLoading() {

        }

        fun onBindViewHolder(position: Int) {

        }

    }


}
/**
 * Each of these getters runs findViewById on every access, so nothing is cached between calls.
 */
private val android.view.View.cbBuy get() = findViewById<com.quarefen.tastyfood.widget.CartBuyWithCountImageView>(R.id.cbBuy)
private val android.view.View.ivIcon get() = findViewById<com.quarefen.tastyfood.widget.CircleRectangleImageView>(R.id.ivIcon)
private val android.view.View.tvActive get() = findViewById<android.widget.TextView>(R.id.tvActive)
private val android.view.View.tvTitle get() = findViewById<com.quarefen.tastyfood.widget.tagtext.TagTextView>(R.id.tvTitle)
