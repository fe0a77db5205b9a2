/*
 * Feeds a RecyclerView with a mixed list of StationModel rows, where each row's own viewType field
 * decides whether it is drawn as a section title, a selectable station, or a not-logged-in,
 * location-error or network-error placeholder. Callers fill the single backing list through
 * addAll, replaceAll or clear, and each of these redraws everything with notifyDataSetChanged.
 * Binding turns station flags into colored tag chips inside a FlexboxLayout, built one at a time
 * by addTextTag. Clicks go back to the host through the listener passed at construction.
 * isPinnedPosition lets callers ask whether a row is a title row.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.kotlin.StationModel
import com.google.android.flexbox.FlexboxLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.DpUtils

/**
 * The listener is kept for the adapter's lifetime and is only called from click handlers attached
 * during binding.
 */
class UserStationAndNearStationAdapter(private val mListener: UserStationAndNearStationAdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These codes must match the viewType values stored on StationModel, because
         * getItemViewType returns that field unchanged and both onCreateViewHolder and
         * onBindViewHolder switch on these constants.
         */
        const val TYPE_TITLE_VIEW = 1
        const val TYPE_STATION_VIEW = 2
        const val TYPE_NOT_LOGIN_VIEW = 3
        const val TYPE_LOCATION_ERROR_VIEW = 4
        const val TYPE_NET_ERROR_VIEW = 5
    }

    /**
     * Positions map one-to-one onto entries, so a title or error placeholder is itself a
     * StationModel occupying one row.
     */
    private val mData = ArrayList<StationModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Each layout is inflated with attachToRoot false, because RecyclerView attaches the item
        // view itself.
        return when (viewType) {
            TYPE_TITLE_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_user_station_and_near_station_title, parent, false)
                TitleViewHolder(view)
            }
            TYPE_STATION_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_user_station_and_near_station, parent, false)
                StationViewHolder(view)
            }
            TYPE_NOT_LOGIN_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_user_station_and_near_station_not_login, parent, false)
                NotLoginViewHolder(view)
            }
            TYPE_LOCATION_ERROR_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_user_station_and_near_station_loaction_error, parent, false)
                LocationErrorViewHolder(view)
            }
            TYPE_NET_ERROR_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_user_station_and_near_station_net_error, parent, false)
                NetErrorViewHolder(view)
            }
            else -> {
                TitleViewHolder(TextView(parent.context))
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is read again from the data, so the holder normally matches; the safe casts
        // below skip binding if it does not.
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_TITLE_VIEW -> {
                val station = mData[position]
                (holder as? TitleViewHolder)?.run {
                    tvTitle.text = station.name
                }
            }
            TYPE_STATION_VIEW -> {
                val station = mData[position]
                (holder as? StationViewHolder)?.run {
                    // The listener is replaced on every bind so it captures the current station.
                    // Disabled stations ignore the pick, but the click is still passed to
                    // SensorsDataAutoTrackHelper.
                    itemView.setOnClickListener {
                        if (station.enable) {
                            mListener.pickOnStation(station)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    tvStationName.paint.isFakeBoldText = true
                    tvStationName.text = station.name
                    tvStationAddress.text = station.address

                    // Recycled holders still hold chips from their previous station, so the
                    // container is emptied before tags are rebuilt. It is then shown only when at
                    // least one chip source below applies: tags, default, freeze, shop, nextDay,
                    // or a disabled station.
                    flexBoxLayoutTag.removeAllViews()

                    //没有任何标签时隐藏标签区域
                    if (!station.tags.isNullOrEmpty() || station.default || station.freeze || !station.enable || (station.shop == true || station.nextDay == true)) {
                        flexBoxLayoutTag.visibility = View.VISIBLE
                    } else {
                        flexBoxLayoutTag.visibility = View.GONE
                    }

                    //默认
                    if (station.default) {
                        // Chips are appended in a fixed order: default, frozen, community shop,
                        // next-day pickup, then the model's own tags, all at 11sp.
                        addTextTag(flexBoxLayoutTag.context, flexBoxLayoutTag, "默认", 0xFF00BF19.toInt(), 0xFFFFFFFF.toInt(), 11f)
                    }

                    //冻结
                    if (station.freeze) {
                        addTextTag(flexBoxLayoutTag.context, flexBoxLayoutTag, "冻", 0xFFE0F1FF.toInt(), 0xFF1498FF.toInt(), 11f)
                    }

                    // shop and nextDay are nullable, so only an explicit true adds a chip; null
                    // counts as false.
                    if (station.shop == true) {
                        addTextTag(flexBoxLayoutTag.context, flexBoxLayoutTag, "社区店", Color.parseColor("#D8FCDC"), Color.parseColor("#00BF19"), 11f)
                    }

                    if (station.nextDay == true) {
                        addTextTag(flexBoxLayoutTag.context, flexBoxLayoutTag, "次日自提", Color.parseColor("#D8FCDC"), Color.parseColor("#00BF19"), 11f)
                    }

                    station.tags?.let {
                        if (it.isNotEmpty()) {
                            for (text in it) {
                                // Free-form tags share one color pair. A null or empty list adds
                                // nothing.
                                addTextTag(flexBoxLayoutTag.context, flexBoxLayoutTag, text, 0xFFEEEEEEu.toInt(), 0xFF8A8A8Au.toInt(), 11f)
                            }
                        }
                    }
                    if (!station.enable) {
                        // A disabled station discards every chip added above and shows only the
                        // paused chip. For example, a default, frozen station with two tags ends
                        // up with one chip.
                        flexBoxLayoutTag.removeAllViews()
                        addTextTag(flexBoxLayoutTag.context, flexBoxLayoutTag, "暂停", 0xFF999999u.toInt(), 0xFFFFFFFF.toInt(), 11f)
                    }
                    // The check mark needs both checked and enable, so a checked but disabled
                    // station shows none.
                    if (station.checked && station.enable) {
                        ivChecked.visibility = View.VISIBLE
                    } else {
                        ivChecked.visibility = View.GONE
                    }
                    // Only the last row of the whole list hides its divider. With 5 entries that
                    // is position 4, whatever types the other rows have. INVISIBLE keeps the row's
                    // height unchanged.
                    if (position == mData.size - 1) {
                        vSplit.visibility = View.INVISIBLE
                    } else {
                        vSplit.visibility = View.VISIBLE
                    }

                    // The distance label appears only when the text is non-null and non-empty.
                    // Otherwise it collapses with GONE.
                    if (!station.distance.isNullOrEmpty()) {
                        tvDistance.text = station.distance
                        tvDistance.visibility = View.VISIBLE
                    } else {
                        tvDistance.visibility = View.GONE
                    }
                    // The nearest-station badge depends only on lately, independent of distance.
                    if (station.lately) {
                        tvDistanceFlag.text = "距离最近"
                        tvDistanceFlag.visibility = View.VISIBLE
                    } else {
                        tvDistanceFlag.visibility = View.GONE
                    }
                    // Both branches set colors explicitly, because a recycled holder may still
                    // carry the grey of a previous disabled station.
                    if (station.enable) {
                        tvStationName.setTextColor(Color.parseColor("#242424"))
                        tvStationAddress.setTextColor(Color.parseColor("#8A8A8A"))
                    } else {
                        tvStationName.setTextColor(Color.parseColor("#BDBDBD"))
                        tvStationAddress.setTextColor(Color.parseColor("#BDBDBD"))
                    }
                }
            }
            TYPE_NOT_LOGIN_VIEW -> {
                val station = mData[position]
                (holder as? NotLoginViewHolder)?.run {
                    // The login link forwards to gotoLogin; no model data is used.
                    tvLogin.setOnClickListener {
                        mListener.gotoLogin()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
            TYPE_LOCATION_ERROR_VIEW -> {
                val station = mData[position]
                (holder as? LocationErrorViewHolder)?.run {
                    // The whole location-error row is clickable, not only its text. Each tap logs
                    // at error level and asks the host to request location permission again.
                    itemView.setOnClickListener {
                        Log.e("UserNearStationAdapter", "locationAgain")
                        mListener.requestLocationPermissionAgain()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
            TYPE_NET_ERROR_VIEW -> {
                val station = mData[position]
                (holder as? NetErrorViewHolder)?.run {
                    // Only the refresh text is clickable in the network-error row.
                    tvRefresh.setOnClickListener {
                        mListener.refresh()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside mData throws IndexOutOfBoundsException, just like the direct list
        // reads in onBindViewHolder.
        return mData[position].viewType
    }

    /**
     * Null or empty input is ignored without a redraw. Otherwise the rows are appended after the
     * existing ones.
     */
    fun addAll(data: List<StationModel>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * Null or empty input leaves the current rows in place rather than emptying them, so clear
     * must be called to empty the list.
     */
    fun replaceAll(data: List<StationModel>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * True only for title rows; same bounds rule as getItemViewType.
     */
    fun isPinnedPosition(position: Int): Boolean {

        return if (TYPE_TITLE_VIEW == getItemViewType(position)) {
            true
        } else {
            false
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title id comes from the R class of com.dordavio.zui, not the app's own R, so the
         * title layout must declare that id.
         */
        val tvTitle: TextView = itemView.findViewById(com.dordavio.zui.R.id.tvTitle)
    }

    class StationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStationName: TextView = itemView.findViewById(R.id.tvStationName)
        val tvStationAddress: TextView = itemView.findViewById(R.id.tvStationAddress)
        val flexBoxLayoutTag: FlexboxLayout = itemView.findViewById(R.id.flex_box_layout_station_flag)
        val vSplit: View = itemView.findViewById(R.id.vSplit)
        val tvDistanceFlag: TextView = itemView.findViewById(R.id.tvDistanceFlag)
        val tvDistance: TextView = itemView.findViewById(R.id.tvDistance)
        val ivChecked: ImageView = itemView.findViewById(R.id.ivChecked)
    }

    class NotLoginViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLogin: TextView = itemView.findViewById(R.id.tvLogin)
    }

    class LocationErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLocation: TextView = itemView.findViewById(R.id.tvLocation)
    }

    class NetErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRefresh: TextView = itemView.findViewById(R.id.tvRefresh)
    }

    /**
     * Builds one chip: a TextView with centered text, 2dp horizontal padding and 4dp top and right
     * margins, appended to flexBoxLayout. The rounded background needs the measured size, so
     * drawing is deferred with post until after layout. If width or height is still zero at that
     * point, the chip gets no background.
     */
    fun addTextTag(context: Context, flexBoxLayout: FlexboxLayout, text: String, bgColor: Int, textColor: Int, size: Float) {
        val textView = TextView(context)
        textView.text = text
        textView.post {
            if (textView.width > 0 && textView.height > 0) {
                //创建一个bitmap
                val bitmap = Bitmap.createBitmap(textView.width, textView.height, Bitmap.Config.ARGB_4444)
                //创建一个相关联的画布
                val canvas = Canvas(bitmap)
                val paint = Paint()
                paint.style = Paint.Style.FILL
                paint.color = bgColor
                canvas.drawRoundRect(RectF(0f, 0f, textView.width.toFloat(), textView.height.toFloat()), DpUtils.dp2px(2f).toFloat(), DpUtils.dp2px(2f).toFloat(), paint)
                textView.background = BitmapDrawable(bitmap)
            }
        }
        // These settings run at once, before the posted block, so the view is measured with this
        // text size and padding.
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        textView.gravity = Gravity.CENTER
        textView.setPadding(DpUtils.dp2px(2f), 0, DpUtils.dp2px(2f), 0)
        val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(DpUtils.dp2px(0f), DpUtils.dp2px(4f), DpUtils.dp2px(4f), DpUtils.dp2px(0f))
        flexBoxLayout.addView(textView, params)
    }

    /**
     * Each callback is called from exactly one click handler: station rows, the login link, the
     * location-error row and the refresh link, in that order.
     */
    interface UserStationAndNearStationAdapterClickListener {
        fun pickOnStation(station: StationModel)
        fun gotoLogin()
        fun requestLocationPermissionAgain()
        fun refresh()
    }
}
