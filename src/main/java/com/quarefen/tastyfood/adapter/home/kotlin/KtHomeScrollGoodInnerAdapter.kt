/*
 * Renders a horizontal strip of goods cards that ends with one "more" card, as a vlayout delegate
 * adapter. Binding a goods card fills its image, name, label and prices and attaches analytics
 * view properties to its root view. Attaching a goods card posts a message to the shared handler
 * that reports one impression after 1000 ms, and detaching cancels that message and clears the
 * holder's report flag. The "more" card reads the item's scroll state to pick its hint text and
 * animate its arrow, using one animator field and one value array shared by every call.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.kotlin.HomeGoods
import com.quarefen.tastyfood.bean.kotlin.Price
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.DefaultPictureDrawable
import com.quarefen.tastyfood.widget.VPRecyclerView
import com.quarefen.tastyfood.widget.autosize.AutoSizeHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import unnamed.DensityUtil
import unnamed.ExposureTracker

/**
 * 首页今日抢购横滑商品 adapter，最后一项为“查看更多”
 */
class KtHomeScrollGoodInnerAdapter(val activity: Activity?) : BaseDelegateAdapter<RecyclerView.ViewHolder, HomeGoods>() {

    /**
     * Not read; each goods holder keeps its own report flag, which its detach clears.
     */
    private var isSensor = false

    // 商品展示满 1 秒后上报一次曝光
    val mHandler: Handler = object : Handler() {
        // The message carries the holder that was attached. The holder's isSensor flag limits
        // reporting to one impression per attach cycle. Any exception from the tracking call is
        // caught and printed, so a tracking failure does not reach the UI thread's looper.
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // onViewAttachedToWindow posts these messages with the GoodsViewHolder as obj and its
            // position as what.
            val holder = msg?.obj as GoodsViewHolder
            if (!holder.isSensor) {
                holder.isSensor = true
                try {
                    val h = SensorShowHelper()
                    // The price argument is the text handleGoodsItem wrote into the promotion
                    // price view, so the report matches what the card displayed.
                    h.trackCommodityBoutiqueImpression(holder.expoId,
                            holder.promotionPrice?.text.toString(),
                            holder.postion, 1, holder.isBoutique, 4, 51,
                            7, 7)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * The last position is the "more" card (type 10), and every other position is a goods card
     * (type 9). For example, with itemCount 6, positions 0 to 4 are goods and 5 is "more". The
     * last data item is therefore bound as the "more" card, and only its scroll state is read.
     */
    override fun getViewType(position: Int): Int {
        return if (position == itemCount - 1) 10 else 9
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is GoodsViewHolder) {
            // what is set to the position so that detach can cancel by position. For example, a
            // card at position 3 posts what=3, and it reports after 1 s unless removeMessages(3)
            // runs first.
            val msg = mHandler.obtainMessage()
            msg.obj = holder
            msg.what = holder.postion
            mHandler.sendMessageDelayed(msg, 1000)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is GoodsViewHolder) {
            ExposureTracker.remove(holder.expoId)
            // removeMessages drops every pending message with this what, so a card scrolled away
            // in under a second reports nothing.
            mHandler.removeMessages(holder.postion)
            holder.isSensor = false
        }
    }

    /**
     * Builds the exposure record passed to ExposureTracker. elementRank is 1-based, so position 0
     * gives 1.
     */
    fun getExpoMap(position: Int, name: String): MutableMap<String, Any> {
        val records = HashMap<String, Any>()
        records.put("page", 154)
        records.put("pageType", "新首页")
        records.put("prePosition", "首页今日抢购")
        records.put("elementRank", position + 1)
        records.put("elementType", "今日抢购模块")
        records.put("titleName", name)
        return records
    }

    /**
     * Both this field and the value array are shared by every "more" holder, and each animated
     * rotation overwrites them.
     */
    private var animator: ObjectAnimator? = null
    private val value = FloatArray(2)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 9) {
            val goodsRootView = getRootView(parent, R.layout.recycler_item_home_flash_sale_inner_goods)
            GoodsViewHolder(goodsRootView)
        } else {
            val moreRootView = getRootView(parent, R.layout.recycler_item_home_flash_sale_inner_more)
            return MoreViewHolder(moreRootView)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        // Puts a 6 dp gap between adjacent cards.
        layoutHelper.setDividerHeight(DensityUtil.dp2px(context, 6f))
        return layoutHelper
    }

    override fun onBindViewHolderSuccess(holder: RecyclerView.ViewHolder, position: Int, item: HomeGoods) {
        AutoSizeHelper.adapt(activity)
        if (holder is GoodsViewHolder) {
            handleGoodsItem(holder, position, item)
        } else if (holder is MoreViewHolder) {
            handleMoreItem(position, holder, item)
        }
    }

    private fun handleGoodsItem(holder: GoodsViewHolder,
                                position: Int, item: HomeGoods) {
        // Falls back to 0 when productId is null. Detach passes the same id to
        // ExposureTracker.remove.
        holder.expoId = item.productId ?: 0
        ExposureTracker.track(item, position, getExpoMap(position, item.productName ?: ""))
        // Attach, detach and the handler all read postion, so it must be set during bind.
        holder.postion = position
        // Gives 0 when the product is sold out and 1 otherwise. The value is used only in the
        // extra string below.
        val commodityStatus = if (item.soldOut!!) 0 else 1 //是否下架
        // Marked as boutique (1) when route is non-empty.
        val isBoutique = if (item.route == null || TextUtils.isEmpty(item.route)) 0 else 1//是否是精品
        holder.isBoutique = isBoutique
        // Only the first card shows the guide line. The else branch hides it again on recycled
        // holders.
        if (position == 0) {
            holder.guideLine?.visibility = View.VISIBLE
        } else {
            holder.guideLine?.visibility = View.GONE
        }
        holder.icon?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(item.pictureUrl)) {
            try {
                // Replaces the {height} placeholder with 600 and loads the image with corner
                // radius 8. Any exception falls back to the default drawable.
                val url = item.pictureUrl?.replace("{height}", "600")
                ImageUtils2.loadImage(holder.icon!!, url, placeHolderDrawable = DefaultPictureDrawable(), radius = 8);
            } catch (ignored: Exception) {
                holder.icon?.setImageDrawable(DefaultPictureDrawable())
            }

        } else {
            holder.icon?.setImageDrawable(DefaultPictureDrawable())
        }

        holder.name?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(item.productName)) {
            holder.name?.text = item.productName
        } else {
            holder.name?.text = ""
        }

        if (TextUtils.isEmpty(item.activityLabel)) {
            // INVISIBLE keeps the label's space, so cards with and without a label line up.
            holder.label?.visibility = View.INVISIBLE
        } else {
            holder.label?.visibility = View.VISIBLE
            holder.label?.text = item.activityLabel
        }

        // Both price containers start hidden, and handlePrice reveals only those that have a
        // Price. This stops a recycled holder from showing stale prices.
        holder.promotionPriceContainer?.visibility = View.INVISIBLE
        holder.normalPriceContainer?.visibility = View.INVISIBLE
        holder.promotionPrice?.paint?.isFakeBoldText = true
        holder.promotionPriceRmb?.paint?.isFakeBoldText = true

        // maxPriceList takes precedence over priceList. Index 0 is the promotion price and index 1
        // the normal price, so a one-element list shows only the promotion container.
        if (!(item.maxPriceList.isNullOrEmpty())) {
            val pricePromotion = item.maxPriceList?.getOrNull(0)
            if (pricePromotion != null) {
                handlePrice(holder.promotionPriceContainer, holder.promotionPrice, item, pricePromotion, true)
            }
            val priceNormal = item.maxPriceList?.getOrNull(1)
            if (priceNormal != null) {
                handlePrice(holder.normalPriceContainer, holder.normalPrice, item, priceNormal, false)
            }
        } else if (!(item.priceList.isNullOrEmpty())) {
            val pricePromotion = item.priceList?.getOrNull(0)
            if (pricePromotion != null) {
                handlePrice(holder.promotionPriceContainer, holder.promotionPrice, item, pricePromotion, true)
            }
            val priceNormal = item.priceList?.getOrNull(1)
            if (priceNormal != null) {
                handlePrice(holder.normalPriceContainer, holder.normalPrice, item, priceNormal, false)
            }
        }
        // The unit follows a slash, so unit "kg" shows as "/kg".
        holder.promotionWeight?.text = "/".plus(item.unit)
        holder.normalWeight?.text = "/".plus(item.unit)
        StringUtils2.setTextStyle(holder.normalPrice)
        StringUtils2.setTextStyle(holder.normalWeight)

        // This block must run after handlePrice, because sellingPrice reads the promotion text
        // that handlePrice has just set.
        val json = JSONObject()
        json.put("businessId", "4")
        json.put("moduleId", "51")
        json.put("routerId", "7")
        json.put("timestampNow", System.currentTimeMillis())
        json.put("componentId", 7)
        json.put("extra", "ssuid=" + item.productId +
                "&sellingPrice=" + holder.promotionPrice?.text +
                "&commonditRank=" + position +
                "&commodityStatus=" + commodityStatus +
                "&isBoutique=" + isBoutique)
        SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, json)

    }

    /**
     * Reveals the container even when price.price is null; in that case the text is cleared. The
     * first price is styled by setPriceText with sizes 15 and 12, and the second price gets a "¥"
     * prefix.
     */
    private fun handlePrice(view: View?, priceView: TextView?, item: HomeGoods, price: Price, isFirstPrice: Boolean) {
        view?.visibility = View.VISIBLE
        if (price.price != null) {
            if (isFirstPrice) {
                StringUtils2.setPriceText(priceView, StringUtils2.formatPrice(price.price), 15, 12)
            } else {
                priceView?.text = "¥" + StringUtils2.formatPrice(price.price)
            }
        } else {
            priceView?.text = ""
        }
    }

    /**
     * PULL shows "查看更多" and rotates the arrow from -180 to 0. BACK shows "松开查看" and rotates it
     * from 0 to 180. Any other state leaves the text and rotation from the previous bind.
     */
    private fun handleMoreItem(position: Int, holder: MoreViewHolder, item: HomeGoods?) {
        holder.moreContainer?.visibility = View.VISIBLE
        when (item?.ioScrollState) {
            VPRecyclerView.IOScrollState.PULL -> {
                holder.moreHint?.text = "查看更多"
                setMoreRotation(holder.moreIcon, false, true)

            }
            VPRecyclerView.IOScrollState.BACK -> {
                holder.moreHint?.text = "松开查看"
                setMoreRotation(holder.moreIcon, true, true)

            }
            else -> {}
        }
    }

    /**
     * When isAnimation is true, runs a 500 ms rotation from value[0] to value[1], replacing the
     * animator field each time. When it is false, sets the rotation directly with no animation.
     */
    private fun setMoreRotation(view: View?, isOpen: Boolean, isAnimation: Boolean) {
        view?.let {
            if (isAnimation) {
                it.clearAnimation()
                if (isOpen) {
                    value[0] = 0f
                    value[1] = 180f
                } else {
                    value[0] = -180f
                    value[1] = 0f
                }
                animator = ObjectAnimator.ofFloat(view, "rotation", *value)
                animator?.setDuration(500)
                animator?.start()
            } else {
                it.clearAnimation()
                view?.rotation = if (isOpen) -180f else 0f
            }
        }

    }

    /**
     * The view lookups may be null, so every use goes through safe calls. The mutable fields carry
     * per-card state shared by bind, attach, detach and the handler.
     */
    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView? = itemView.findViewById<ImageView>(com.dordavio.share.R.id.ivIcon)
        val name: TextView? = itemView.findViewById<TextView>(R.id.tvName)
        val label: TextView? = itemView.findViewById<TextView>(R.id.tvLabel)
        val promotionPriceContainer: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.ll_promotion_price_container)//促销价格
        val promotionPrice: TextView? = itemView.findViewById<TextView>(R.id.tvPromotionPrice)//促销价格
        val promotionPriceRmb: TextView? = itemView.findViewById<TextView>(R.id.tvPromotionPriceRmb)//促销价格
        val promotionWeight: TextView? = itemView.findViewById<TextView>(R.id.tvWeight)//促销价格单位
        val normalPriceContainer: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.normal_price_container)//正常价格
        val normalPrice: TextView? = itemView.findViewById<TextView>(R.id.tvPriceSecond)//正常价格
        val normalWeight: TextView? = itemView.findViewById<TextView>(R.id.tvWeightSecond)//正常价格单位
        val guideLine: View? = itemView.findViewById<View>(R.id.guide_line)

        /**
         * Used as the message what key when posting and cancelling the delayed impression report.
         */
        var postion: Int = 0
        var expoId: Int = 0
        var isBoutique: Int = 0
        /**
         * Set to true by the handler after it reports, and reset to false by
         * onViewDetachedFromWindow.
         */
        var isSensor: Boolean = false
    }

    /**
     * Holds the "more" card's views, which handleMoreItem updates from the item's scroll state.
     */
    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moreContainer: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.ll_more_indicator)
        val moreIcon: ImageView? = itemView.findViewById<ImageView>(R.id.rightArrow)
        val moreHint: TextView? = itemView.findViewById<TextView>(R.id.tvMore)
    }
}
