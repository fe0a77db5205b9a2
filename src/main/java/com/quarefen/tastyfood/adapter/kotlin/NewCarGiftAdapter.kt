/*
 * Shows one cart gift-promotion card in a vlayout delegate adapter and reports taps to an
 * OnSelectClickListener. setData stores a CartPromotionActivityNew and sets the item count to one,
 * while clear sets it to zero; both cancel any running countdown first. Each bind fills the card's
 * image, texts, check icon and a struck-through original price. When the promotion is satisfied
 * and has an end time, one shared CountDownTimer updates the hour, minute and second fields of
 * whichever holder was bound last. Clicks and every bind also send analytics events, and
 * stopCountDown cancels the timer without changing the item count.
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

class NewCarGiftAdapter(
        var context: FragmentActivity,
        val listener: OnSelectClickListener
) : CarDelegateAdapter.Adapter<NewCarGiftAdapter.GiftViewHoder>() {

    /**
     * The single promotion being shown. clear leaves it in place, so only mSize hides the card.
     */
    private var mData: CartPromotionActivityNew? = null
    /**
     * Item count, set to 1 by setData and to 0 by clear.
     */
    private var mSize: Int = 0
    private var mShowMore: Boolean = true // 控制是否显示“更多”入口

    /**
     * Countdown length in milliseconds, taken from endInSeconds times 1000 (for example "90" gives
     * 90000). It is read only when a new timer is created.
     */
    private var entInTime: Long = 0


    private var timer: CountDownTimer? = null
    /**
     * The holder whose fields the running timer writes to. It is replaced on each bind that shows
     * the countdown and is never cleared.
     */
    private var countDownHolder: GiftViewHoder? = null
    /**
     * Edit mode shows the check icon as disabled and turns off its clicks. setEdit does not
     * refresh the list, so the change shows at the next bind.
     */
    private var isEdit: Boolean = false


    /**
     * The timer is cancelled before the refresh, so the next bind starts a fresh countdown from
     * the new data's endInSeconds.
     */
    fun setData(data: CartPromotionActivityNew, showMore: Boolean) {
        mData = data
        timer?.cancel()
        timer = null
        mShowMore = showMore
        mSize = 1
        notifyDataSetChanged()
    }

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    fun clear() {
        timer?.run {
            cancel()
        }
        timer = null
        mSize = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mSize
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onViewDetachedFromWindow(holder: GiftViewHoder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: GiftViewHoder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHoder {
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the view itself.
        val view = LayoutInflater.from(BaseApplication.context()).inflate(R.layout.item_list_car_gift, parent, false)
        return GiftViewHoder(view)
    }

    override fun onBindViewHolder(holder: GiftViewHoder, position: Int) {
        // Shared by txtMore, click_area and ivIconRight. It calls onClickMore, then attaches fixed
        // tracking ids and the current time to the clicked view before the click is tracked.
        val textviewClickListener = View.OnClickListener {
            listener.onClickMore()
            //神策埋点
            val jsonObject1 = JSONObject()
            try {
                jsonObject1.put("businessId", 11)
                jsonObject1.put("routerId", 76)
                jsonObject1.put("componentId", 137)
                jsonObject1.put("moduleId", 42)
                jsonObject1.put("timestampNow", System.currentTimeMillis())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SensorsDataAPI.sharedInstance().setViewProperties(it, jsonObject1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Inside this block, bare names such as activityName and isChecked are read from the
        // promotion, and this is the promotion that gets passed to the listener.
        mData?.run {
            holder.txtMore?.setOnClickListener(textviewClickListener)
            holder.click_area?.setOnClickListener(textviewClickListener)
            holder.ivIconRight?.setOnClickListener(textviewClickListener)

            holder.cl_content?.setOnClickListener {
                listener.onclickItem(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            if (mShowMore) {
                holder.txtMore.visibility = View.VISIBLE
                holder.ivIconRight.visibility = View.VISIBLE
            } else {
                holder.txtMore.visibility = View.GONE
                holder.ivIconRight.visibility = View.GONE

            }
            AppContext.loadRoundedImage(holder.ivGoods, activityImage, R.mipmap.default_goods, context)
            holder.txtTitle?.text = activityName
            // The cutoff tip is hidden when it is null or blank. Its colours below are still set,
            // so they are ready if the tip is shown later.
            if (cutoffTip == null || StringUtils2.isBlank(cutoffTip)) {
                holder.tvCutOf?.visibility = View.GONE
            } else {
                holder.tvCutOf?.text = cutoffTip
                holder.tvCutOf?.visibility = View.VISIBLE
            }

            // Orange text and border when the cutoff is reached, grey otherwise.
            if (isReachCutoff) {
                holder.tvCutOf?.setBackgroundResource(com.quarefen.tastyfood.R.drawable.bg_radius_2_stroke_1_ff6100)
                holder.tvCutOf?.setTextColor(Color.parseColor("#ff6100"))
            } else {
                holder.tvCutOf?.setBackgroundResource(com.quarefen.tastyfood.R.drawable.bg_radius_2_stroke_1_color_bdbdbd)
                holder.tvCutOf?.setTextColor(Color.parseColor("#575757"))
            }

            holder.txtActivityTypeTitle?.text = activityDescription
            // The tip is shown only if it is non-empty after trimming. The countdown branch below
            // may hide it again.
            if (tip != null && !StringUtils2.isEmpty(tip.trim())) {
                holder.txtTime?.visibility = View.VISIBLE
                holder.txtTime?.text = tip
            } else {
                holder.txtTime?.visibility = View.GONE
            }
            // The countdown replaces the tip text only when an end time is present and the
            // promotion is satisfied.
            if (endInSeconds != null && !StringUtils2.isEmpty(endInSeconds) && isSatisfied) {
                holder.txtTime?.visibility = View.GONE
                holder.llCountDown.visibility = View.VISIBLE
                entInTime = endInSeconds.toLong() * 1000
                // A timer is created only when none is running, so later binds keep the first
                // countdown but move it to the most recently bound holder, until setData, clear,
                // stopCountDown or onFinish sets timer back to null.
                countDownHolder = holder
                if (timer == null) {
                    // Ticks once per second. For example, millisUntilFinished 3725000 is 3725 s,
                    // so the hour is 3725/60/60 = 1, the minute is 62 % 60 = 2 and the second is
                    // 3725 % 60 = 5, shown as 01, 02 and 05.
                    timer = object : CountDownTimer(entInTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val holder = countDownHolder ?: return
                            holder.tvHour.text = String.format(Locale.CHINA, "%02d", millisUntilFinished / 1000 / 60 / 60)
                            holder.tvMinute.text = String.format(Locale.CHINA, "%02d", millisUntilFinished / 1000 / 60 % 60)
                            holder.tvSecond.text = String.format(Locale.CHINA, "%02d", millisUntilFinished / 1000 % 60)
                        }

                        // Clears timer so that a later bind can create a new one, then switches
                        // the last bound holder to the expired text and hides the countdown and
                        // cutoff tip.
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

            } else {
                // Only the countdown row is hidden here. An already running timer keeps its holder
                // reference.
                holder.llCountDown.visibility = View.GONE


            }
            //设置价格
            val price = SpannableStringBuilder("¥0.00")
            price.setSpan(AbsoluteSizeSpan(DensityUtil.dpToPx(11f).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            price.setSpan(AbsoluteSizeSpan(DensityUtil.dpToPx(16f).toInt()), 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.txtPrice?.text = price
            // Original price, prefixed with ¥ and formatted by StringUtils2.
            holder.txtTwoPrice.text = "¥" + StringUtils2.formatPrice(deletePrices)//原价
            // Strike-through is added to the paint's other flags.
            holder.txtTwoPrice.getPaint().flags = holder.txtTwoPrice.getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG

            // The check icon is disabled when result is not satisfied, and otherwise shows on or
            // off from isChecked. Edit mode then overrides it with the disabled image.
            if (!result.isSatisfied) {
                holder.ivCheck?.setImageResource(R.mipmap.btn_radio_dis)
            } else {
                if (isChecked) {
                    holder.ivCheck?.setImageResource(R.mipmap.btn_radio_on)
                } else {
                    holder.ivCheck?.setImageResource(R.mipmap.btn_radio_off)
                }
            }
            if (isEdit) {
                holder.ivCheck?.setImageResource(R.mipmap.btn_radio_dis)
            }
            holder.ivCheck?.setEnabled(!isEdit)

            // The listener fires only when result is satisfied and the tap is not a fast double
            // click, but the click is tracked either way.
            holder.ivCheck?.setOnClickListener {
                if (result.isSatisfied && !ClickUtils.isFastDoubleClick(it)) {
                    listener.onClick(this)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        //神策埋点
        var referIds: String? = null
        // referIds is copied into an IntArray and joined with commas, so [3, 7] becomes "3,7". It
        // stays null when the promotion has no referIds.
        if (mData?.referIds != null) {
            val inferIds = IntArray(mData?.referIds!!.size)
            for (i in 0..mData?.referIds!!.size - 1) {
                inferIds[i] = mData?.referIds!![i]
            }
            referIds = StringUtils2.join(inferIds, ",")
        }
        // An impression event is sent on every bind, so rebinding the same promotion reports it
        // again.
        val sensorShowHelper = SensorShowHelper()
        sensorShowHelper.trackGiftImpression(
                mData?.id!!,
                mData?.activityName,
                mData?.activityDescription,
                referIds)

    }

    /**
     * Cancels and drops the timer so that no more ticks reach countDownHolder. Any exception is
     * only printed.
     */
    fun stopCountDown() {
        try {
            if (timer != null) {
                timer?.cancel()
            }
            timer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Looks up every child view once per holder. The fields typed with ? allow a missing view,
     * while the non-null ones expect the layout to contain that id.
     */
    class GiftViewHoder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCheck: ImageView? = itemView.findViewById(com.quarefen.tastyfood.R.id.ivCheck)
        val ivGoods: ImageView? = itemView.findViewById(com.quarefen.tastyfood.R.id.ivGoods)
        val txtTitle: TextView? = itemView.findViewById(com.quarefen.tastyfood.R.id.txtTitle)
        val txtMore: TextView = itemView.findViewById(com.quarefen.tastyfood.R.id.txtMore)
        val ivIconRight: ImageView = itemView.findViewById(com.quarefen.tastyfood.R.id.ivIconRight)
        val txtTime: TextView? = itemView.findViewById(com.quarefen.tastyfood.R.id.txtTime)
        val txtPrice: TextView? = itemView.findViewById(com.quarefen.tastyfood.R.id.txtPrice)
        val tvCutOf: TextView? = itemView.findViewById(com.quarefen.tastyfood.R.id.tvCutOf)
        val llCountDown: LinearLayout = itemView.findViewById(com.quarefen.tastyfood.R.id.llCountDown)
        val tvHour: TextView = itemView.findViewById(com.quarefen.tastyfood.R.id.tvHour)
        val tvMinute: TextView = itemView.findViewById(com.quarefen.tastyfood.R.id.tvMinute)
        val tvSecond: TextView = itemView.findViewById(com.quarefen.tastyfood.R.id.tvSecond)
        val txtTwoPrice: TextView = itemView.findViewById(com.quarefen.tastyfood.R.id.txtTwoPrice)
        val txtActivityTypeTitle: TextView = itemView.findViewById(com.quarefen.tastyfood.R.id.txtActivityTypeTitle)
        val cl_content: ConstraintLayout = itemView.findViewById(R.id.cl_content)
        val click_area: View = itemView.findViewById(R.id.click_area)

    }


    /**
     * onClick comes from the check icon, onClickMore from the three "more" targets, and
     * onclickItem from the card content area.
     */
    interface OnSelectClickListener {
        fun onClick(data: CartPromotionActivityNew)

        fun onClickMore()

        fun onclickItem(data: CartPromotionActivityNew)

    }
}
