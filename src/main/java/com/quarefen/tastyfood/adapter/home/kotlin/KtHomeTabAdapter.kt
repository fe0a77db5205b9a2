/*
 * Supplies the horizontal tab strip for the home feed, where each tab shows a title and subtitle
 * from the config list and is sized to a share of the screen width with a floor. Binding registers
 * an analytics exposure and styles the tab as selected when it matches the layout's current
 * indicator position. A click sends an analytics event, then switches the pager without animation
 * and notifies the listener. Exposure ids live on the holder so that detaching the view can remove
 * them, and show and dismiss toggle the tab layout's visibility.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.content.Context
import android.util.TypedValue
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
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import unnamed.ExposureTracker
import unnamed.DensityUtil

class KtHomeTabAdapter(private val activityContext: Context, pager: ViewPager?, private val list: ArrayList<HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean>, private val tabLayout: RecyclerTabLayout?) : RecyclerTabLayout.Adapter<KtHomeTabAdapter.ViewHolder>(pager) {
    var listener: OnTabSelectListener? = null
    private val minTabWidth: Int
    /**
     * Screen width divided by 4.5, so about four and a half tabs fit across; a 1080 px screen
     * gives 240 px.
     */
    private val splitTabWidth: Float
    /**
     * Removes the exposure registered at bind time, so a tab that is off screen stops counting as
     * seen.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        ExposureTracker.removeExposure(holder.expoId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activityContext).inflate(com.quarefen.tastyfood.R.layout.item_classify_goods_title, parent, false)
        // Takes the truncated split width, or minTabWidth when that is larger; at density 3, 240
        // px loses to 86 dp = 258 px, so tabs are 258 px wide.
        var width = splitTabWidth.toInt()
        if (splitTabWidth <= minTabWidth) {
            width = minTabWidth
        }
        if (view != null) {
            val layoutParams = view.layoutParams
            if (layoutParams != null) {
                layoutParams.width = width
                layoutParams.height = DensityUtil.dip2px(42f)
            }
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val objectHashMap = HashMap<String, Any?>()
        objectHashMap["page"] = 154
        objectHashMap["pageType"] = "新首页"
        objectHashMap["prePosition"] = "首页瀑布流标签"
        // Rank is 1-based while position is 0-based, so the first tab reports 1.
        objectHashMap["elementRank"] = position + 1
        objectHashMap["elementType"] = "瀑布流标签"
        objectHashMap["titleName"] = list?.getOrNull(position)?.getTitle()
        // Rebinding overwrites the id, and the detach callback removes whichever id was stored
        // last.
        holder.expoId = ExposureTracker.trackExposure(objectHashMap, "homeViewNew")
        holder.title?.setText(list?.getOrNull(position)?.getTitle())
        holder.content?.setText(list?.getOrNull(position)?.getSubTitle())
        // Both branches set every style property because holders are recycled and would otherwise
        // keep the previous tab's look. The selected tab gets a bold title and a filled 11sp
        // subtitle, and other tabs get an 8a8a8a 12sp subtitle on a transparent background.
        if (position == getCurrentIndicatorPosition()) {
            holder.title?.setTextColor(activityContext.getResources().getColor(com.quarefen.tastyfood.R.color.color_242424))
            holder.title?.getPaint()?.setFakeBoldText(true)
            holder.content?.setTextColor(activityContext.getResources().getColor(com.quarefen.tastyfood.R.color.white))
            holder.content?.setBackgroundResource(com.quarefen.tastyfood.R.drawable.bg_item_classify_goods_green)
            holder.content?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        } else {
            holder.title?.setTextColor(activityContext.getResources().getColor(com.quarefen.tastyfood.R.color.color_242424))
            holder.title?.getPaint()?.setFakeBoldText(false)
            holder.content?.setTextColor(activityContext.getResources().getColor(com.quarefen.tastyfood.R.color.color_8a8a8a))
            holder.content?.setBackgroundResource(com.quarefen.tastyfood.R.drawable.bg_item_classify_goods_activity_transparent)
            holder.content?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        if (tabLayout != null) {
            tabLayout.setBackgroundResource(com.quarefen.tastyfood.R.color.transparent)
        }
        // The last tab hides its divider with INVISIBLE, so the tab keeps the same layout space as
        // the others.
        if (position == list!!.size - 1) {
            holder.divider?.setVisibility(View.INVISIBLE)
        } else {
            holder.divider?.setVisibility(View.VISIBLE)
        }
        // The item is excluded from the SDK's automatic click capture, and the trackViewAppClick
        // call below reports the click with the JSON properties instead.
        SensorsDataAPI.sharedInstance().ignoreView(holder.itemView)
        holder.itemView.setOnClickListener{ view: View? ->
            val json = JSONObject()
            try {
                json.put("moduleId", "53")
                json.put("componentId", 105)
                json.put("businessId", "4")
                json.put("routerId", "7")
                json.put("timestampNow", System.currentTimeMillis())
                // floorRank uses the 0-based position, unlike elementRank, so the third tab sends
                // floorRank=2.
                json.put("extra", "floorName=" + holder.title?.getText() + "&floorRank=" + position)
            } catch (e: JSONException) {
            }
            SensorsDataAPI.sharedInstance().trackViewAppClick(holder.itemView, json)
            // A fast repeat click is still reported, but it leaves the pager and listener
            // untouched.
            if (ClickUtils.isFastDoubleClick(view)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            // Passing false jumps straight to the page with no smooth scroll.
            viewPager?.setCurrentItem(position, false)
            listener?.onTabSelect(position, list)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView?
        val content: TextView?
        val divider: View?
        var expoId: Int = 0

        init {
            title = itemView.findViewById(com.dordavio.zui.R.id.tvTitle)
            content = itemView.findViewById(com.quarefen.tastyfood.R.id.tvContent)
            divider = itemView.findViewById(com.quarefen.tastyfood.R.id.divider)
        }
    }

    fun dismiss() {
        // INVISIBLE hides the strip but keeps its space in the parent layout.
        if (tabLayout != null && tabLayout.getVisibility() == View.VISIBLE){
            tabLayout.setVisibility(View.INVISIBLE)
        }
    }

    fun show() {
        if (tabLayout != null && tabLayout.getVisibility() != View.VISIBLE) {
            tabLayout.setVisibility(View.VISIBLE)
        }
    }

    interface OnTabSelectListener {
        fun onTabSelect(position: Int, list: java.util.ArrayList<HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean>)
    }

    init {
        minTabWidth = DensityUtil.dip2px(activityContext, 86f)
        // Computed once at construction, so later changes to the screen width are not picked up.
        splitTabWidth = AppContext.getScreenWidth() / 4.5f
    }
}
