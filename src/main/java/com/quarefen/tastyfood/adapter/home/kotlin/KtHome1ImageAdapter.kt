/*
 * Shows one tappable hot-zone image on the home page inside a vlayout delegate, always built from
 * the first entry of newDataSource. A bind runs in this order: initMargin sizes the view and
 * refreshes the shared hotPoints, scale and design-size fields; the hot points are copied into the
 * HotZoneImageView; a click listener is wired to route the tapped point and send click analytics;
 * setImage loads the picture; an impression is recorded; and expo registers exposure entries.
 * Exposure ids live on each ViewHolder. expo replaces them, detaching removes them, and attaching
 * registers them again only when the list is empty.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.kotlin.HomeImageHotPoint
import com.quarefen.tastyfood.bean.kotlin.HotZoneImageBean
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.DefaultPictureDrawable
import com.quarefen.tastyfood.widget.HotZoneImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import unnamed.DensityUtil
import unnamed.ExposureTracker

/**
 * Renders at most one item. Every bind, click and exposure reads index 0 of newDataSource,
 * whatever the adapter position.
 */
class KtHome1ImageAdapter : BaseDelegateAdapter<KtHome1ImageAdapter.ViewHolder, HotZoneImageBean>() {
    /**
     * Horizontal image margin in dp, taken from the bean's imageMarginDp (0 for a null bean). It
     * feeds both the layout margins and the width fit in initMargin.
     */
    private var marginDp = 0f
    /**
     * initMargin applies this only when it is above 0. At its starting value of 0, the layout
     * params keep whatever top margin they already had.
     */
    private var topMargin = 0f
    /**
     * Design height and width of the image. They are kept from the last non-null bean, so a bind
     * with a null bean reuses the previous size, or 686x258 on the first bind.
     */
    private var imageHeight = 258
    private var imageWidth = 686
    /**
     * Replaced by the bean's list on each bind with a non-null bean. If it is null, the view ends
     * up with no hot points at all.
     */
    private var hotPoints: ArrayList<HomeImageHotPoint>? = arrayListOf()
    /**
     * Ratio returned by ViewSizeUtils.fitWidthWithPadding. onBindViewHolder hands it to the view,
     * so hot points are drawn at the displayed size rather than the design size.
     */
    private var hotPointScale = 1f
    private var size = 1

    /**
     * ViewHolder casts the inflated root to FrameLayout, so the layout's root must be a
     * FrameLayout or creation throws ClassCastException.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(getRootView(parent, R.layout.recycler_item_home_image))
    }

    public override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Unregisters every exposure this holder added and empties the list. The next
     * onViewAttachedToWindow then sees an empty list and registers the exposures again.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.expoIds.forEach {
            ExposureTracker.removeExposure(it)
        }
        holder.expoIds.clear()

    }

    /**
     * A non-empty list means a bind already ran expo for this holder. Skipping here avoids
     * registering the same elements twice.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.expoIds.isEmpty()) {
            expo(holder)
        }
    }

    fun setAdapterSize(size: Int) {
        this.size = size
    }

    /**
     * initMargin must run before the hot points are copied. It is the step that refreshes
     * this.hotPoints and hotPointScale from the current bean.
     */
    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val homeBean = newDataSource.getOrNull(0)
        initMargin(holder, homeBean)
        holder.singleImage?.scale = hotPointScale
        holder.singleImage?.setOnClickListener(null)
        // Local snapshot so the null check below can smart-cast the mutable field.
        val hotPoints = this.hotPoints
        // The view's existing points are always cleared; a null list leaves them empty.
        holder.singleImage?.hotPoints?.clear()
        if (hotPoints != null) {
            holder.singleImage?.hotPoints?.addAll(hotPoints)
        }
        // The listener is created per bind and captures the homeBean read at bind time.
        holder.singleImage?.itemClickedListener = (object : HotZoneImageView.HotZoneClickListener {
            override fun onHotPointClicked(pointIndex: Int, point: HomeImageHotPoint?) {
                // Enriches the tapped point with the floor's type and position. Title and rank
                // come from the bean's entry at the same index; getOrNull leaves them null when
                // the index is past the end.
                point?.imageType = homeBean?.imageType
                point?.constraintPosition = homeBean?.constraintPosition ?: 0
                point?.title = homeBean?.hotPoints?.getOrNull(pointIndex)?.title
                point?.rank = homeBean?.hotPoints?.getOrNull(pointIndex)?.rank
                onItemClickedListener?.onFloorClickedThroughRouter(
                    pointIndex,
                    point,
                    getItemViewType(0)
                )

                // Re-read at tap time, so the analytics below describe whatever bean is first now.
                // This may differ from the homeBean captured when the view was bound.
                val homeBeanHot = newDataSource.getOrNull(0)
                // Properties for the SensorsData view-click event. Only types 1, 24 and 2–4 fill
                // componentId, moduleId, floor name and floor rank; every other type sends an
                // empty floor name and rank 0.
                val jsonObject = JSONObject() // 增加埋点
                var strFloorName = ""
                var floorRank = 0
                // Each branch sends homeClickNew. Types 1, 5, 6 and 23 always report the first hot
                // point, whatever was tapped. Types 2–4 and 7–9 report the tapped point, and type
                // 24 reports the bean's own title.
                when (homeBeanHot?.imageType) {
                    1 -> {
                        strFloorName = "首页广告位"
                        jsonObject.put("componentId", 101)
                        jsonObject.put("moduleId", 8)
                        floorRank = 5
                        val map =
                                hashMapOf<String, Any>(Pair("page", 154),
                                        Pair("pageType", "新首页"),
                                        Pair("prePosition", "首页广告位"),
                                        Pair("expoEventName","homeClickNew"),
                                        Pair("elementType", "单入口模式广告"),
                                        Pair("elementRank", homeBeanHot.hotPoints.getOrNull(0)?.rank
                                                ?: 0),
                                        Pair("titleName", homeBeanHot.hotPoints.getOrNull(0)?.title
                                                ?: ""))
                        SensorsTracker.trackEvent(
                                "homeClickNew",
                                SensorsTracker.mapToJsonWithModule(map)
                        )
                    }
                    5 -> {
                        val map = hashMapOf<String, Any>(
                                Pair("page", 154),
                                Pair("pageType", "新首页"),
                                Pair("prePosition", "首页大促模块"),
                                Pair("elementRank", homeBeanHot.hotPoints.getOrNull(0)?.rank ?: 0),
                                Pair("titleName", homeBeanHot.hotPoints.getOrNull(0)?.title ?: ""),
                                Pair("elementType", "大促图片广告")
                        )
                        SensorsTracker.trackEvent(
                                "homeClickNew",
                                SensorsTracker.mapToJsonWithModule(map)
                        )
                    }
                    6 -> {
                        val map = hashMapOf<String, Any>(Pair("page", 154),
                                Pair("pageType", "新首页"),
                                Pair("prePosition", "首页大促模块"),
                                Pair("elementType", "大促图片广告"),
                                Pair("elementRank", homeBeanHot.hotPoints.getOrNull(0)?.rank ?: 0),
                                Pair("titleName", homeBeanHot.hotPoints.getOrNull(0)?.title ?: ""))
                        SensorsTracker.trackEvent(
                                "homeClickNew",
                                SensorsTracker.mapToJsonWithModule(map)
                        )
                    }
                    // Example: tapping pointIndex 2 on a type 8 floor reports hotPoints[2]'s rank
                    // and title. If the list has only two entries, it reports rank 0 and an empty
                    // title.
                    7, 8, 9 -> {
                        val map =
                                hashMapOf<String, Any>(Pair("page", 154),
                                        Pair("pageType", "新首页"),
                                        Pair("prePosition", "首页大促模块"),
                                        Pair("elementType", "大促图片广告"),
                                        Pair("elementRank", homeBeanHot.hotPoints.getOrNull(
                                                pointIndex
                                        )?.rank ?: 0),
                                        Pair("titleName", homeBeanHot.hotPoints.getOrNull(pointIndex)?.title
                                                ?: ""))
                        SensorsTracker.trackEvent(
                                "homeClickNew",
                                SensorsTracker.mapToJsonWithModule(map)
                        )
                    }
                    23 -> {
                        val map =
                                hashMapOf<String, Any>(Pair("page", 154),
                                        Pair("pageType", "新首页"),
                                        Pair("prePosition", "首页新人特权"),
                                        Pair("titleName", homeBeanHot.hotPoints.getOrNull(0)?.title ?: ""),
                                        Pair("elementType", "单入口模式广告"))
                        SensorsTracker.trackEvent(
                                "homeClickNew",
                                SensorsTracker.mapToJsonWithModule(map)
                        )
                    }
                    24 -> {
                        strFloorName = "首页整点秒杀"
                        jsonObject.put("componentId", 104)
                        jsonObject.put("moduleId", 52)
                        floorRank = 8
                        val map =
                                hashMapOf<String, Any>(Pair("page", 154),
                                        Pair("pageType", "新首页"),
                                        Pair("prePosition", "首页整点秒杀"),
                                        Pair("titleName", homeBeanHot.title ?: ""),
                                        Pair("elementType", "单入口模式广告"))
                        SensorsTracker.trackEvent("homeClickNew", SensorsTracker.mapToJsonWithModule(map))
                    }
                    // These get the same componentId, moduleId, floor name and floor rank as type
                    // 1. Only elementType differs, and it is chosen from the image type below.
                    2, 3, 4 -> {
                        jsonObject.put("moduleId", 8)
                        jsonObject.put("componentId", 101)
                        strFloorName = "首页广告位"
                        floorRank = 5

                        // Only 2, 3 and 4 reach this branch, so the else case always means type 4.
                        val elementType = when (homeBeanHot?.imageType) {
                            2 -> "1+2左右分会场模式广告"
                            3 -> "1+2上下分会场模式广告"
                            else -> "1+3上下分会场模式广告"
                        }
                        val map = hashMapOf<String, Any>(
                                Pair("page", 154),
                                Pair("pageType", "新首页"),
                                Pair("prePosition", "首页广告位"),
                                Pair("elementType", elementType),
                                Pair("elementRank", homeBeanHot.hotPoints.getOrNull(
                                        pointIndex
                                )?.rank ?: 0),
                                Pair("titleName", homeBeanHot.hotPoints.getOrNull(pointIndex)?.title
                                        ?: ""))
                        SensorsTracker.trackEvent(
                                "homeClickNew",
                                SensorsTracker.mapToJsonWithModule(map)
                        )
                    }

                }
                // JSONObject.put declares JSONException. If it is thrown, the event is still sent
                // below with whatever properties were added before the failure.
                try {
                    jsonObject.put("businessId", 4)
                    jsonObject.put("routerId", 7)
                    jsonObject.put("timestampNow", System.currentTimeMillis())
                    // The image URL is URL-encoded as UTF-8 so any & or = inside it cannot split
                    // the key=value pairs. Title and imageType are inserted as they are, so a null
                    // prints as "null". Example: for type 1 the string contains
                    // floorRank=5&adType=1.
                    val extra =
                            "titleName=${homeBeanHot?.title}&floorName=$strFloorName&floorRank=$floorRank&adType=${homeBeanHot?.imageType}&adName=${URLEncoder.encode(
                                    homeBeanHot?.imageUrl ?: "",
                                    "utf-8"
                            )}"
                    jsonObject.put("extra", extra)
                } catch (e: JSONException) {
                }
                // Attaches the properties to a click event for the image view itself.
                SensorsDataAPI.sharedInstance().trackViewAppClick(
                        holder.singleImage,
                        jsonObject
                )
            }
        })
        setImage(homeBean, holder)
        // Transparent background, so the image margins show the parent behind them.
        holder.singleImage?.setBackgroundResource(android.R.color.transparent)

        // 增加埋点
        var strFloorName = ""
        var floorRank = 0
        var strCmpenentId = 0
        var strMoudleId = 0
        val jsonObjectExpo = JSONObject()
        when (homeBean?.imageType) {
            1 -> {
                strFloorName = "首页广告位"
                jsonObjectExpo.put("componentId", 101)
                floorRank = 5
                strCmpenentId = 101
                strMoudleId = 8
            }
            24 -> {
                strFloorName = "首页整点秒杀"
                jsonObjectExpo.put("componentId", 104)
                floorRank = 8
                strCmpenentId = 104
                strMoudleId = 52
            }
            2, 3, 4 -> {
                jsonObjectExpo.put("componentId", 101)
                strFloorName = "首页广告位"
                floorRank = 5
                strCmpenentId = 101
                strMoudleId = 8
            }

        }
        // When homeBean is null, the !! on imageType throws NullPointerException. The catch prints
        // it, and no impression is recorded for that bind.
        try {
            val sensorShowHelper = SensorShowHelper()
            // The constant arguments 4 and 7 match the businessId and routerId put into the click
            // payload.
            sensorShowHelper.trackFloorAdImpression(homeBean?.title, strFloorName, floorRank, -1, homeBean?.imageType!!,
                    homeBean?.imageUrl, 4, strMoudleId, 7, strCmpenentId)
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Runs on every bind and replaces the holder's earlier ids, so rebinding a visible holder
        // does not pile up entries. A later attach sees the non-empty list and skips expo.
        expo(holder)

    }

    /**
     * Removes the holder's current exposures first, then registers one homeViewNew entry per
     * reported element, storing each id that ExposureTracker.addExposure returns. The removal
     * makes repeated calls replace entries instead of adding to them.
     */
    private fun expo(holder: ViewHolder) {

        holder.expoIds.forEach {
            ExposureTracker.removeExposure(it)
        }
        holder.expoIds.clear()
        // With no data the apply block is skipped, and the holder's list stays empty after the
        // clear above.
        val homeBeanExpo = newDataSource.getOrNull(0)
        homeBeanExpo?.apply {
            // Entry counts by type: 1, 5, 6, 23 and 24 get one each; 2 and 3 get three; 4 gets
            // four; 7 gets two; 8 gets three. Any other type, 9 included, registers nothing even
            // though its clicks are tracked.
            when(homeBeanExpo.imageType){
                1->{
                    val map =
                        hashMapOf<String, Any>(Pair("page", 154),
                            Pair("pageType", "新首页"),
                            Pair("prePosition", "首页广告位"),
                            Pair("expoEventName","homeClickNew"),
                            Pair("elementType", "单入口模式广告"),
                            Pair("elementRank", homeBeanExpo.hotPoints.getOrNull(0)?.rank
                                ?: 0),
                            Pair("titleName", homeBeanExpo.hotPoints.getOrNull(0)?.title
                                ?: ""))
                    holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                }
                5->{
                    val map = hashMapOf<String, Any>(
                        Pair("page", 154),
                        Pair("pageType", "新首页"),
                        Pair("prePosition", "首页大促模块"),
                        Pair("elementRank", homeBeanExpo.hotPoints.getOrNull(0)?.rank ?: 0),
                        Pair("titleName", homeBeanExpo.hotPoints.getOrNull(0)?.title ?: ""),
                        Pair("elementType", "大促图片广告")
                    )
                    holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                }
                6->{
                    val map = hashMapOf<String, Any>(Pair("page", 154),
                        Pair("pageType", "新首页"),
                        Pair("prePosition", "首页大促模块"),
                        Pair("elementType", "大促图片广告"),
                        Pair("elementRank", homeBeanExpo.hotPoints.getOrNull(0)?.rank ?: 0),
                        Pair("titleName", homeBeanExpo.hotPoints.getOrNull(0)?.title ?: ""))
                    holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                }
                2 ->{
                    // Iterates i = 0, 1, 2. A missing hot point still registers an entry, with
                    // rank 0 and an empty title.
                    for (i in 0 until 1+2) {
                        val map = hashMapOf<String, Any>(
                            Pair("page", 154),
                            Pair("pageType", "新首页"),
                            Pair("prePosition", "首页广告位"),
                            Pair("elementType", "1+2左右分会场模式广告"),
                            Pair("elementRank", homeBeanExpo.hotPoints.getOrNull(i)?.rank
                                ?: 0),
                            Pair("titleName", homeBeanExpo.hotPoints.getOrNull(i)?.title
                                ?: ""),
                            Pair("expoEventName","homeClickNew"),
                        )
                        holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                    }
                }
                3 -> {
                    for (i in 0 until 1+2) {
                        val map = hashMapOf<String, Any>(
                            Pair("page", 154),
                            Pair("pageType", "新首页"),
                            Pair("prePosition", "首页广告位"),
                            Pair("elementType", "1+2上下分会场模式广告"),
                            Pair("elementRank", homeBeanExpo.hotPoints.getOrNull(i)?.rank
                                ?: 0),
                            Pair("titleName", homeBeanExpo.hotPoints.getOrNull(i)?.title
                                ?: ""),
                            Pair("expoEventName","homeClickNew"),
                        )
                        holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                    }
                }
                4 ->{
                    // Iterates i = 0 to 3, one entry per image in the one-plus-three layout.
                    for (i in 0 until 1+3) {
                        val map = hashMapOf<String, Any>(
                            Pair("page", 154),
                            Pair("pageType", "新首页"),
                            Pair("prePosition", "首页广告位"),
                            Pair("elementType", "1+3上下分会场模式广告"),
                            Pair("elementRank", homeBeanExpo.hotPoints.getOrNull(i)?.rank
                                ?: 0),
                            Pair("titleName", homeBeanExpo.hotPoints.getOrNull(i)?.title
                                ?: ""),
                            Pair("expoEventName","homeClickNew"),
                        )
                        holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                    }
                }
                7->{
                    // Only the first two hot points are reported, even if the list holds more.
                    for (i in 0 until 2) {
                        val map =
                            hashMapOf<String, Any>(Pair("page", 154),
                                Pair("pageType", "新首页"),
                                Pair("prePosition", "首页大促模块"),
                                Pair("elementType", "大促图片广告"),
                                Pair("elementRank", homeBeanExpo.hotPoints.getOrNull(
                                    i
                                )?.rank ?: 0),
                                Pair("titleName", homeBeanExpo.hotPoints.getOrNull(i)?.title
                                    ?: ""))
                        holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                    }
                }
                8->{
                    for (i in 0 until 3) {
                        val map =
                            hashMapOf<String, Any>(Pair("page", 154),
                                Pair("pageType", "新首页"),
                                Pair("prePosition", "首页大促模块"),
                                Pair("elementType", "大促图片广告"),
                                Pair("elementRank", homeBeanExpo.hotPoints.getOrNull(
                                    i
                                )?.rank ?: 0),
                                Pair("titleName", homeBeanExpo.hotPoints.getOrNull(i)?.title
                                    ?: ""))
                        holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                    }
                }
                23->{
                    val map =
                        hashMapOf<String, Any>(Pair("page", 154),
                            Pair("pageType", "新首页"),
                            Pair("prePosition", "首页新人特权"),
                            Pair("titleName", homeBeanExpo.hotPoints.getOrNull(0)?.title ?: ""),
                            Pair("elementType", "单入口模式广告"))
                    holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew",))
                }
                // Like the type 24 click, this uses the bean's own title rather than a hot
                // point's.
                24 -> {
                    val map =
                        hashMapOf<String, Any>(Pair("page", 154),
                            Pair("pageType", "新首页"),
                            Pair("prePosition", "首页整点秒杀"),
                            Pair("titleName", homeBeanExpo.title ?: ""),
                            Pair("elementType", "单入口模式广告"))
                    holder.expoIds.add(ExposureTracker.addExposure(map,"homeViewNew"))
                }
            }

        }
    }

    /**
     * Sets the view's layout margins, copies the bean's size and hot points into the adapter
     * fields, and computes the scale that onBindViewHolder applies right afterwards.
     */
    private fun initMargin(holder: ViewHolder, homeBean: HotZoneImageBean?) {
        if (holder.singleImage?.layoutParams == null) {
            // A fresh view gets full width and a 91dp default height before the margins are
            // applied.
            holder.singleImage?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 91f))
        }
        // Set here so the margins below use the current bean. A null bean yields 0, while the
        // width fit further down may reuse older size fields.
        marginDp = homeBean?.imageMarginDp ?: 0f
        holder.singleImage?.apply {
            val params = layoutParams
            // Margins are applied only to FrameLayout params; other param types are left as they
            // are.
            if (params is FrameLayout.LayoutParams) {
                params.leftMargin = DensityUtil.dp2px(marginDp)
                params.rightMargin = DensityUtil.dp2px(marginDp)
                if (topMargin > 0f) {
                    params.topMargin = DensityUtil.dp2px(topMargin)
                }
                layoutParams = params
            }
        }
        // Fields change only for a non-null bean; otherwise the values from the previous bind
        // remain.
        homeBean?.let {
            imageWidth = it.imageWidth
            imageHeight = it.imageHeight
            hotPoints = it.hotPoints
            marginDp = it.imageMarginDp
        }
        // Passes the design width, the design height and the margin in pixels. The returned scale
        // is stored in hotPointScale for the bind to hand to the view.
        hotPointScale = ViewSizeUtils.fitWidthWithPadding(holder.singleImage, imageWidth.toFloat(), imageHeight.toFloat(), DensityUtil.dip2px(context, marginDp))
        // Requests a new layout so the margin changes take effect.
        holder.singleImage?.requestLayout()
    }

    /**
     * Picks a picture source in order: the URL if present, then a resource id other than -1,
     * otherwise a DefaultPictureDrawable. Example: a bean with a null URL and id -1 shows the
     * default drawable.
     */
    private fun setImage(homeBean: HotZoneImageBean?, holder: ViewHolder) {
        val imageUrl = homeBean?.imageUrl
        if (imageUrl != null) {
            // This path needs singleImage to be non-null. The !! throws if the layout has no
            // iv_image_view.
            ImageUtils2.loadImage(holder.singleImage!!, imageUrl, placeHolderDrawable = DefaultPictureDrawable())
        } else if (homeBean != null && homeBean.imageResourceId != -1) {
            holder.singleImage?.setImageResource(homeBean.imageResourceId)
        } else {
            holder.singleImage?.setImageDrawable(DefaultPictureDrawable())
        }
    }

    /**
     * One item whenever any bean exists, however many the data source holds.
     */
    override fun getItemCount(): Int {
        return if (newDataSource.size > 0) 1 else 0
    }

    /**
     * Every position reports view type 7.
     */
    override fun getViewType(position: Int): Int {
        return 7
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable lookup; the bind code guards each use with ?. except the URL load in setImage.
         */
        val singleImage: HotZoneImageView? = itemView.findViewById(R.id.iv_image_view)
        val container: FrameLayout = itemView as FrameLayout
        /**
         * Ids returned by ExposureTracker.addExposure for this holder. They are cleared by expo
         * and by onViewDetachedFromWindow.
         */
        var expoIds:ArrayList<Int> = ArrayList()
    }
}
