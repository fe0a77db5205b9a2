/*
 * Shows recommended goods as recycler rows, each with a picture, a name with an optional label
 * image, a promotion tag, up to two prices and a cart button. onBindDefaultViewHolder fills each
 * row and copies item data onto the ViewHolder, which the click listeners, the impression handler
 * and addCart read later. Tapping a row sends tracking and opens the goods page. Tapping the cart
 * button needs a login, then follows the item's route or submits an add-to-cart request whose
 * success plays a fly-to-cart animation. Attaching a row schedules an impression event two seconds
 * later on mHandler, and detaching it cancels that event.
 */
package com.quarefen.tastyfood.adapter.goodsview2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.GoodsOfRecommend
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.service.AddToCartRequest
import com.quarefen.tastyfood.service.RequestCallback
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.NewCartAnimateUtils
import com.quarefen.tastyfood.util.SensorsPropertyBuilder
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView
import com.quarefen.tastyfood.widget.tagtext.TagTextView
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import unnamed.AccountHelper

/**
 * location, endViewWidth and endViewHeight give the end point and size of the cart animation, and
 * recommendCode is sent as markCode in the click tracking.
 */
class GoodsRecommendItemAdapter3(
    mContext: Context,
    mode: Int,
    val categoryId: Int,
    val recommendCode: String?,
    val addCartEndView: View?,
    val location: IntArray,
    val endViewWidth: Int,
    val endViewHeight: Int
) : BaseRecyclerAdapter<GoodsOfRecommend>(mContext, mode) {

    /**
     * The context is cast to Activity here, so building the adapter with any other kind of Context
     * throws a ClassCastException.
     */
    val addCartUtils: NewCartAnimateUtils? = NewCartAnimateUtils((mContext as Activity))

    override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_recommend2, parent, false))
    }

    /**
     * Holder fields are written first because listeners and the delayed impression read them
     * later, and a reused holder must not keep the previous item's values.
     */
    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder, item: GoodsOfRecommend, position: Int) {
        val vh = holder as ViewHolder
        vh.postion = position
        vh.produceId = item.ssuId
        vh.goodsName = item.name
        // commodityStatus is reported as 1 when the item is available and 0 when it is sold out,
        // which matches the value the impression handler sends.
        val soldOut = if (!item.soldOut) 1 else 0
        // This holder field is 1 when the item has a non-empty route and 0 otherwise; it is
        // reported as isBoutique and passed to impression tracking.
        vh.boughtInfo = if (item.route == null || TextUtils.isEmpty(item.route)) 0 else 1
        val isBoutique = vh.boughtInfo
        vh.bizType = item.bizType
        //图片赋值
        val imgUrl = item.pictureUrl
        if (!imgUrl.isNullOrEmpty()) {
            // The picture URL is a template, and its "{height}" placeholder is filled with 200
            // before loading.
            Glide.with(vh.ivRecommendGoodsPic).load(imgUrl.replace("{height}", "200"))
                    .placeholder(R.mipmap.default_goods).transform(CenterCrop(),
                            RoundedCorners(DensityUtil.dp2px(4f)))
                    .into(vh.ivRecommendGoodsPic)
        }

        //名称赋值
        var goodsName = item.name
        // Non-standard goods get their weight added to the name, e.g. name "Beef" with weight 350
        // gives "Beef约350g", and their unit text becomes "/500g".
        if (!item.standard) {
            val weight = item.weight
            goodsName = item.name + "约" + weight + "g"
        }
        vh.tvRecommendGoodsName.text = goodsName

        if (!item.businessTypeLabel.isNullOrEmpty()) {
            //设置商品标题商业标签
            Glide.with(vh.tvRecommendGoodsName).asBitmap().load(item.businessTypeLabel)
                    .into(object : CustomTarget<Bitmap>() {
                        // This callback can arrive after the holder was rebound to another item,
                        // and then it is ignored so the new item's name stays.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            if (vh.produceId != item.ssuId) return
                            //标签图高度与文字一致，宽度按比例缩放
                            val labelHeight = vh.tvRecommendGoodsName.textSize.toInt()
                            // Integer arithmetic keeps the label's aspect ratio. For example, a
                            // 120x40 label with a 30px text size gives a width of 120*30/40 = 90.
                            val labelWidth = resource.width * labelHeight / resource.height
                            val label = zoomImg(resource, labelWidth, labelHeight)
                            // The leading space is the character that the ImageSpan replaces, so
                            // the span covers index 0 to 1 and the label appears before the name.
                            val text = SpannableStringBuilder(" " + goodsName)
                            text.setSpan(ImageSpan(mContext, label), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            vh.tvRecommendGoodsName.text = text
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
        } else {
            vh.tvRecommendGoodsName.text = goodsName
        }

        //设置商品标签
        val promotionLabel = item.promotionLabel
        // Both a null and an empty promotion label hide the tag, so a reused row never shows a
        // stale tag.
        if (promotionLabel == null) {
            vh.tvPromotionTag.visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(promotionLabel)) {
                vh.tvPromotionTag.visibility = View.GONE
            } else {
                vh.tvPromotionTag.visibility = View.VISIBLE
                vh.tvPromotionTag.text = promotionLabel
            }
        }

        // The same unit text is reused in the second price string, e.g. unit "box" gives "/box".
        val unitText = "/" + if (item.standard) item.unit else "500g"
        vh.tvGoodsFirstUnit.text = unitText

        val newPriceList = item.newPriceList
        // getOrNull lets a null list, or one with fewer than two entries, just hide the missing
        // price views.
        val goodsFirstBean = newPriceList?.getOrNull(0)
        val goodsSecondBean = newPriceList?.getOrNull(1)
        if (goodsFirstBean != null && !TextUtils.isEmpty(goodsFirstBean.price)) {
            vh.tvGoodsFirstPrice.visibility = View.VISIBLE
            StringUtils2.setPriceText(vh.tvGoodsFirstPrice, goodsFirstBean.price, 14, 12)
            // Cached for tracking; it is reset when the first price is missing, so a reused
            // holder does not keep its previous value.
            vh.price = goodsFirstBean.price.toString()
        } else {
            vh.tvGoodsFirstPrice.visibility = View.GONE
            vh.price = "0.0"
        }
        if (goodsSecondBean != null && !TextUtils.isEmpty(goodsSecondBean.price)) {
            vh.tvGoodsSecondPrice.visibility = View.VISIBLE
            val spanny = Spanny()
            // For example, price "12.5" with unit text "/box" becomes "¥12.5/box".
            val price = "¥" + goodsSecondBean.price + unitText
            // When isDelete is set, the price is struck through and shown in light grey; otherwise
            // it is plain and darker.
            if (goodsSecondBean.isDelete) {
                spanny.append(price, StrikethroughSpan())
                //设置删除线颜色
                vh.tvGoodsSecondPrice.setTextColor(Color.parseColor("#BDBDBD"))
            } else {
                spanny.append(price)
                //设置文字颜色
                vh.tvGoodsSecondPrice.setTextColor(Color.parseColor("#575757"))
            }
            vh.tvGoodsSecondPrice.text = spanny
        } else {
            vh.tvGoodsSecondPrice.visibility = View.GONE
        }

        // A row click records tracking and then opens the goods page for this ssuId. vh.price and
        // vh.postion are read at click time from the holder.
        vh.itemView.setOnClickListener {
            SensorsPropertyBuilder.create()
                    .put("businessId", 3)
                    .put("moduleId", 5)
                    .put("routerId", 5)
                    .put("componentId", 7)
                    .put("timeStamp", System.currentTimeMillis().toString())
                    .put("extra", "ssuid=${item.ssuId}&sellingPrice=${vh.price}&commodityRank=${vh.postion}&commodityStatus=${soldOut}&isBoutique=${isBoutique}&markCode=${recommendCode}")
                    .track(vh.itemView)
            // Any error while building or sending this event is swallowed, so the goods page still
            // opens.
            try {
                val eventParams = hashMapOf<String, Any>()
                eventParams["pageType"] = 41
                eventParams["prePosition"] =  "商品详情搭配推荐"
                eventParams["pageType"] = "商品"
                SensorsTracker.trackEvent("commodityDetail", SensorsTracker.mapToJsonWithModule(eventParams))
            } catch (e: Exception) {
            }
            GoodsRouter.show(mContext, item.ssuId,50)
        }

        // The icon follows the same rule as the click handler: an item with a route shows the buy
        // icon and navigates, and any other item shows the add-cart icon.
        if(item.route.isNullOrEmpty()){
            vh.tvAddCart.setImageResource(R.mipmap.goods_view_add_cart)
        }else{
            vh.tvAddCart.setImageResource(R.mipmap.ic_buy)
        }
        vh.tvAddCart.bindGoodsId(item.ssuId)

        // item.boughtInfo is shown and stored as salesNumberLabel. It is reset to "" when missing,
        // so a reused holder does not keep the previous item's label.
        if (!item.boughtInfo.isNullOrEmpty()) {
            vh.tvBoughtInfo.visibility = View.VISIBLE
            vh.tvBoughtInfo.text = item.boughtInfo
            vh.salesNumberLabel = item.boughtInfo
        } else {
            vh.tvBoughtInfo.visibility = View.GONE
            vh.salesNumberLabel = ""
        }
        // The order is tracking, then the login check, then route navigation, then add to cart. A
        // logged-out user is sent to login and nothing else happens.
        vh.tvAddCart.setOnClickListener {
            SensorsPropertyBuilder.create()
                    .put("businessId", 3)
                    .put("moduleId", 5)
                    .put("routerId", 5)
                    .put("componentId", 7)
                    .put("timeStamp", System.currentTimeMillis().toString())
                    .put("extra", "ssuid=${item.ssuId}&sellingPrice=${vh.price}&commodityRank=${vh.postion}&commodityStatus=${soldOut}&isBoutique=${isBoutique}&markCode=${recommendCode}")
                    .track(vh.tvAddCart)
            if (!AccountHelper.isLoggedIn()) {
                LoginActivity.startLogin(mContext)
                return@setOnClickListener
            }

            if (!item.route.isNullOrEmpty()) {
                RouterNavigator.navigate(mContext, item.route)
                return@setOnClickListener
            }

            // The picture view is passed as the starting view of the fly-to-cart animation.
            addCart(holder.ivRecommendGoodsPic, item, position)
        }
        // Every row's root view gets the same fixed view ID for the analytics SDK.
        SensorsDataAPI.sharedInstance().setViewID(vh.clRecommendItem, "002")
    }


    /**
     * Fires two seconds after a row attaches and reports an impression using the holder's values
     * at firing time. getItem(vh.postion) supplies the sold-out status.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val vh = msg.obj as ViewHolder
            SensorShowHelper().trackCommodityImpressionLogged(
                    vh.produceId,
                    vh.price,
                    vh.postion,
                    if (getItem(vh.postion).soldOut) 0 else 1,
                    vh.boughtInfo.toString(),
                    null,
                    3,
                    5,
                    5,
                    7
            )
            // Clears any other pending impression with the same product ID, so one product is not
            // reported twice from the same queue.
            removeMessages(vh.produceId)
        }
    }

    /**
     * 缩放图片
     */
    fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight) // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }


    /**
     * Keeps the views looked up once at creation, plus the bound item's ID, name, price, position
     * and flags for the listeners and the impression handler.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var postion = 0
        var produceId = 0
        var goodsName = ""
        var price = "0.0"
        var boughtInfo = 0.toInt()
        var salesNumberLabel = ""
        val clRecommendItem: ConstraintLayout
        val ivRecommendGoodsPic: ImageView
        val tvRecommendGoodsName: TagTextView
        val tvGoodsFirstPrice: TextView
        val tvGoodsFirstUnit: TextView
        val tvGoodsSecondPrice: TextView
        val tvPromotionTag: TextView
        val tvAddCart: CartBuyWithCountImageView
        val tvBoughtInfo: TextView
        /**
         * This default is overwritten with item.bizType on every bind.
         */
        var bizType = 1000
        val tvUnitPrice: TextView

        init {
            clRecommendItem = itemView.findViewById(R.id.clRecommendItem)
            ivRecommendGoodsPic = itemView.findViewById(R.id.ivRecommendGoodsPic)
            tvRecommendGoodsName = itemView.findViewById(R.id.tvRecommendGoodsName)
            tvPromotionTag = itemView.findViewById(R.id.tvPromotionTag)
            tvGoodsFirstPrice = itemView.findViewById(R.id.tvGoodsFirstPrice)
            tvGoodsFirstUnit = itemView.findViewById(R.id.tvGoodsFirstUnit)
            tvGoodsSecondPrice = itemView.findViewById(R.id.tvGoodsSecondPrice)
            tvAddCart = itemView.findViewById(R.id.tvAddCart)
            tvBoughtInfo = itemView.findViewById(R.id.tvBoughtInfo)
            tvUnitPrice = itemView.findViewById(R.id.tvUnitPrice)
        }
    }

    /**
     * Adds one unit of the product. Prices come from maxPriceList when it is non-empty, otherwise
     * from priceList, and only the first entry is used. A missing list, entry or value becomes
     * 0.0.
     */
    private fun addCart(startView: ImageView, recommend: GoodsOfRecommend, position: Int) {
        val cartItems = ArrayList<ProductAddCart>()
        val priceList = if (!recommend.maxPriceList.isNullOrEmpty()) recommend.maxPriceList else recommend.priceList
        val ssuId = recommend.ssuId
        val price = priceList?.getOrNull(0)?.price?.toDouble() ?: 0.0
        val unitPeriodPrice = priceList?.getOrNull(0)?.unitPeriodPrice?.toDouble() ?: 0.0
        cartItems.add(ProductAddCart(ssuId, 1, price, unitPeriodPrice))
        val addToCartRequest = AddToCartRequest(
                mContext, cartItems, object : RequestCallback() {
            // The animation runs only after the request succeeds, from the product picture to the
            // configured end location and size. The animation listener is replaced with an empty
            // one.
            override fun onSuccess(json: String) {
                addCartUtils?.let {
                    it.listener = {  }
                    Logger.e("location:$location-endViewWidth:${endViewWidth}-endViewHeight${endViewHeight}")
                    it.startAnimation(startView, location, endViewWidth, endViewHeight)
                }
            }
        }, "商品详情搭配推荐", null, position, 0)
        // The item's bought-info label and bizType are attached to the request before it is
        // submitted.
        addToCartRequest.setSalesNumberLabel(recommend.boughtInfo)
        addToCartRequest.setOrderType(recommend.bizType)
        addToCartRequest.submit()
    }

    /**
     * The message's what is the product ID, so onViewDetachedFromWindow and the handler can remove
     * it by that ID. It fires after 2000 ms.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            val vh = holder as ViewHolder
            val message = mHandler.obtainMessage()
            message.obj = holder
            message.what = vh.produceId
            mHandler.sendMessageDelayed(message, 2000)
        } catch (e: Exception) {
        }
    }

    /**
     * Cancels the pending impression, so a row attached for less than two seconds is not reported.
     * A holder of another type fails the cast, and the exception is swallowed.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            val vh = holder as ViewHolder
            mHandler.removeMessages(vh.produceId)
        } catch (e: Exception) {
        }
    }

}
