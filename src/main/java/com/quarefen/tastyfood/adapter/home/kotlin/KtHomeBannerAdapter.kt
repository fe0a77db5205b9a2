/*
 * Shows the home screen's top carousel of AdvertisementBanner items as a single linear block in a
 * vlayout delegate adapter, filling one BannerViewPager per bound holder from newDataSource.
 * Binding sets up the pager's indicator, paging interval and click tracking, then restores the
 * page kept in currentIndexPosition. The shared pageChangeListener updates that index and sends an
 * exposure event on each page selection. Attaching a holder posts a 2-second delayed message to
 * mHandler, keyed by the holder's position; detaching first cancels it, otherwise the handler
 * records an impression for the current banner. onResume and onPause start or stop autoplay on the
 * last bound pager.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.AdvertisementBanner
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.DefaultPictureDrawable
import com.quarefen.tastyfood.widget.autosize.AutoSizeHelper
import com.quarefen.tastyfood.widget.bannerview.BannerViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import java.net.URLEncoder
import unnamed.BannerHolder
import unnamed.DisplayUtil

class KtHomeBannerAdapter(val activity: Activity?) : BaseDelegateAdapter<KtHomeBannerAdapter.ViewHolder, AdvertisementBanner>() {

    /**
     * Makes the first bind send an exposure for page 0 once per adapter instance; later exposures
     * come from onPageSelected.
     */
    private var hasUpLoadFirstFrame = false
    /**
     * Read once at construction; if context is null this stays null and bind skips setting the
     * slider colour.
     */
    private val indicatorColor: Int? = context?.resources?.getColor(R.color.white)
    var isBind = false
    /**
     * Survives rebinds; bind resets it to 0 when out of range, e.g. 3 after the list shrinks to
     * two banners.
     */
    var currentIndexPosition = 0
    /**
     * Holds the most recently bound pager so onResume and onPause can reach it.
     */
    private var viewPager: BannerViewPager<AdvertisementBanner, ImageViewHolder>? = null
    override fun onCreateLayoutHelper(): LayoutHelper {
        // Created lazily on first request and reused afterwards.
        if (helper == null) {
            helper = LinearLayoutHelper()
        }
        return helper!!
    }

    override fun getViewType(position: Int) = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = getRootView(parent, R.layout.recycler_item_home_banner)
        // Height follows a 686 by 280 ratio, less a 32dp offset.
        ViewSizeUtils.setHeightByRatioMinusOffset(view.layoutParams, 686, 280, view, DensityUtil.dpToPx(32f).toInt())
        return ViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.bannerViewPager?.setOnPageChangeListener(pageChangeListener)

        // The message's what is the holder's position, so onViewDetachedFromWindow and
        // handleMessage can remove it by the same key; obj carries the holder to the handler.
        try {
            val msg = mHandler.obtainMessage()
            msg.obj = holder
            msg.what = holder.postion
            mHandler.sendMessageDelayed(msg, 2000)
        } catch (e: Exception) {
        }

    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.bannerViewPager?.setOnPageChangeListener(null)
        try {
            mHandler.removeMessages(holder.postion)
        } catch (e: Exception) {
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (activity != null) {
            // Applies the 375 design width before any sizes are computed for this bind.
            AutoSizeHelper.applyDesignWidth(activity, 375f, true);
        }
        if (currentIndexPosition < 0 || currentIndexPosition >= newDataSource.size) {
            currentIndexPosition = 0
        }

        if (!hasUpLoadFirstFrame) {
            expo(0)
            hasUpLoadFirstFrame = true
        }

        // Kept on the holder because the click extra, the handler message key and the impression
        // all read it later.
        holder.postion = position
        this.viewPager = holder.bannerViewPager
        holder.bannerViewPager?.apply {
            setPageMargin(DisplayUtil.dipToPx(4f))
                    .setHolderCreator { ImageViewHolder() }
                    .setIndicatorSliderWidth(4)
                    .setIndicatorSliderHeight(4)
                    .setIndicatorGravity(0)
                    .setIndicatorStyle(0)
                    .setIndicatorSliderGap(DisplayUtil.dipToPx(4f))
                    .setInterval(5000)
                    .setOnPageClickListener { pagePosition ->
                        try {
                            // pagePosition indexes the pager's own list; the extra string is
                            // query-style, so jumpValue is URL-encoded as UTF-8 to keep its & and
                            // = from splitting fields.
                            val banner: AdvertisementBanner = holder.bannerViewPager.list.get(pagePosition)
                            val json: JSONObject? = JSONObject()
                            json?.put("businessId", 4)
                            json?.put("moduleId", 8)
                            json?.put("routerId", 7)
                            json?.put("componentId", 98)
                            json?.put("extra", "titleName=${banner.expoTitle}&floorName=首页广告位&floorRank=2&componentGuid=" + position + "&adType=" +
                                    "${banner.jumpType}&adName=" +
                                    "${URLEncoder.encode(banner.jumpValue, "utf-8")}")
                            SensorsDataAPI.sharedInstance().trackViewAppClick(holder.itemView, json);
                            // getOrNull passes null rather than throwing when pagePosition is past
                            // newDataSource.
                            onItemClickedListener?.onFloorClickedThroughRouter(pagePosition, newDataSource.getOrNull(pagePosition), 1)
                        } catch (e: Exception) {
                            throw e
                        }
                    }
            if (indicatorColor != null)
                setIndicatorSliderColor(indicatorColor, indicatorColor)
            setIndicatorWidth(DisplayUtil.dipToPx(4f), DisplayUtil.dipToPx(12f))
                    .setPages(newDataSource)
            // Restores the remembered page before the listener is attached.
            setCurrentItem(currentIndexPosition)
            // This listener is set on every bind and attach and cleared on detach. It keeps
            // currentIndexPosition in step with the visible page.
            setOnPageChangeListener(pageChangeListener)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            currentIndexPosition = position
            // Page 0 is reported as elementRank 1, because expo adds one to the position.
            expo(position)
        }

    }

    private fun expo(position: Int) {
        val sensorDataMap: HashMap<String, Any> = HashMap()
        sensorDataMap["page"] = 154
        sensorDataMap["pageType"] = "新首页"
        sensorDataMap["prePosition"] = "首页顶部轮播广告"
        sensorDataMap["elementRank"] = position + 1
        sensorDataMap["elementType"] = "轮播图片广告"
        // An out-of-range position gives a null banner, so titleName becomes the text "null".
        val banner = newDataSource.getOrNull(position)
        sensorDataMap["titleName"] = banner?.expoTitle.toString()
        SensorsTracker.trackEvent("homeViewNew", SensorsTracker.mapToJsonWithModule(sensorDataMap))
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the adapter.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val holder = msg.obj as ViewHolder
            val bannerViewPager = holder.bannerViewPager
            // Reads currentIndexPosition when the message is handled, two seconds after attach, so
            // it reports the page visible then. It returns without tracking if the pager's list
            // lacks that index.
            val banner = bannerViewPager.list.getOrNull(currentIndexPosition) ?: return
            SensorShowHelper().trackFloorAdImpression(banner.expoTitle, "首页广告位", 2, holder.postion, banner.jumpType, banner.jumpValue, 4, 8, 7, 98)
            // Clears any other pending message with the same position key.
            removeMessages(holder.postion)
        }
    }

    fun onResume() {
        viewPager?.startPlay()
    }

    fun onPause() {
        viewPager?.stopPlay()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerViewPager: BannerViewPager<AdvertisementBanner, ImageViewHolder>
        /**
         * Adapter position from the latest bind; it also serves as the handler message key.
         */
        var postion: Int = 0

        init {
            bannerViewPager = view.findViewById(R.id.home_banner)
        }
    }

    class ImageViewHolder : BannerHolder<AdvertisementBanner> {

        /**
         * Loads imgUrl into iv_banner with a DefaultPictureDrawable placeholder; nothing happens
         * when the view is null.
         */
        override fun onBind(view: View?, data: AdvertisementBanner?, position: Int, size: Int) {
            view?.findViewById<ImageView>(R.id.iv_banner)?.apply {

                ImageUtils2.loadImage(this, data?.imgUrl, placeHolderDrawable = DefaultPictureDrawable())
            }


        }

        override fun getLayoutId(): Int {
            return R.layout.recycler_item_home_banner_inner
        }

    }


}
