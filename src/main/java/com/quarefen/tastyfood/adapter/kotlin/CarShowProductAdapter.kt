/*
 * Binds a list of ShowProduct items into product cards for a cart-style list, with the rest of the
 * app reached through a listener. onCreateViewHolder inflates each row and ViewHolder caches its
 * views plus two per-row prices. onBindViewHolder picks one of two display modes from the huangou
 * flag, then fills in the price, stock label, description, image and name. It also attaches click
 * handlers that call the listener or GoodsRouter, and analytics properties built from those cached
 * prices. The promotion values given to the constructor are only read when building the analytics
 * string.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.bean.kotlin.ShowProduct
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

import unnamed.MathUtils

/**
 * The constructor parameters are copied into the fields below by the init block at the end of the
 * class; fullTypeName defaults to an empty string.
 */
class CarShowProductAdapter(context: Context, showProducts: MutableList<ShowProduct>, huangou: Boolean, promotionId: Int, activityType: Int, activityTypeName: String
    , satisfied: Boolean, fullTypeName: String? = "", listener: OnSelectClickListener)
    : RecyclerView.Adapter<CarShowProductAdapter.ViewHolder>() {
    var context: Context
    var showProducts: MutableList<ShowProduct>
    var huangou = false
    private var height = 0
    var listener: OnSelectClickListener
    val promotionId: Int
    /**
     * promotionType, promotionTypeName and isSatisfied are read only by the analytics extra
     * string; enabling the add button uses each product's own satisfied value instead.
     */
    var promotionType = 0
    var promotionTypeName: String? = null
    var isSatisfied = true
    var fullTypeName: String? = null
    /**
     * onBindViewHolder compares positions against this count to detect a single-item list and the
     * last row.
     */
    override fun getItemCount(): Int {
        return showProducts.size
    }

    /**
     * Inflates with the application context and attachToRoot false, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(BaseApplication
            .context()).inflate(R.layout.item_list_show_product_car, parent, false)
        return ViewHolder(view)
    }

    /**
     * Multiplies dp by screen density and rounds; for example, density 2.75 and 12dp give 33px.
     */
    fun dpToPx(dps: Int): Int {
        return MathUtils.toRoundedInt(context.resources.displayMetrics.density * dps)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int    ) {
     // With a single item, the card width is the screen width minus 50dp, with 12dp side margins.
     // The existing height is kept, and lin!! throws if the layout lacks lin.
     if (itemCount == 1) {
            //控制layout宽度
            val layoutParams = LinearLayout.LayoutParams(context.resources.displayMetrics.widthPixels - dpToPx(50), holder.lin!!.layoutParams.height)
            layoutParams.leftMargin = dpToPx(12)
            layoutParams.rightMargin = dpToPx(12)
            holder.lin?.layoutParams = layoutParams
            holder.llMore?.visibility = View.GONE
            holder.lin?.visibility = View.VISIBLE
            holder.llMore?.visibility = View.GONE
        } else {
            // Holders are recycled, so both branches set visibility; only the last of several rows
            // shows the more link.
            if (position == itemCount - 1) {
                holder.llMore?.visibility = View.VISIBLE
            } else {
                holder.llMore?.visibility = View.GONE
            }
        }
        // Guards against a list that shrank between counting and binding.
        if (position < showProducts.size) {
            val showProduct = showProducts[position]
            // In huangou mode the row shows an add button, the default price struck through, and
            // the period price.
            if (huangou) {
                holder.imgAdd?.visibility = View.VISIBLE
                // The !! throws if unitDefaultMoney is null; the value is kept on the holder for
                // the analytics extra.
                holder.shPrice = showProduct.unitDefaultMoney!!
                holder.defaultPrice?.text = "¥" + StringUtils2.formatPrice(holder.shPrice)
                holder.defaultPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                holder.period = showProduct.unitPeriodMoney!!
                StringUtils2.setPriceText(holder.price, StringUtils2.formatPrice(holder.period), 14, 12)
                // Only canBuy == false marks the item sold out; null falls through to the buyable
                // branch. There, only satisfied == true enables the add button, while null or
                // false disables it.
                if (showProduct.canBuy == false) {
                    holder.tvShade?.visibility = View.VISIBLE
                    holder.tvShade?.text = "已抢光"
                    holder.imgAdd?.setImageResource(R.mipmap.icon_car_unbuy)
                    holder.imgAdd?.isEnabled = false
                } else {
                    holder.tvShade?.visibility = View.GONE
                    if (showProduct.satisfied == true) {
                        holder.imgAdd?.setImageResource(R.mipmap.icon_car_buy)
                        holder.imgAdd?.isEnabled = true
                    } else {
                        holder.imgAdd?.setImageResource(R.mipmap.icon_car_unbuy)
                        holder.imgAdd?.isEnabled = false
                    }
                }
                // An empty or null label hides the stock text view.
                if (TextUtils.isEmpty(showProduct.label)) {
                    holder.tvStockQty?.visibility = View.GONE
                } else {
                    holder.tvStockQty?.text = showProduct.label
                    holder.tvStockQty?.visibility = View.VISIBLE
                }
                // Passes the product id to the listener, or 0 when it is null.
                holder.imgAdd?.setOnClickListener { v: View? ->
                    listener.onAddToCar(showProduct.productId ?: 0)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            } else {
                // In the other mode there is no add button or stock label, and period is set to
                // 0.0, so analytics reports sellingPrice as 0.0.
                holder.imgAdd?.visibility = View.GONE
                holder.tvStockQty?.visibility = View.GONE
                holder.shPrice = showProduct.unitDefaultMoney!!
                holder.defaultPrice?.text = "¥" + StringUtils2.formatPrice(holder.shPrice)
                holder.defaultPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                showProduct.unitPeriodMoney
                holder.period = 0.0
                val builderPeriod = SpannableStringBuilder("¥0.00")
                val sizePeriod = DensityUtil.spToPx(16f).toInt()
                // "¥0.00" has length 5, so the span covers indices 1 to 3, that is "0." — the
                // integer digit and point are drawn at 16sp, while the currency sign and decimals
                // keep the view's size.
                builderPeriod.setSpan(AbsoluteSizeSpan(sizePeriod), 1, builderPeriod.length - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.price?.text = builderPeriod
                // This mode only shows the sold-out shade and has no button to disable.
                if (showProduct.canBuy == false) {
                    holder.tvShade?.visibility = View.VISIBLE
                    holder.tvShade?.text = "已抢光"
                } else {
                    holder.tvShade?.visibility = View.GONE
                }
            }
            // The label is hidden only when fullTypeName equals this exact text.
            if (!TextUtils.isEmpty(fullTypeName) && fullTypeName == "全场赠送") {
                holder.label?.visibility = View.GONE
            }
            // INVISIBLE keeps the description's space in the layout. When a description exists,
            // deliveryLimit!! throws if null; true gives the orange style, otherwise grey.
            if (showProduct.description == null || TextUtils.isEmpty(showProduct.description)) {
                holder.tvDes?.visibility = View.INVISIBLE
            } else {
                holder.tvDes?.visibility = View.VISIBLE
                holder.tvDes?.text = showProduct.description
                if (showProduct.deliveryLimit!!) {
                    holder.tvDes?.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_ff6100)
                    holder.tvDes?.setTextColor(Color.parseColor("#ff6100"))
                } else {
                    holder.tvDes?.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_color_bdbdbd)
                    holder.tvDes?.setTextColor(Color.parseColor("#575757"))
                }
            }
            if (showProduct.pictureUrl != null) {
                // Fills the {height} placeholder in the picture URL with 400 before loading a
                // rounded image.
                val url = showProduct.pictureUrl!!.replace("{height}", "400")
                AppContext.loadRoundedImageSix(holder.ivIcon,url, R.mipmap.default_goods,context)
            } else {
                holder.ivIcon?.setImageResource(R.mipmap.default_goods)
            }
            holder.tvName?.text = showProduct.productName
            // A null typeName becomes an empty string, so a recycled row does not keep the
            // previous product's type.
            holder.tvType?.text = if (showProduct.typeName == null) "" else showProduct.typeName
            // Tapping the card opens the goods page with the product id (0 if null) and the value
            // 2.
            holder.lin?.setOnClickListener { view: View? ->
                GoodsRouter.show(context, showProduct.productId ?: 0, 2)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The extra field is a query-style string that uses the adapter position as
            // commodityRank and the prices written to the holder earlier in this bind; isSelected
            // is always 0. A JSONException is printed, and the properties set so far are still
            // attached below.
            val properties = JSONObject()
            try {
                properties.put("businessId", 11)
                properties.put("moduleId", 43)
                properties.put("routerId", 76)
                properties.put("timestampNow", System.currentTimeMillis())
                properties.put("componentId", 7)
                properties.put("extra", "ssuid=" + showProduct.productId + "&sellingPrice=" + holder.period +
                    "&commodityRank=" + position + "&exchargePrice=" + holder.shPrice
                    + "&promotionId=" + promotionId +
                    "&promotionType=" + promotionType + "&promotionTypeName=" + promotionTypeName + "&isSatisfied=" + isSatisfied + "&isSelected=0")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.lin, properties)
        }
        // Set on every row whatever its visibility, so only a visible more link can be tapped.
        holder.llMore?.setOnClickListener { v: View? ->
            listener.onClickLookMore()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Every view is nullable because findViewById returns null when the layout lacks that id.
     * shPrice and period are per-row state written during binding and read back for analytics.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lin: LinearLayout?
        val ivIcon: ImageView?
        val tvShade: TextView?
        val tvStockQty: TextView?
        val tvType: TextView?
        val tvName: TextView?
        val price: TextView?
        val defaultPrice: TextView?
        var shPrice = 0.0
        var period = 0.0
        val imgAdd: ImageView?
        val llMore: LinearLayout?
        val tvDes: TextView?
        val label: TextView?

        init {
            lin = itemView.findViewById(R.id.lin)
            ivIcon = itemView.findViewById(com.dordavio.share.R.id.ivIcon)
            tvShade = itemView.findViewById(R.id.tvShade)
            tvStockQty = itemView.findViewById(R.id.tvStockQty)
            tvType = itemView.findViewById(R.id.tvType)
            tvName = itemView.findViewById(R.id.tvName)
            price = itemView.findViewById(R.id.price)
            defaultPrice = itemView.findViewById(R.id.defaultPrice)
            imgAdd = itemView.findViewById(R.id.imgAdd)
            llMore = itemView.findViewById(R.id.llMore)
            tvDes = itemView.findViewById(R.id.tvDes)
            label = itemView.findViewById(R.id.label)
        }
    }

    /**
     * onClickLookMore fires from the more link, and onAddToCar from the add button shown only in
     * huangou mode.
     */
    interface OnSelectClickListener {
        fun onClickLookMore()
        fun onAddToCar(productId: Int)
    }

    /**
     * Runs after the property initializers above, which is why fields without initializers can be
     * assigned here. activityType and activityTypeName become promotionType and promotionTypeName.
     */
    init {
        this.context = context
        this.showProducts = showProducts
        this.huangou = huangou
        this.listener = listener
        this.promotionId = promotionId
        this.promotionType = activityType
        this.promotionTypeName = activityTypeName
        this.isSatisfied = satisfied
        this.fullTypeName = fullTypeName
    }
}
