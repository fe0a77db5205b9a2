/*
 * Binds a RecyclerView list of regularly bought products, one row per RegularPurchaseListDTO, and
 * reports row exposure and taps to Sensors Analytics. Binding fills the row's views and also
 * copies the product id, shown price, rank and label values into fields of the ViewHolder. The
 * delayed exposure message and the click listeners later read those fields rather than the item.
 * Attaching a row queues an exposure message keyed by product id and detaching cancels it, so a
 * report is sent only for rows that stay attached for two seconds. Cart and reminder taps go to
 * the GoodsAddActionAnimation and OnReminderListener given to the constructor, and changeState
 * writes subscription results back into the list.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter
import com.quarefen.tastyfood.bean.RegularPurchaseListDTO
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.GlideHelper
import com.quarefen.tastyfood.widget.NotificationSettingsDialog
import com.quarefen.tastyfood.widget.VerticalImageSpan
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountHelper

/**
 * 常购清单商品列表
 */
class PurChaseListDetailsKotlinAdapter(
    callback: BaseGeneralRecyclerAdapter.Callback,
    mOnReminderListener: OnReminderListener,
    mGoodsAddAction: GoodsAddActionAnimation?
) : BaseGeneralRecyclerAdapter<RegularPurchaseListDTO>(callback, 2) {
    /**
     * Public and nullable, so it can be replaced or cleared after construction; the cart listener
     * reads it at tap time, not at bind time.
     */
    var mGoodsAddAction: GoodsAddActionAnimation? = null
    private var onReminderListener: OnReminderListener

    /**
     * The constructor parameters are not properties, so they are copied into fields here.
     * mGoodsAddAction is first set to null by its initializer and then overwritten, because
     * initializers and init blocks run in the order written.
     */
    init {
        this.mGoodsAddAction = mGoodsAddAction
        onReminderListener = mOnReminderListener
    }

    // 曝光埋点：条目展示 2 秒后上报
    private val mHandler: Handler = object : Handler() {
        // Runs two seconds after a row attaches and reads the holder's fields at delivery time, so
        // the report reflects the holder's latest binding.
        override fun handleMessage(msg: Message) {
            val holder: ViewHolder = msg.obj as ViewHolder
            // Rank here is the bind position plus one, while the promotion report below gets the
            // raw position: a row bound at position 3 reports 4 here and 3 there.
            SensorShowHelper().trackCommodityShowWithSales(
                holder.bizType,
                holder.salesNumberLabel,
                holder.productId,
                holder.tvName.text.toString(),
                holder.price,
                "常购清单",
                77,
                "常购清单",
                "",
                0,
                holder.position + 1,
                "", ""
            )
            SensorShowHelper().trackPromotionRewardImpression(
                holder.productId,
                holder.price,
                holder.position,
                holder.commodityStatus,
                holder.promotionId,
                holder.promotionName,
                holder.salesNumberLabel
            )
            // The product id is the message code, so this drops every other pending message for
            // the same product, such as one queued by another row showing the same id, and the
            // product is not reported twice.
            removeMessages(holder.productId)
        }
    }

    /**
     * Holders of any other class are ignored, so only product rows take part in exposure tracking.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder !is ViewHolder) {
            return
        }
        val message: Message = mHandler.obtainMessage()
        message.obj = holder
        // Using the product id as the message code lets the detach callback cancel exactly this
        // product's pending report.
        message.what = holder.productId
        mHandler.sendMessageDelayed(message, 2000)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder !is ViewHolder) {
            return
        }
        // Cancels the pending report when the row leaves before the two seconds pass, which is
        // what makes the delay a minimum visible time.
        mHandler.removeMessages(holder.productId)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(
            R.layout.list_purchase_details,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindDefaultViewHolder(baseHolder: RecyclerView.ViewHolder, item: RegularPurchaseListDTO, position: Int) {
        val holder: ViewHolder = baseHolder as ViewHolder
        // The tracking fields are written first; the exposure handler and both click paths read
        // them instead of the item.
        holder.position = position
        holder.productId = item.productId
        holder.bizType = item.bizType
        // Status 1 means published and not sold out; an unpublished or sold-out item reports 0.
        if (item.isPublished && !item.isSoldOut) {
            holder.commodityStatus = 1
        } else {
            holder.commodityStatus = 0
        }
        // A null activity label becomes an empty string, so the tracking extras carry an empty
        // promotion name rather than the text "null".
        holder.promotionName = (if (item.activityLabel == null) "" else item.activityLabel)!!
        var productName: String? = item.productName
        val url = item.pictureUrl
        // The picture URL may contain a {height} placeholder that is filled with 600, e.g.
        // ".../{height}/a.jpg" becomes ".../600/a.jpg"; a null or empty URL starts no load.
        if (url != null && url != "") {
            AppContext.loadImageWithPlaceholder(
                holder.ivGood,
                url.replace("{height}", "600"),
                R.mipmap.default_goods,
                mContext
            )
        }
        // For non-standard items the approximate weight in grams is appended to the name: name
        // "Rice" with weight 500 becomes "Rice约500g".
        if (!item.isStandard) {
            productName = item.productName + "约" + item.weight + "g"
        }
        // A non-empty business type label is an image URL drawn as a leading icon on the name,
        // with a different cart icon; without one, the plain name and the default cart icon are
        // set at once.
        if (item.businessTypeLabel != null && item.businessTypeLabel.length != 0) {
            holder.ivCart.setImageResource(R.mipmap.exposure_add_cart)
            val iv: View = holder.tvName
            val url =item.businessTypeLabel
            val title =productName
            // Loaded as a Drawable so it can be placed in an image span sized from the item's
            // label width and height, converted from dp to pixels.
            GlideHelper.requestsFor(iv)
                .asDrawable()
                .load(url)
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        // The holder may have been rebound to another product while the image
                        // loaded; comparing product ids keeps a late result from overwriting that
                        // row's name.
                        if (holder.productId != item.productId) return
                        // The six characters of "[icon]" are the placeholder that the span over
                        // indices 0 to 6 replaces with the drawable, so the visible text is the
                        // icon followed by the title.
                        val spanTag: Spannable = SpannableString("[icon]$title")
                        resource.setBounds(
                            0,
                            0,
                            DensityUtil.dpToPx(item.businessTypeLabelWidth).toInt(),
                            DensityUtil.dpToPx(item.businessTypeLabelHeight).toInt()
                        )
                        val imageSpan =
                            VerticalImageSpan(resource, -100, 0f)
                        spanTag.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        holder.tvName.text = spanTag
                    }

                    // A failed load shows the name without an icon, under the same rebinding
                    // check.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (holder.productId != item.productId) return
                        holder.tvName.text = title
                    }
                })
        } else {
            holder.tvName.text = productName
            holder.ivCart.setImageResource(R.mipmap.icon_car_buy)
        }
        if (item.activityLabel != null && item.activityLabel != "") {
            holder.tvActivityLabel.visibility = View.VISIBLE
            holder.tvActivityLabel.text = item.activityLabel
        } else {
            holder.tvActivityLabel.visibility = View.GONE
        }
        // Standard items are priced per their own unit and hide the per-portion line; other items
        // are priced per 500 g and show the approximate price of one portion.
        if (item.isStandard) {
            holder.tvFirstUnit.text = "/" + item.unit
            holder.tvSecondUnit.text = "/" + item.unit
            holder.tvUnitPrice.visibility = View.GONE
        } else {
            holder.tvFirstUnit.text = "/500g"
            holder.tvSecondUnit.text = "/500g"
            holder.tvUnitPrice.visibility = View.VISIBLE
            // Member prices apply only when both the item and the signed-in account's max member
            // info are marked; the same pair of checks also picks the price branches and the ivMax
            // badge below.
            if (item.isMaxMark && AccountHelper.getMaxMemberInfo().isMaxMark) {
                holder.tvUnitPrice.text = "每份约" + item.maxUnitPeriodMoney
            } else {
                holder.tvUnitPrice.text = "每份约" + item.unitPeriodMoney
            }
        }
        // When priceName is null, the price views are cleared and holder.price is reset, so
        // nothing from the row's previous binding remains.
        if (item.priceName != null) {
            if (item.priceName == "食行价") {
                holder.tvPriceTag.visibility = View.GONE
                if (item.isMaxMark && AccountHelper.getMaxMemberInfo().isMaxMark) {
                    holder.tvSecondPrice.visibility = View.VISIBLE
                    holder.tvSecondUnit.visibility = View.VISIBLE
                    // The formatted price is split so its last two characters go to tvFirstPrice2
                    // and the rest to tvFirstPrice1; if formatPrice returned "12.50", the views
                    // would show "12." and "50". The split needs a string at least two characters
                    // long.
                    val price: String = StringUtils2.formatPrice(item.maxPeriodMoney)
                    holder.tvFirstPrice1.text =
                        price.substring(0, price.length - 2)
                    holder.tvFirstPrice2.text =
                        price.substring(price.length - 2, price.length)
                    // holder.price records the price actually shown, which the exposure report and
                    // the click extras send as the selling price.
                    holder.price = item.maxPeriodMoney
                    holder.tvSecondPrice.text = StringUtils2.formatPrice(item.defaultMoney)
                    // Strike-through is added to the existing paint flags, keeping the others.
                    holder.tvSecondPrice.paint.flags = holder.tvSecondPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.tvSecondUnit.paint.flags = holder.tvSecondUnit.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    holder.tvSecondUnit.visibility = View.GONE
                    holder.tvSecondPrice.visibility = View.GONE
                    val price: String = StringUtils2.formatPrice(item.periodMoney)
                    holder.tvFirstPrice1.text =
                        price.substring(0, price.length - 2)
                    holder.tvFirstPrice2.text =
                        price.substring(price.length - 2, price.length)
                    holder.price = item.periodMoney
                }
            } else {
                // Any other price name is shown as a tag, next to the default price prefixed with
                // ¥ and struck through.
                holder.tvPriceTag.visibility = View.VISIBLE
                holder.tvPriceTag.text = item.priceName
                holder.tvSecondPrice.visibility = View.VISIBLE
                holder.tvSecondUnit.visibility = View.VISIBLE
                holder.tvSecondPrice.paint.flags = holder.tvSecondPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.tvSecondUnit.paint.flags = holder.tvSecondUnit.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                if (item.isMaxMark) {
                    if (AccountHelper.getMaxMemberInfo().isMaxMark) {
                        val price: String = StringUtils2.formatPrice(item.maxPeriodMoney)
                        holder.tvFirstPrice1.text =
                            price.substring(0, price.length - 2)
                        holder.tvFirstPrice2.text =
                            price.substring(price.length - 2, price.length)
                        holder.price = item.maxPeriodMoney
                        // For a marked member the tag shown above is hidden again, leaving only
                        // the member price and the struck default price.
                        holder.tvPriceTag.visibility = View.GONE
                        holder.tvSecondPrice.text = "¥" + StringUtils2
                            .formatPrice(item.defaultMoney)
                    } else {
                        val price: String = StringUtils2.formatPrice(item.periodMoney)
                        holder.tvFirstPrice1.text =
                            price.substring(0, price.length - 2)
                        holder.tvFirstPrice2.text =
                            price.substring(price.length - 2, price.length)
                        holder.price = item.periodMoney
                        holder.tvSecondPrice.text = "¥" + StringUtils2
                            .formatPrice(item.defaultMoney)
                    }
                } else {
                    val price: String = StringUtils2.formatPrice(item.periodMoney)
                    holder.tvFirstPrice1.text =
                        price.substring(0, price.length - 2)
                    holder.tvFirstPrice2.text =
                        price.substring(price.length - 2, price.length)
                    holder.price = item.periodMoney
                    holder.tvSecondPrice.text = "¥" + StringUtils2.formatPrice(item.defaultMoney)
                }
            }
        } else {
            holder.tvPriceTag.visibility = View.GONE
            holder.tvSecondPrice.visibility = View.GONE
            holder.tvSecondUnit.visibility = View.GONE
            holder.tvFirstPrice1.text = ""
            holder.tvFirstPrice2.text = ""
            holder.price = 0.0
        }
        // isLoad is flipped on the item object itself, so state() is called only the first time a
        // sold-out item is bound, not on each rebind or when the row scrolls back.
        if (item.isSoldOut) {
            if (!item.isLoad) {
                item.isLoad = !item.isLoad
                onReminderListener.state(item.productId)
            }

            //售罄
            holder.tvSaleOutTip.visibility = View.VISIBLE
            // Sold-out rows swap the cart icon for the reminder button.
            holder.tvName.setTextColor(Color.parseColor("#666666"))
            holder.tvRemind.visibility = View.VISIBLE
            holder.ivCart.visibility = View.GONE
            // An already subscribed item gets a disabled button; the reminder listener below also
            // returns early for it.
            if (item.isSubscribe) {
                holder.tvRemind.isEnabled = false
                holder.tvRemind.setTextColor(Color.parseColor("#999999"))
                holder.tvRemind.text = "已订阅"
            } else {
                holder.tvRemind.isEnabled = true
                holder.tvRemind.setTextColor(Color.parseColor("#49AA34"))
                holder.tvRemind.text = "到货提醒"
            }
        } else {
            holder.tvSaleOutTip.visibility = View.GONE
            holder.tvName.setTextColor(Color.parseColor("#302E3A"))
            holder.tvFirstPrice1.setTextColor(Color.parseColor("#FF3834"))
            holder.tvFirstPrice2.setTextColor(Color.parseColor("#FF3834"))
            holder.tvPriceSign.setTextColor(Color.parseColor("#FF3834"))
            holder.tvRemind.visibility = View.GONE
            holder.ivCart.visibility = View.VISIBLE
        }
        // The bought info also becomes salesNumberLabel, sent as the tip in the click extras and
        // in both exposure reports; a null or empty value resets it to "".
        if (item.boughtInfo != null && item.boughtInfo.length != 0) {
            holder.tvBoughtInfo.visibility = View.VISIBLE
            holder.tvBoughtInfo.text = item.boughtInfo
            holder.salesNumberLabel = item.boughtInfo
        } else {
            holder.tvBoughtInfo.visibility = View.GONE
            holder.salesNumberLabel = ""
        }
        // The max badge needs the same two marks as the member price.
        if (item.isMaxMark && AccountHelper.getMaxMemberInfo().isMaxMark) {
            holder.ivMax.visibility = View.VISIBLE
        } else {
            holder.ivMax.visibility = View.GONE
        }
        // The click properties are rebuilt at tap time, reading the holder's current price and
        // status but the position captured when this listener was bound.
        holder.ivCart.setOnClickListener { v ->
            val mapSensor = JSONObject()
            try {
                mapSensor.put("componentId", 7)
                mapSensor.put("timestampNow", System.currentTimeMillis())
                mapSensor.put(
                    "extra", "ssuid=" + item.productId + "&sellingPrice=" + holder.price
                            + "&commodityRank=" + position + "&commodityStatus=" + holder.commodityStatus
                            + "&promotionId=" + holder.promotionId
                            + "&promotionName=" + holder.promotionName
                            + "&tip=" + holder.salesNumberLabel
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SensorsDataAPI.sharedInstance().setViewProperties(v, mapSensor)
            // An item with a non-empty route opens that route instead of adding to the cart; the
            // click is still tracked before returning.
            if (item.getRoute() != null && item.getRoute().length > 0) {
                RouterNavigator.navigate(mContext, item.getRoute())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            // With no GoodsAddActionAnimation set, the tap only records the click.
            if (mGoodsAddAction != null) {
                mGoodsAddAction?.addGoodsToCar(item, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The whole row view is tagged at bind time with the same fields as the cart tap, so a row
        // click carries this binding's values.
        val mapSensor = JSONObject()
        try {
            mapSensor.put("componentId", 7)
            mapSensor.put("timestampNow", System.currentTimeMillis())
            mapSensor.put(
                "extra", "ssuid=" + item.productId + "&sellingPrice=" + holder.price
                        + "&commodityRank=" + position + "&commodityStatus=" + holder.commodityStatus
                        + "&promotionId=" + holder.promotionId
                        + "&promotionName=" + holder.promotionName
                        + "&tip=" + holder.salesNumberLabel
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, mapSensor)
        // Without login the tap opens login; a subscribed item does nothing more; with the app's
        // notifications disabled a settings dialog is shown instead of subscribing; otherwise the
        // listener is asked to subscribe. Each path records the click.
        holder.tvRemind.setOnClickListener { v ->
            if (AccountHelper.isLoggedIn()) {
                if (item.isSubscribe) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }
                if (!NotificationManagerCompat.from(this@PurChaseListDetailsKotlinAdapter.mContext)
                        .areNotificationsEnabled()
                ) {
                    NotificationSettingsDialog(this@PurChaseListDetailsKotlinAdapter.mContext).show()
                } else onReminderListener.change(item.productId, item.productName)
            } else {
                LoginActivity.startLogin(this@PurChaseListDetailsKotlinAdapter.mContext)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * 添加商品动画
     */
    interface GoodsAddActionAnimation {
        /**
         * Called from the cart tap with the bound item and its bind-time position, only when the
         * item has no route.
         */
        fun addGoodsToCar(item: RegularPurchaseListDTO, position: Int)
    }

    /**
     * 设置订阅状态
     */
    fun changeState(productId: Int, subscribed: Boolean) {
        // Finds the first item with this product id, sets its subscription flag and redraws the
        // whole list; an id not in the list changes nothing.
        val size = items.size
        for (i in 0 until size) {
            // Each entry is asserted non-null, so a null item in the list throws here.
            if (items[i]!!.productId == productId) {
                items[i]?.isSubscribe = subscribed
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Layout for the footer row that the base adapter adds after the items.
     */
    override fun getFooterLayoutRes(): Int {
        return R.layout.recycler_footer_view_goodslist
    }

    /**
     * 到货提醒回调
     */
    interface OnReminderListener {
        /**
         * 加到订阅请求
         */
        fun change(productId: Int, name: String)

        /**
         * Called once per sold-out item object, the first time it is bound; change() comes only
         * from the reminder button.
         */
        fun state(productId: Int)
    }

    /**
     * Holds the row's views plus the per-row values that the exposure handler and click listeners
     * read after binding.
     */
    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Written during binding and read later by the exposure message and the click extras;
         * their defaults apply only before the first bind.
         */
        internal var productId = 0
        internal var position = 0
        internal var price = 0.0
        internal var salesNumberLabel: String = ""
        internal var bizType = 1000
        internal var commodityStatus = 0
        internal var promotionId = 0
        internal var promotionName: String = ""

        var ivGood: ImageView

        var tvName: TextView

        var tvFirstPrice1: TextView

        var tvFirstPrice2: TextView

        var tvSecondPrice: TextView

        var tvSecondUnit: TextView

        var tvFirstUnit: TextView

        var ivCart: ImageView

        var tvSaleOutTip: TextView

        var tvActivityLabel: TextView

        var tvPriceTag: TextView

        var ivMax: ImageView

        val tvUnitPrice: TextView

        val tvPriceSign: TextView

        val tvRemind: TextView

        val tvBoughtInfo: TextView

        /**
         * Each view is looked up with findViewById and cast; ButterKnife.bind runs afterwards on
         * the same holder and view.
         */
        init {
            ivGood = itemView.findViewById(R.id.ivGood) as ImageView
            tvName = itemView.findViewById(R.id.tvName) as TextView
            tvFirstPrice1 = itemView.findViewById(R.id.tvFirstPrice1) as TextView
            tvFirstPrice2 = itemView.findViewById(R.id.tvFirstPrice2) as TextView
            tvSecondPrice = itemView.findViewById(R.id.tvSecondPrice) as TextView
            tvSecondUnit = itemView.findViewById(R.id.tvSecondUnit) as TextView
            tvFirstUnit = itemView.findViewById(R.id.tvFirstUnit) as TextView
            ivCart = itemView.findViewById(R.id.ivCart) as ImageView
            tvSaleOutTip = itemView.findViewById(R.id.tvSaleOutTip) as TextView
            tvActivityLabel = itemView.findViewById(R.id.tvActivityLabel) as TextView
            tvPriceTag = itemView.findViewById(R.id.tvPriceTag) as TextView
            ivMax = itemView.findViewById(R.id.ivMax) as ImageView
            tvUnitPrice = itemView.findViewById(R.id.tvUnitPrice) as TextView
            tvPriceSign = itemView.findViewById(R.id.tvPriceSign) as TextView
            tvRemind = itemView.findViewById(R.id.tvRemind) as TextView
            tvBoughtInfo = itemView.findViewById(R.id.tvBoughtInfo) as TextView
            ButterKnife.bind(this, itemView)
        }
    }
}
