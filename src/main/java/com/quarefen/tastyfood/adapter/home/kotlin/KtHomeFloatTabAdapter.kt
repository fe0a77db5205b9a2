/*
 * Builds the fixed-size tab views of a floating tab strip from a list of configuration entries. It
 * also keeps the selected tab's styling in step with the indicator position that
 * RecyclerTabLayout.Adapter reports. A tap on a tab sends an analytics event, moves the ViewPager
 * to that page without animation and then notifies the optional listener. The strip's visibility
 * is toggled through dismiss and show.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.HomeConfigNetBean
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.widget.RecyclerTabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.DensityUtil
import org.json.JSONObject

/**
 * Floating tab strip of the home floors; tabs are at least 86dp wide.
 */
class KtHomeFloatTabAdapter(
    private val activityContext: Context,
    viewPager: ViewPager?,
    private val list: ArrayList<HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean>,
    private val tabLayout: RecyclerTabLayout?
) : RecyclerTabLayout.Adapter<KtHomeFloatTabAdapter.ViewHolder>(
    viewPager
) {
    private var minTabWidth: Int = DensityUtil.dp2px(activityContext, 86f)
    /**
     * Dividing the screen width by 4.5 leaves room for about four and a half tabs across the
     * screen.
     */
    private var splitTabWidth: Float = AppContext.getScreenWidth() / 4.5f
    var listener: OnTabSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(activityContext)
            .inflate(R.layout.item_recycler_float_tab, parent, false)

        // For example, a 1080px screen gives 240px, while 86dp at density 3 is 258px, so 240 <=
        // 258 and the tab uses 258px.
        var tabWidth = splitTabWidth.toInt()
        if (splitTabWidth <= minTabWidth) {
            tabWidth = minTabWidth
        }

        // The view was inflated against the parent with attachToRoot false, so it carries layout
        // params that can be resized here, once per created holder.
        val layoutParams: ViewGroup.LayoutParams? = itemView?.layoutParams
        layoutParams?.let {
            it.width = tabWidth
            it.height = DensityUtil.dp2px(42f)
        }

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title_center?.text = list.getOrNull(position)?.title

        // Bound tabs are restyled only when they rebind, so the highlight follows the adapter's
        // current indicator position at bind time.
        if (position == getCurrentIndicatorPosition()) {
            holder.title_center?.setTextColor(activityContext.resources.getColor(R.color.color_1BB32F))
            holder.indicator?.visibility = View.VISIBLE
            holder.title_center?.paint?.isFakeBoldText = true
        } else {
            holder.title_center?.setTextColor(activityContext.resources.getColor(R.color.color_242424))
            holder.indicator?.visibility = View.INVISIBLE
            holder.title_center?.paint?.isFakeBoldText = false
        }
        // The last tab hides its divider so no separator trails the strip.
        if (position == list.size - 1) {
            holder.divider_15?.visibility = View.INVISIBLE
        } else {
            holder.divider_15?.visibility = View.VISIBLE
        }

        // The item view is given to ignoreView, and the handler below reports the click itself
        // through trackViewAppClick with custom properties.
        SensorsDataAPI.sharedInstance().ignoreView(holder.itemView)

        //点击事件
        holder.itemView.setOnClickListener {
            //神策代码
            val `object` = JSONObject()
            `object`.put("moduleId", "53")
            `object`.put("componentId", 105)
            `object`.put("businessId", "4")
            `object`.put("routerId", "7")
            `object`.put("timestampNow", System.currentTimeMillis())
            // A tab titled "Snacks" at position 2 gives "floorName=Snacks&floorRank=2".
            `object`.put("extra", "floorName=${holder.title_center?.text}&floorRank=${position}")
            SensorsDataAPI.sharedInstance().trackViewAppClick(holder.itemView, `object`)

            // A fast repeat tap still sends the event above but skips the page change and the
            // listener.
            if (ClickUtils.isFastClick(it)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }

            // Passing false jumps straight to the page with no scroll animation.
            viewPager?.setCurrentItem(position, false)
            if (null != listener) {
                listener!!.onTabSelect(position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title_center: TextView? =
            itemView.findViewById(R.id.tvTitle_center)
        val divider_15: View? =
            itemView.findViewById(R.id.divider_15)
        val indicator: View? =
            itemView.findViewById(R.id.bottom_line)
    }

    fun dismiss() {
        // INVISIBLE keeps the strip's layout space, and the check skips setting a value that is
        // already in place.
        if (tabLayout?.visibility == View.VISIBLE) tabLayout?.visibility = View.INVISIBLE
    }

    fun show() {
        if (tabLayout?.visibility != View.VISIBLE) tabLayout?.visibility = View.VISIBLE
    }

    /**
     * This is called after the ViewPager has already switched to the tapped position.
     */
    interface OnTabSelectListener {
        fun onTabSelect(position: Int)
    }
}
