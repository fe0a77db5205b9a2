/*
 * Shows one promotion row in a vlayout delegate adapter. setData stores one
 * CartPromotionActivityNew and sets the item count to one, clear sets it to zero, and
 * onBindViewHolder fills the row from the stored data. Clicks on the more controls, the row body
 * and the check icon go to OnSelectClickListener and are reported to Sensors Analytics, and each
 * bind also reports an impression. When the promotion has an end time and is satisfied, one
 * CountDownTimer shared by the adapter writes hours, minutes and seconds into the most recently
 * bound holder. setData, clear, stopCountDown and the timer's own onFinish all discard that timer
 * so that a later bind can start a fresh one.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter
import com.quarefen.tastyfood.bean.CartPromotionActivityNew
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Holds at most one row. context is used only for image loading, while inflation uses the
 * application context.
 */
class CarGiftAdapter(var context: FragmentActivity, val listener: OnSelectClickListener) : CarDelegateAdapter.Adapter<CarGiftAdapter.GiftViewHoder>() {

    /**
     * Promotion shown in the row. clear leaves it in place, so only mSize hides it.
     */
    private var mData: CartPromotionActivityNew? = null
    /**
     * Item count, either 0 or 1: setData sets it to 1 and clear sets it to 0.
     */
    private var mSize = 0
    private var timer: CountDownTimer? = null
    /**
     * Holder that the running timer writes into.
     */
    private var countDownHolder: GiftViewHoder? = null
    private var isEdit: Boolean = false
    private var mShowMore = true
    /**
     * Countdown length in milliseconds, taken as endInSeconds times 1000 on the last bind that
     * showed the countdown.
     */
    private var entInTime: Long = 0


    /**
     * Cancels any running timer before the rebind, so the new data's endInSeconds starts a fresh
     * countdown instead of the old one carrying on. showMore decides whether the more text and
     * arrow are visible.
     */
    fun setData(data: CartPromotionActivityNew, showMore: Boolean) {
        mData = data
        timer?.cancel()
        timer = null
        mShowMore = showMore
        mSize = 1
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag. The check icon reflects it on the next bind, so the caller has to
     * trigger a rebind.
     */
    fun setEdit(isEdit: Boolean){
        this.isEdit = isEdit
    }

    /**
     * Stops the countdown and reports zero items. mData is kept.
     */
    fun clear() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
        mSize = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mSize
    }

    /**
     * Places the row in a vertical linear section of the vlayout layout.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onViewDetachedFromWindow(holder: GiftViewHoder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: GiftViewHoder) {
        super.onViewAttachedToWindow(holder)

    }

    /**
     * Inflates against parent without attaching, so layout params come from the parent while the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHoder {
        val v = LayoutInflater.from(BaseApplication.context()).inflate(R.layout.item_list_car_gift, parent, false)
        return GiftViewHoder(v)
    }

    /**
     * Rebinds everything from mData on each call, so the listeners capture the current data
     * object. Nothing in the data branch runs when mData is null.
     */
    override fun onBindViewHolder(holder: GiftViewHoder, position: Int) {
        val data: CartPromotionActivityNew? = mData
        if (data != null) {
            if (holder.txtMore != null) {
                // txtMore, click_area and ivIconRight share one action: notify onClickMore, then
                // attach the same fixed analytics ids plus the click time to the view before the
                // click is tracked.
                holder.txtMore.setOnClickListener { v: View ->
                    listener.onClickMore()
                    val mJSONObject = JSONObject()
                    try {
                        mJSONObject.put("businessId", 11);
                        mJSONObject.put("routerId", 76);
                        mJSONObject.put("componentId", 137); // 组件id
                        mJSONObject.put("moduleId", 42); // 楼层id
                        mJSONObject.put("timestampNow", System.currentTimeMillis()); //时间戳(毫秒)
                    } catch (e: JSONException) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, mJSONObject)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
            if (holder.click_area != null){
                holder.click_area.setOnClickListener{v: View ->
                    listener.onClickMore()
                    val mJSONObject = JSONObject()
                    try {
                        mJSONObject.put("businessId", 11);
                        mJSONObject.put("routerId", 76);
                        mJSONObject.put("componentId", 137); // 组件id
                        mJSONObject.put("moduleId", 42); // 楼层id
                        mJSONObject.put("timestampNow", System.currentTimeMillis()); //时间戳(毫秒)
                    } catch (e: JSONException) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, mJSONObject)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
            if (holder.ivIconRight != null) {
                holder.ivIconRight.setOnClickListener { v: View ->
                    listener.onClickMore()
                    val mJSONObject = JSONObject()
                    try {
                        mJSONObject.put("businessId", 11);
                        mJSONObject.put("routerId", 76);
                        mJSONObject.put("componentId", 137); // 组件id
                        mJSONObject.put("moduleId", 42); // 楼层id
                        mJSONObject.put("timestampNow", System.currentTimeMillis()); //时间戳(毫秒)
                    } catch (e: JSONException) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, mJSONObject)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
            // Tapping the row body passes the bound promotion to onclickItem.
            if (holder.cl_content != null){
                holder.cl_content.setOnClickListener{
                    listener.onclickItem(data)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            if (mShowMore) {
                holder.txtMore.visibility = View.VISIBLE
                holder.ivIconRight.visibility = View.VISIBLE
            } else {
                holder.txtMore.visibility = View.GONE
                holder.ivIconRight.visibility = View.GONE
            }
            AppContext.loadRoundedImage(holder.ivGoods, data.activityImage, R.mipmap.default_goods, context)
            if (holder.txtTitle != null) {
                holder.txtTitle.setText(data.activityName)
            }
            // Hides the cutoff tag when its text is null or blank. The colours below are applied
            // either way.
            if (data.cutoffTip == null || StringUtils2.isBlank(data.cutoffTip)) {
                holder.tvCutOf?.visibility = View.GONE
            } else {
                holder.tvCutOf?.text = data.cutoffTip
                holder.tvCutOf?.visibility = View.VISIBLE
            }

            if (data.isReachCutoff){
                holder.tvCutOf?.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_ff6100)
                holder.tvCutOf?.setTextColor(Color.parseColor("#ff6100"))
            }else{
                holder.tvCutOf?.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_color_bdbdbd)
                holder.tvCutOf?.setTextColor(Color.parseColor("#575757"))
            }
            if (holder.txtActivityTypeTitle != null) {
                holder.txtActivityTypeTitle.text = data.activityDescription
            }
            // Shows tip as plain text unless it is null or only whitespace. The countdown branch
            // below may hide it again, so this step must come first.
            if (data.tip == null || StringUtils2.isEmpty(data.tip!!.trim())) {
                holder.txtTime?.visibility = View.GONE
            } else {
                holder.txtTime?.visibility = View.VISIBLE
                holder.txtTime?.text = data.tip
            }
            // The countdown needs a non-empty endInSeconds and isSatisfied on data itself, unlike
            // the check icon, which reads result.isSatisfied.
            if (data.endInSeconds == null || StringUtils2.isEmpty(data.endInSeconds)|| !data.isSatisfied) {
                holder.llCountDown.visibility = View.GONE
            } else {
                holder.txtTime?.visibility= View.GONE
                holder.llCountDown.visibility = View.VISIBLE
                // endInSeconds must parse as a whole number of seconds. For example, "3725" gives
                // 3725000 ms.
                entInTime = data.endInSeconds!!.toLong() * 1000
                // Only one timer exists per adapter. A rebind while it runs does not restart it,
                // but it then writes into the most recently bound holder. A new one starts only
                // after setData, clear, stopCountDown or onFinish set timer to null.
                countDownHolder = holder
                if (timer == null) {
                    timer = object : CountDownTimer(entInTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val holder = countDownHolder ?: return
                            // For 3725000 ms, hours are 3725000/60/60/1000 = 1, giving "01". Hours
                            // are not wrapped, so 100 hours or more prints three digits.
                            holder.tvHour.text = String.format(Locale.CHINA, "%02d", millisUntilFinished / 60 / 60 / 1000)
                            // Whole seconds left. For 3725000 ms, mm = 3725, so minutes are
                            // 3725/60 % 60 = 2 ("02") and seconds are 3725 % 60 = 5 ("05").
                            val mm = millisUntilFinished / 1000
                            holder.tvMinute.text = String.format(Locale.CHINA, "%02d", mm / 60 % 60)
                            holder.tvSecond.text = String.format(Locale.CHINA, "%02d", mm % 60)
                        }

                        // Clearing timer lets the next qualifying bind start a new countdown. The
                        // last bound holder then swaps the clock for the fixed text in txtTime and
                        // hides the cutoff tag.
                        override fun onFinish() {
                            timer?.cancel()
                            timer = null
                            val holder = countDownHolder ?: return
                            holder.txtTime?.visibility = View.VISIBLE
                            holder.txtTime?.text = "已失效"
                            holder.llCountDown.visibility = View.GONE
                            holder.tvCutOf?.visibility = View.GONE
                        }
                    }
                    timer?.start()
                }
            }

            // The price text is always ¥0.00 here. The ¥ at index 0 gets 11dp and the first digit
            // at index 1 gets 16dp, leaving ".00" at the view's own size.
            val mSpannableStringBuilder = SpannableStringBuilder("¥" + "0.00")
            mSpannableStringBuilder.setSpan(AbsoluteSizeSpan(DensityUtil.dp2px(11f).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mSpannableStringBuilder.setSpan(AbsoluteSizeSpan(DensityUtil.dp2px(16f).toInt()), 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.txtPrice?.text = mSpannableStringBuilder
            // Crossed-out comparison price. The strike flag is OR-ed in, so other paint flags stay
            // set.
            holder.txtTwoPrice.text = "¥" + StringUtils2.formatPrice(data.deletePrices)
            holder.txtTwoPrice.paint.flags = holder.txtTwoPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // An unsatisfied result shows the disabled icon; otherwise isChecked picks on or off.
            // Edit mode then overrides this with the disabled icon and turns off clicks.
            if (!data.result.isSatisfied) {
                holder.ivCheck?.setImageResource(R.mipmap.btn_radio_dis)
            } else {
                if (data.isChecked) {
                    holder.ivCheck?.setImageResource(R.mipmap.btn_radio_on)
                } else {
                    holder.ivCheck?.setImageResource(R.mipmap.btn_radio_off)
                }
            }
            if (isEdit) {
                holder.ivCheck?.setImageResource(R.mipmap.btn_radio_dis)
            }
            holder.ivCheck?.setEnabled(!isEdit)

            // The selection is forwarded only for a satisfied result that is not a fast double
            // click, while the click is tracked in every case.
            holder.ivCheck?.setOnClickListener {
                if (data.result.isSatisfied && !ClickUtils.isFastDoubleClick(it)) {
                    listener.onClick(data)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }


        }
        // Runs on every bind, including repeated ones. referIds such as [3, 8] are copied into an
        // IntArray and joined as "3,8", or passed as null when absent.
        SensorShowHelper().trackGiftImpression(mData?.id!!,
            mData?.activityName,
            mData?.activityDescription,
            mData?.referIds?.let { it ->
                val ints = IntArray(it.size)
                for (i in it.indices) {
                    ints[i] = it[i]
                }
                StringUtils2.join(ints, ",")
            })
    }

    /**
     * Cancels the shared timer and clears it, so the next bind with a countdown starts a new one.
     * Any exception is printed and swallowed.
     */
    fun stopCountDown() {
        try {
            if (timer != null) {
                timer!!.cancel()
            }
            timer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callbacks the hosting screen implements for selection, the more controls and the row body.
     */
    interface OnSelectClickListener {
        fun onClick(data: CartPromotionActivityNew)

        fun onClickMore()

        fun onclickItem(data:CartPromotionActivityNew)
    }

    /**
     * Looks up every view once per holder. The nullable ones may be missing from the layout and
     * are used with safe calls; the non-null ones are expected to exist.
     */
    class GiftViewHoder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCheck: ImageView? = itemView.findViewById(R.id.ivCheck)
        val ivGoods: ImageView? = itemView.findViewById(R.id.ivGoods)
        val txtTitle: TextView? = itemView.findViewById(R.id.txtTitle)
        val txtMore: TextView = itemView.findViewById(R.id.txtMore)
        val ivIconRight: ImageView = itemView.findViewById(R.id.ivIconRight);
        val txtTime: TextView? = itemView.findViewById(R.id.txtTime)
        val txtPrice: TextView? = itemView.findViewById(R.id.txtPrice)
        val tvCutOf: TextView? = itemView.findViewById(R.id.tvCutOf)
        val llCountDown: LinearLayout = itemView.findViewById(R.id.llCountDown)
        val tvHour: TextView = itemView.findViewById(R.id.tvHour)
        val tvMinute: TextView = itemView.findViewById(R.id.tvMinute)
        val tvSecond: TextView = itemView.findViewById(R.id.tvSecond)
        val txtTwoPrice: TextView = itemView.findViewById(R.id.txtTwoPrice)
        val txtActivityTypeTitle: TextView = itemView.findViewById(R.id.txtActivityTypeTitle)
        val cl_content:ConstraintLayout = itemView.findViewById(R.id.cl_content)
        val click_area:View = itemView.findViewById(R.id.click_area)
    }

}
