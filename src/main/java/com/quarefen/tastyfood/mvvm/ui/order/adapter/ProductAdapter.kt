/*
 * Renders one product line of a user order as a MultiType item delegate. It inflates the
 * product-detail row, and each bind shows or hides the image, label, stock, weighing and price
 * views from the product's fields. It then attaches analytics properties, reports an exposure
 * event and routes to the product's link on tap. onCreateViewHolder stores the context that
 * binding later uses for image loading and navigation, so a holder must be created before any bind
 * uses it.
 */
package com.quarefen.tastyfood.mvvm.ui.order.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.UserOrderBean
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject

class ProductAdapter : ItemViewDelegate<UserOrderBean.LinesBean.ProductBean, ProductAdapter.ViewHolder>() {

    /**
     * Set by onCreateViewHolder and reused by every later bind; it stays null until a holder has
     * been created.
     */
    private var mContext: Context? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        mContext = context
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UserOrderBean.LinesBean.ProductBean) {
        // The "{height}" placeholder in the URL becomes 200 before loading; default_goods is the
        // fallback image and the corner radius passed is 4.
        AppContext.loadRoundedImageWithCorner(
            holder.ivProduct,
            item.pictureUrl.replace("{height}", "200"),
            R.mipmap.default_goods,
            mContext,
            4
        )
        // Each toggle below sets both branches because holders are recycled; setting only VISIBLE
        // would leave a previous item's hidden or shown state on a reused row.
        if (StringUtils2.isEmpty(item.typeName)) {
            holder.tvLabel?.visibility = View.GONE
        } else {
            holder.tvLabel?.visibility = View.VISIBLE
            holder.tvLabel?.text = item.typeName
        }
        // Only status 2 shows the out-of-stock marker; any other value hides it.
        if (item.status == 2) {
            //缺货
            holder.tvStock?.visibility = View.VISIBLE
        } else {
            //有货
            holder.tvStock?.visibility = View.GONE
        }
        if (StringUtils2.isEmpty(item.outOfStockCompensateTip)) {
            holder.llStockOut?.visibility = View.GONE
        } else {
            holder.llStockOut?.visibility = View.VISIBLE
            holder.tvStockOut?.text = item.outOfStockCompensateTip
        }
        holder.tvProductName?.text = item.productName
        // A quantity of 3 renders as "x3".
        holder.tvNumber?.text = "x${item.quantity}"

        // Standard items hide the weight-and-price block and weighed items show it; the estimated
        // and actual rows are toggled separately by whether their text is empty.
        if (item.isStandard) {
            //普通
            holder.llWeightAndPrice?.visibility = View.GONE
        } else {
            //称重
            holder.llWeightAndPrice?.visibility = View.VISIBLE
        }
        // Title and content come from item.price; contentHighlight picks red or dark grey for the
        // content text.
        holder.tvUnitPriceTitle?.text = item.price.title
        holder.tvPrice?.text = item.price.content
        //价格颜色
        if (item.price.contentHighlight) {
            holder.tvPrice?.setTextColor(Color.parseColor("#ff4538"))
        } else {
            holder.tvPrice?.setTextColor(Color.parseColor("#242424"))
        }
        //称重商品
        if (StringUtils2.isEmpty(item.weight)) {
            holder.tvWeight?.visibility = View.GONE
        } else {
            holder.tvWeight?.visibility = View.VISIBLE
            holder.tvWeight?.text = "预估重量  ${item.weight}"
        }
        if (StringUtils2.isEmpty(item.weightPrice)) {
            holder.llPrice?.visibility = View.GONE
        } else {
            holder.llPrice?.visibility = View.VISIBLE
            holder.tvEstimatedPrice?.text = item.weightPrice
        }

        // Actual weight and actual price are shown independently of the estimated ones, so a row
        // can show estimated values, actual values, both or neither.
        if (StringUtils2.isEmpty(item.actualWeight)) {
            holder.tvActualWeight?.visibility = View.GONE
        } else {
            holder.tvActualWeight?.visibility = View.VISIBLE
            holder.tvActualWeight?.text = "实际重量  ${item.actualWeight}"
        }
        if (StringUtils2.isEmpty(item.actualWeightPrice)) {
            holder.llActualPrice?.visibility = View.GONE
        } else {
            holder.llActualPrice?.visibility = View.VISIBLE
            holder.tvActualPrice?.text = item.actualWeightPrice
        }


        // The isMax flag alone decides whether the badge image appears.
        if (item.isMax) {
            holder.ivMax?.visibility = View.VISIBLE
        } else {
            holder.ivMax?.visibility = View.GONE
        }
        // The post-slaughter weight line appears only when cleanWeight is non-empty.
        if (StringUtils2.isEmpty(item.cleanWeight)) {
            holder.tvCleanWeight?.visibility = View.GONE
        } else {
            holder.tvCleanWeight?.visibility = View.VISIBLE
            holder.tvCleanWeight?.text = "宰杀后实际重量  ${item.cleanWeight}"
        }

        //订单详情商品ITEM神策
        holder.itemView?.let {
            // Tags the row view with component id 7 and a query-style extra built from product id
            // and label, with isBoutique fixed at 0; a JSONException is only printed and
            // setViewProperties still runs with whatever was put.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("componentId", 7)
                jsonObject.put("extra", "ssuid=${item.productId}&commodityLable=${item.typeName}&isBoutique=0")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().setViewProperties(it, jsonObject)
        }
        // Called on every bind, so a recycled row reports again each time it is rebound while
        // scrolling.
        SensorShowHelper().trackCommodityLabelBoutique(item.typeName, item.productId, 8, 48, 27, 7)

        // The listener is replaced on each bind so it captures the current item; an empty route
        // navigates nowhere, but the click is still tracked.
        holder.itemView?.setOnClickListener {
            if (!StringUtils2.isEmpty(item.route)) {
                RouterNavigator.navigate(mContext, item.route)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Looks up every child view once per holder; each reference is nullable, so binding uses safe
     * calls and a view missing from the layout is skipped without error.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivProduct: ImageView? = itemView.findViewById(R.id.ivProduct)
        val tvLabel: TextView? = itemView.findViewById(R.id.tvLabel)
        val tvProductName: TextView? = itemView.findViewById(R.id.tvProductName)
        val tvNumber: TextView? = itemView.findViewById(R.id.tvNumber)
        val tvUnitPriceTitle: TextView? = itemView.findViewById(R.id.tvUnitPriceTitle)
        val tvPrice: TextView? = itemView.findViewById(R.id.tvPrice)
        val llWeightAndPrice: LinearLayout? = itemView.findViewById(R.id.llWeightAndPrice)

        val tvWeight: TextView? = itemView.findViewById(R.id.tvWeight)
        val llPrice: LinearLayout? = itemView.findViewById(R.id.llPrice)
        val tvEstimatedPrice: TextView? = itemView.findViewById(R.id.tvEstimatedPrice)

        val tvActualWeight: TextView? = itemView.findViewById(R.id.tvActualWeight)
        val llActualPrice: LinearLayout? = itemView.findViewById(R.id.llActualPrice)
        val tvActualPrice: TextView? = itemView.findViewById(R.id.tvActualPrice)

        val ivMax: ImageView? = itemView.findViewById(R.id.ivMax)
        val tvCleanWeight: TextView? = itemView.findViewById(R.id.tvCleanWeight)
        val tvStock: TextView? = itemView.findViewById(R.id.tvStock)
        val llStockOut: LinearLayout? = itemView.findViewById(R.id.llStockOut)
        val tvStockOut: TextView? = itemView.findViewById(R.id.tvStockOut)
    }
}
