/*
 * Renders one home-page floor: a header with title, subtitle, icon and a "more" link, above a
 * horizontally scrolling strip of sale goods taken from the first config entry of the first floor
 * in the data source. Binding copies the goods, appends a placeholder item, and hands them to an
 * inner adapter inside a nested DelegateAdapter that is built on first bind and refilled on later
 * binds. Taps on a good, taps on "more", and a drag callback after a right over-scroll past a
 * threshold all end in jumpToH5, which builds a browser URL from the floor's jump address. The
 * isFresh and isDrag flags are shared by the over-scroll and drag listeners and switch the
 * placeholder between its PULL and BACK states. Exposure tracking starts on bind and stops when
 * the view detaches.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.HomeConfigNetBean
import com.quarefen.tastyfood.bean.kotlin.HomeGoods
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.router.RouterConstant
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView
import com.quarefen.tastyfood.widget.VPRecyclerView
import com.quarefen.tastyfood.widget.autosize.AutoSizeHelper
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout
import com.quarefen.tastyfood.widget.overscrollayout.OnOverScrollListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject
import unnamed.ExposureTracker
import unnamed.HomeFloorClickListener
import java.util.ArrayList
import java.util.HashMap

class KtHomeScrollGoodsAdapter constructor( val activity: Activity?)  : BaseDelegateAdapter<KtHomeScrollGoodsAdapter.ViewHolder, HomeConfigNetBean.DataBean.FloorInfoListBean>() {
    /**
     * Inner adapter last created or reused by onBindViewHolder; the over-scroll, drag and
     * item-click listeners all refresh or configure whichever instance this holds.
     */
    private var goodsAdapter: KtHomeScrollGoodInnerAdapter? = null
    /**
     * Hex color string read only in onCreateViewHolder, so changing it later does not recolor
     * holders that already exist.
     */
    var bgColor: String? = null
    /**
     * Set once a right over-scroll has passed the threshold and the placeholder is showing BACK;
     * cleared when the scroll returns or a drag fires.
     */
    private var isFresh = false
    /**
     * Set together with isFresh; the drag listener opens the full list only while this is true,
     * then clears it so one gesture navigates once.
     */
    private var isDrag = false

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()

    }

    override fun getViewType(position: Int): Int {
        // Every position reports the same fixed view type.
        return 8
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = getRootView(parent, R.layout.recycler_item_home_flash_sale)
        try {
            val bgColor = this.bgColor
            // A malformed color string makes Color.parseColor throw; the exception is printed and
            // the row keeps its layout background.
            if (bgColor != null && !bgColor.isNullOrEmpty())
                rootView.setBackgroundColor(Color.parseColor(bgColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ViewHolder(rootView)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Ends the exposure session whose id onBindViewHolder stored in the holder.
        ExposureTracker.stopExposure(holder.expoId)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rescales display density to a 375-wide design before views are measured and filled.
        activity?.let { AutoSizeHelper.adaptDensity(it, 375f, true) }

        // Only the first floor and its first config entry are read, matching getItemCount, which
        // reports at most one row.
        val floorInfoListBean: HomeConfigNetBean.DataBean.FloorInfoListBean? = newDataSource.getOrNull(0)
        val configInfoListBean = floorInfoListBean?.configInfoList?.getOrNull(0)
        // The goods are copied so appending the placeholder never changes the bean's own list; a
        // missing list yields an empty copy, so the strip always has at least the placeholder.
        val goodList = ArrayList<HomeGoods>(configInfoListBean?.flashSaleGoodList ?: ArrayList())
        // trailing placeholder item that opens the full list
        val extraGoodsItem = HomeGoods().apply {
            jumpAddress = configInfoListBean?.jumpAddress
        }
        goodList.add(extraGoodsItem)

        StringUtils2.setText(holder.textPrimary, configInfoListBean?.title, true)
        holder.textPrimary?.paint?.isFakeBoldText = true
        StringUtils2.setText(holder.textSecond, configInfoListBean?.subTitle, true)
        ImageUtils2.loadImage(holder.icon, configInfoListBean?.pic)

        if (holder.recyclerView != null && context != null) {
            // The nested layout manager and DelegateAdapter are created only the first time a
            // holder is bound; recycled holders keep them.
            if (holder.recyclerView?.adapter == null) {
                val virtualLayoutManager = VirtualLayoutManager(context!!).apply {
                    setCanScrollHorizontally(true)
                    orientation = VirtualLayoutManager.HORIZONTAL
                }
                holder.recyclerView!!.layoutManager = virtualLayoutManager

                val delegateAdapter = DelegateAdapter(virtualLayoutManager)
                holder.recyclerView!!.adapter = delegateAdapter

                goodsAdapter = KtHomeScrollGoodInnerAdapter(activity)
                goodsAdapter!!.apply {
                    clearData()
                    addDataList(goodList)
                    delegateAdapter.addAdapter(this)
                    notifyDataSetChanged()
                }
            } else {
                val adapter: RecyclerView.Adapter<*>? = holder.recyclerView!!.adapter
                if (adapter != null && adapter is DelegateAdapter) {
                    // On rebind the inner adapter is found as the first sub-adapter, refilled with
                    // the new goods and stored in goodsAdapter so the listeners below act on it.
                    val i = adapter.findAdapterByIndex(0)
                    if (i is KtHomeScrollGoodInnerAdapter) {
                        (i).apply {
                            clearData()
                            addDataList(goodList)
                            goodsAdapter = this
                        }.notifyDataSetChanged()
                    }
                }
            }

            // exposure tracking
            try {
                val trackParams: MutableMap<String, Any> = HashMap()
                trackParams["page"] = 154
                trackParams["pageType"] = "新首页"
                trackParams["prePosition"] = "首页今日抢购"
                trackParams["titleName"] = configInfoListBean?.title ?: ""
                // elementRank is one-based: position 0 is sent as 1.
                trackParams["elementRank"] = position + 1
                trackParams["elementType"] = "今日抢购模块"
                // The returned id is kept so onViewDetachedFromWindow can stop this exposure; a
                // failure while tracking is ignored and leaves the previous id.
                holder.expoId = ExposureTracker.startExposure(trackParams, "homeViewNew")
            } catch (ignore: Exception) {
            }
        }

        // The appended placeholder; the over-scroll and drag listeners change its scroll state to
        // animate the end of the strip.
        val extraGood = goodList[goodList.size - 1]
        holder.overScrollLayout?.setOnOverScrollListener(object : OnOverScrollListener {
            override fun onTopOverScroll() {
            }

            override fun onBottomOverScroll() {
            }

            override fun onRightOverScroll() {
                holder.overScrollLayout?.let { overScrollLayout ->
                    if (overScrollLayout.scrollX < 10 ){
                        if (isFresh) {
                            extraGood.ioScrollState = VPRecyclerView.IOScrollState.PULL
                            goodsAdapter?.notifyItemChanged(goodList.size - 1)
                        }
                        isDrag = false
                        isFresh = false
                    } else {
                        // Past the threshold the placeholder flips to BACK once per gesture;
                        // isFresh stops repeated notifications while scrolling continues.
                        if (!isFresh){
                            extraGood.ioScrollState = VPRecyclerView.IOScrollState.BACK
                            goodsAdapter?.notifyItemChanged(goodList.size - 1)
                            isFresh = true
                            isDrag = true
                        }
                    }
                }
            }

            override fun onLeftOverScroll() {
            }
        })
        holder.overScrollLayout?.setDragLister {
            // Fires only after the threshold was crossed; it resets the placeholder to PULL, then
            // opens the full list 200 ms later unless the tap guard treats it as a repeat.
            if (isDrag) {
                isDrag = false
                isFresh = false
                extraGood.ioScrollState = VPRecyclerView.IOScrollState.PULL
                goodsAdapter?.notifyItemChanged(goodList.size-1)
                holder.overScrollLayout?.postDelayed({
                    if (!ClickUtils.isFastClick(holder.overScrollLayout)) {
                        // Passing the last index makes jumpToH5 open the list with topItem=0.
                        jumpToH5(configInfoListBean, goodList.size - 1, goodList)
                    }
                }, 200)
            }
        }

        // Listeners are reset on every bind so they capture the current goodList and config entry.
        goodsAdapter?.setOnItemClickedListener(object : HomeFloorClickListener {
            override fun onFloorClickedThroughRouter(position: Int, data: Any?, extra: Int) {
                jumpToH5(configInfoListBean, position!!, goodList)
                val trackParams: MutableMap<String, Any> = HashMap()
                trackParams["page"] = 154
                trackParams["pageType"] = "新首页"
                trackParams["prePosition"] = "首页今日抢购"
                trackParams["titleName"] = configInfoListBean?.title ?: ""
                trackParams["elementRank"] = position + 1
                trackParams["elementType"] = "今日抢购模块"
                SensorsTracker.trackEvent("homeClickNew", SensorsTracker.mapToJsonWithModule(trackParams))
            }
        })

        // Records the click with fixed routing properties before navigating; the fast-click guard
        // suppresses only the navigation, and both tracking calls still run.
        holder.more?.setOnClickListener { view ->
            val jsonObject = JSONObject()
            try {
                jsonObject.put("businessId","4")
                jsonObject.put("moduleId", "51")
                jsonObject.put("routerId","7")
                jsonObject.put("timestampNow",System.currentTimeMillis())
                jsonObject.put("componentId", 103)
                jsonObject.put("extra","titleName=${configInfoListBean?.subTitle}&floorName=今日必买&floorRank=6")
            } catch (e: JSONException) {
            }
            SensorsDataAPI.sharedInstance().trackViewAppClick(holder.more, jsonObject)
            if (!ClickUtils.isFastClick(view)) {
                // The last index is the placeholder's, so "more" opens the list at its top.
                jumpToH5(configInfoListBean, goodList.size - 1, goodList)
            }

            val trackParams: MutableMap<String, Any> = HashMap()
            trackParams["page"] = 154
            trackParams["pageType"] = "新首页"
            trackParams["prePosition"] = "首页今日抢购"
            trackParams["titleName"] = configInfoListBean?.title ?: ""
            trackParams["elementRank"] = position + 1
            trackParams["elementType"] = "今日抢购模块"
            SensorsTracker.trackEvent("homeClickNew", SensorsTracker.mapToJsonWithModule(trackParams))
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    override fun getItemCount(): Int {
        // Yields one row whenever any floor data exists, however many floors the source holds.
        return if (newDataSource.size > 0) 1 else 0
    }

    private fun jumpToH5(data: HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean?, position: Int, goods: ArrayList<HomeGoods>) {
        if (data == null) {
            return
        }
        // A router address yields its linkUrl; otherwise the raw jump address is used. Any query
        // string is then cut off so fresh parameters can be appended.
        var jumpAddress = parseUrl(data.jumpAddress) ?: data.jumpAddress
        try {
            if (jumpAddress != null && jumpAddress.contains("?")) {
                jumpAddress = jumpAddress.subSequence(0, jumpAddress.indexOf("?")).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The placeholder index opens the list at the top; any other index also passes the good's
        // productId, or 0 if absent. Example: 3 goods plus placeholder (size 4), position 1 gives
        // topItem=1&ssuid=<id of goods[1]>, and position 3 gives topItem=0.
        if (position == goods.size - 1) {
            SHActionBrowserFragmentInner.show(activity,"$jumpAddress?topItem=0", "优选商城")
        } else {
            SHActionBrowserFragmentInner.show(activity,"$jumpAddress?topItem=$position&ssuid=${goods.getOrNull(position)?.productId?:0}", "优选商城")
        }
    }

    // Resolves an app router address and returns its linkUrl query parameter
    private fun parseUrl(url: String?): String? {
        var result: String? = null
        // Only addresses with the app's router prefix are resolved; others return null, so the
        // caller falls back to the raw address.
        if (url != null && url.startsWith("tastyfood://shop.example")) {
            val uri = Uri.parse(url)
            // routerId maps to a route path; an unknown id leaves the result null.
            val routePath = RouterConstant.getPageByValue(uri.getQueryParameter("routerId"))
            if (routePath != null) {
                // The original encoded query is reattached under the resolved path, so linkUrl is
                // read from the same parameters. Example: ...?routerId=7&linkUrl=X returns X when
                // id 7 maps to a path.
                val newUri = Uri.parse("tastyfood://shop.example$routePath?" + uri.encodedQuery)
                val queryValueSet = newUri.queryParameterNames
                for (queryName in queryValueSet) {
                    if ("linkUrl" == queryName) {
                        result = newUri.getQueryParameter(queryName)
                        break
                    }
                }
            }
        }
        return result
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val textPrimary = itemView.findViewById<TextView>(R.id.tv_title_big)
        val textSecond = itemView.findViewById<TextView>(R.id.tv_title_second)
        val more: TextView? = itemView.findViewById(R.id.tv_more)
        val container: View? = itemView
        val recyclerView = itemView.findViewById<NormalInnerRecyclerView>(R.id.rv_home_scroll_1_row)
        val overScrollLayout = itemView.findViewById<OverScrollLayout>(R.id.over_scroll_container)
        /**
         * Id from the latest startExposure call, used on detach; it stays 0 until a bind starts
         * tracking.
         */
        var expoId = 0
    }
}
