/*
 * Binds one order amount line into a left-right text row, with the title on the left and the
 * amount on the right. Colours are chosen from the line's highlight flags and the constructor
 * type. A help icon opens a promotion breakdown dialog when the line carries details. The click
 * handler builds that dialog with the context stored when the holder was created.
 */
package com.quarefen.tastyfood.mvvm.ui.order.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.UserOrderBean
import com.quarefen.tastyfood.dialog.OrderPromotionDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MoneyAdapter(
        private val type: Int,
        private val titleHighlight: Boolean
) : ItemViewDelegate<UserOrderBean.LinesBean, MoneyAdapter.ViewHolder>() {

    private var mContext: Context? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        this.mContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.item_left_right_text, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UserOrderBean.LinesBean) {
        holder.tvTitle?.text = item.title
        holder.tvMoney?.text = item.content
        // contentHighlight is unwrapped with !!, so a null value throws. When it is true, the
        // amount turns red regardless of type.
        if (item.contentHighlight!!) {
            holder.tvTitle?.setTextColor(12434877)
            holder.tvMoney?.setTextColor(Color.parseColor("#ff4538"))
        } else {
            // A type of 1 gives a grey amount; any other value gives near-black.
            if (type == 1) {
                holder.tvMoney?.setTextColor(Color.parseColor("#8a8a8a"))
            } else {
                holder.tvMoney?.setTextColor(Color.parseColor("#242424"))
            }
        }

        // This runs on every bind after the branch above, so isTitleHighlight decides the title's
        // final colour.
        if (item.isTitleHighlight) {
            holder.tvTitle?.setTextColor(Color.parseColor("#FF4F38"))
        } else {
            holder.tvTitle?.setTextColor(Color.parseColor("#575757"))
        }
        // Null details and empty details both hide the icon.
        if (item.details != null && item.details.size > 0) {
            holder.ivHelp?.visibility = View.VISIBLE
        } else {
            holder.ivHelp?.visibility = View.GONE
        }
        // The listener is replaced on each bind, so a recycled row opens the dialog for its
        // current line. A null details or context skips the dialog.
        holder.ivHelp?.setOnClickListener { view ->
            item.details?.let { details ->
                mContext?.let { context ->
                    val tvMoney = item.content.replace("-", "")
                    // The amount reaches the dialog with every minus sign removed, so "-5.00"
                    // becomes "5.00".
                    val orderPromotionDialog = OrderPromotionDialog(context, details, tvMoney)
                    orderPromotionDialog.show()
                }
            }
            // The click is reported to the Sensors analytics helper whether or not the dialog
            // opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title id comes from the com.dordavio.zui resource package, while the other two ids
         * come from the app's own R.
         */
        val tvTitle: TextView? = itemView.findViewById(com.dordavio.zui.R.id.tvTitle)
        val ivHelp: ImageView? = itemView.findViewById(R.id.ivHelp)
        val tvMoney: TextView? = itemView.findViewById(R.id.tvMoney)
    }
}
