/*
 * Renders the user-center function icons as a single vlayout row that holds a horizontally
 * scrolling two-row grid, with a dot indicator shown only for more than ten icons. Each bind
 * builds a new inner icon adapter, fills it from this adapter's dataSource, and wires clicks. A
 * click may force login, may attach analytics properties, and then routes to the icon's jump
 * address. The companion sizes are in pixels, are shared by every instance, and feed the indicator
 * width calculation.
 */
package com.quarefen.tastyfood.adapter.usercenter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.OneClickLoginConfig
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter
import com.quarefen.tastyfood.bean.UserCenterIconInfo
import com.quarefen.tastyfood.fragments.user_center.UserCenterFunctionIconAdapter
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.HomeIndicator
import com.quarefen.tastyfood.widget.autosize.AutoSizeHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.DensityUtil

class UserCenterFunctionAdapter(val context: Context) :
    BaseDelegateAdapter<UserCenterIconInfo, UserCenterFunctionAdapter.ViewHolder>() {
    companion object {
        /**
         * These are mutable and shared across all instances; dpToPx runs once, when the companion
         * object is initialised.
         */
        var itemWidth = DensityUtil.dpToPx(65.2f)
        var marginSpace = DensityUtil.dpToPx(16f)
        var indicatorMarginTop = DensityUtil.dpToPx(4f)
        var indicatorHeight = DensityUtil.dpToPx(4f)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val rv_function = itemView.findViewById<RecyclerView>(R.id.rv_function)
        val home_indicator = itemView.findViewById<HomeIndicator>(R.id.home_indicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated with the application context instead of the parent's context.
        val dataBinding: View = LayoutInflater.from(BaseApplication.context())
            .inflate(R.layout.layout_usercenter_function, parent, false)
        return ViewHolder(dataBinding)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        // There is always exactly one row; the whole icon set lives in that row's nested
        // RecyclerView.
        return 1
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
     // 初始化activity autoSize
        if (context is Activity) {
            AutoSizeHelper.autoSizeActivity(context, 375f, true)
        }
        // With a null dataSource the method returns early and leaves the row's grid and indicator
        // in their previous state.
        val dataSource = dataSource ?: return
        // 初始化RecyclerView
        holder.rv_function?.layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        // A fresh inner adapter is created on every bind, so items and listeners from the previous
        // bind are dropped with the old adapter.
        val adapter = UserCenterFunctionIconAdapter(context)
        holder.rv_function?.adapter = adapter
        // 设置点击事件
        adapter.setOnItemClickListener { position, _, view ->
            val iconInfo = dataSource.getOrNull(position) ?: return@setOnItemClickListener
            // An icon with needLogin == 1 stops here when the user is logged out, after the login
            // flow has been started.
            if (iconInfo.needLogin == 1 && redirectLogin()) { return@setOnItemClickListener }
            if (iconInfo.iconName == "线下门店"){
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("businessId", "28")
                    jsonObject.put("moduleId", "79")
                    jsonObject.put("routerId", "125")
                    jsonObject.put("componentId", "245")
                    jsonObject.put("timestampNow", System.currentTimeMillis())
                    // These fixed identifiers and a timestamp are attached only for this one icon
                    // name; a JSONException is only printed, and navigation still happens.
                    SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            RouterNavigator.navigate(context, iconInfo.jumpAddress)
        }
        // 绑定数据
        adapter.clear()
        adapter.addAll(dataSource)
        adapter.notifyDataSetChanged()
        // 设置Indicator
        initRecyclerViewIndicator(holder.home_indicator, holder.rv_function, "00BF19")
    }

    /**
     * A null dataSource counts as zero, which keeps the indicator hidden.
     */
    private val acturalCount: Int
        get() {
            val dataSource = dataSource ?: return 0
            return dataSource.size
        }

    // 初始化点点
    private fun initRecyclerViewIndicator(indicator: HomeIndicator?, view: RecyclerView?, sliderColor: String?) {
        indicator?.visibility = View.VISIBLE
        // With ten or fewer icons the indicator is hidden and never attached to the RecyclerView.
        if (acturalCount <= 10) {
            indicator?.visibility = View.GONE
            return
        }
        indicator?.let {
            ViewSizeUtils.setMargins(it, indicatorMarginTop.toFloat(), 0f, 0f, 0f)
            ViewSizeUtils.setHeight(it, indicatorHeight)
            it.setSliderColor(sliderColor)
        }
        // The grid has two rows, so the column count is count / 2 rounded up. For example, 11
        // icons give 6 columns, so the offset is 6 × itemWidth + 2 × marginSpace, in pixels.
        val widthOffset = (if (acturalCount % 2 == 0) acturalCount / 2 else (acturalCount / 2 + 1)) * itemWidth + marginSpace * 2
        indicator?.attachToRecyclerView(view, widthOffset)
        indicator?.setBackgroundWidth(acturalCount)
    }

    // 强制登陆
    private fun redirectLogin(): Boolean {
        // Returns true only when the user is logged out and one-click login has been launched;
        // callers then skip navigation.
        if (AccountHelper.isLoggedIn().not()) {
            OneClickLoginConfig.startOneKeyLogin(context)
            return true
        }
        return false
    }
}
