/*
 * Binds SecondCategoryModel rows into item_category_second views, showing each name, an optional
 * icon and a selected state, and passes clicks to the SecondItem given at construction. The base
 * adapter calls onCreateDefaultViewHolder to inflate a ViewHolder and onBindDefaultViewHolder to
 * fill it. On each click, analytics properties are first attached to the view, then secondClick
 * runs, then the click is tracked.
 */
package com.quarefen.tastyfood.mvvm.ui.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.mvvm.ui.category.SecondCategoryModel
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject

class SecondCategoryAdapter(context: Context, private val secondItem: SecondItem) :
    BaseRecyclerAdapter<SecondCategoryModel>(context, 0) {
    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_category_second, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: SecondCategoryModel?, position: Int) {
        if (holder is ViewHolder && item != null) {
            holder.tvName?.text = item.name

            // The icon is only shown for names that are short enough
            if (!item.picture.isNullOrEmpty() && StringUtils2.getTextLength(item.name) <= 8) {
                // For example, a name that getTextLength measures at 9 hides the icon even when
                // picture is set.
                holder.ivIcon?.visibility = View.VISIBLE
                AppContext.loadImageDefault(holder.ivIcon, item.picture)
            } else {
                holder.ivIcon?.visibility = View.GONE
            }

            // The selected first row gets a background rounded at the top-left instead of the
            // selector drawable, and its itemView isSelected is left as it was.
            if (position == 0 && item.selected) {
                holder.vBg.setBackgroundResource(R.drawable.bg_radius_8_left_top_white)
                holder.vSelectedFlag?.visibility = View.VISIBLE
            } else {
                holder.vBg.setBackgroundResource(R.drawable.select_category_second_bg)

                // isSelected and the flag are set in both branches so a recycled holder does not
                // keep the state of the row it showed before.
                if (item.selected) {
                    holder.itemView.isSelected = true
                    holder.vSelectedFlag?.visibility = View.VISIBLE
                } else {
                    holder.itemView.isSelected = false
                    holder.vSelectedFlag?.visibility = View.GONE
                }
            }

            // The listener captures this item and position at bind time and is replaced on every
            // bind.
            holder.llMain.setOnClickListener { v: View? ->
                val properties = JSONObject()
                // If building the properties throws a JSONException, it is only printed and the
                // click still goes through.
                try {
                    properties.put("extra", "secondCategoryName=" + item.name)
                    properties.put("componentId", "8")
                    properties.put("timestampNow", System.currentTimeMillis())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                SensorsDataAPI.sharedInstance().setViewProperties(v, properties)
                secondItem.secondClick(item, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    interface SecondItem {
        fun secondClick(item: SecondCategoryModel, position: Int)
    }

    /**
     * Views are looked up once per holder, and the nullable ones are used only through safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vSelectedFlag: View? = itemView.findViewById(R.id.vSelectedFlag)
        val ivIcon: ImageView? = itemView.findViewById(R.id.ivIcon)
        val tvName: TextView? = itemView.findViewById(R.id.tvName)
        val llMain: ConstraintLayout = itemView.findViewById(R.id.llMain)
        val vBg: View = itemView.findViewById(R.id.vBg)
    }
}
