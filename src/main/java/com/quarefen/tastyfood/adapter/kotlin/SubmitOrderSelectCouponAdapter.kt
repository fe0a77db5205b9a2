/*
 * A RecyclerView adapter that renders the coupons a user can choose from when submitting an order.
 * Each row shows the amount split into integer and fraction parts, the spending threshold, the
 * validity period and optional detail lines. Where the coupon lists stores, the row gets clickable
 * store addresses that open an in-app browser page. Usable coupons get a selectable check mark and
 * an expandable detail panel, whose open state is kept on the item through setShowDetail. Unusable
 * coupons get a greyed-out or tinted card with a reason message and no selection. Selection itself
 * is passed to the CouponSelectedChange listener, which owns the decision.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppSettings
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter
import com.quarefen.tastyfood.bean.SubmitOrderSelectCouponInfo
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.DateUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.tooglebutton.rebound.ui.DensityUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.zui.layout.ZUIConstraintLayout
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import unnamed.ClickSpan

/**
 * mlistener receives only taps on usable coupons; the adapter never changes selection itself and
 * relies on the listener to update the data and rebind.
 */
class SubmitOrderSelectCouponAdapter(
    callback: BaseGeneralRecyclerAdapter.Callback,
    private val mlistener: CouponSelectedChange
) : BaseGeneralRecyclerAdapter<SubmitOrderSelectCouponInfo>(callback, 2) {
    /**
     * Every row, whatever its type, uses the same layout and is wrapped in a ViewHolder that looks
     * up all child views once.
     */
    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_submit_order_select_coupon_new, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binds one coupon into a recycled row. Each visual property is set on every path (visible or
     * gone, colour, listener) because holders are reused, so a row must not keep the state of the
     * coupon it showed before.
     */
    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, info: SubmitOrderSelectCouponInfo?, position: Int) {
        // A null holder or item leaves the row untouched.
        if (holder != null && info != null) {
            holder as ViewHolder
            // The shadow starts hidden on every bind; only a tap that opens the detail panel shows
            // it.
            holder.ivShadow.setVisibility(View.GONE)
            holder.ivStatus.setVisibility(View.VISIBLE)
            // Status 1 shows the "new" label, status 2 shows the "expiring soon" label, and 0 or
            // any other value hides the label made visible just above.
            when (info.durationStatus) {
                0 -> holder.ivStatus.setVisibility(View.GONE)
                1 -> holder.ivStatus.setText("新到")
                2 -> holder.ivStatus.setText("即将过期")
                else -> holder.ivStatus.setVisibility(View.GONE)
            }
            // Only the item flagged as the first unusable one shows the section header with
            // canNotUseTitle, so the header appears once above the group of unusable coupons.
            if (info.isFirstDisenable) {
                holder.llTitle.setVisibility(View.VISIBLE)
                holder.tvTitle.setText(info.canNotUseTitle)
            } else {
                holder.llTitle.setVisibility(View.GONE)
            }
            // When stores are listed, the address line replaces the plain description line;
            // otherwise the description, if any, is shown instead.
            if (info.workstationAddressInfos != null && info.workstationAddressInfos.size != 0) {
                holder.tvCouponUseAddress.setVisibility(View.VISIBLE)
                holder.tvWorkStationDescribe.setVisibility(View.GONE)
                val colornet = Color.parseColor("#FF6100")
                var color = Color.parseColor("#8A8A8A")
                // The label prefix takes the max-mark tone only for a max-mark coupon that is not
                // a freight coupon; every other case keeps grey.
                if (info.isMaxMark && !info.isFreightCoupon) {
                    color = Color.parseColor("#734C08")
                }
                val sub = 0
                val last = info.workstationAddressInfos.size - 1
                var addressStr = ""
                // Builds "addr1,addr2,...," and then drops the trailing comma. Because this branch
                // requires at least one address, the string is never empty when the last character
                // is cut.
                if (last >= sub) {
                    for (i in sub..last) {
                        addressStr = addressStr + info.workstationAddressInfos[i].workStationAddress + ","
                    }
                }
                addressStr = addressStr.substring(0, addressStr.length - 1)
                // The text is the six-character label prefix followed by all addresses in orange,
                // and clickable spans are laid over the addresses afterwards.
                var textBuilder: SpannableStringBuilder = SpannableStringBuilder("")
                textBuilder = setSpannableText(
                    textBuilder,
                    "·门店地址：",
                    DensityUtils2.dpToPx(11f, mContext.resources),
                    color
                )
                textBuilder = setSpannableText(
                    textBuilder,
                    addressStr,
                    DensityUtils2.dpToPx(11f, mContext.resources),
                    Color.parseColor("#FF6100")
                )
                //设置点击
                val size = info.workstationAddressInfos.size - 1
                // Each address gets its own span from lastIndex to activeIndex. Both start at 6,
                // the length of the label prefix. Every address except the last also takes in its
                // separating comma. Example with "A1" and "B22": the text after the prefix is
                // "A1,B22", so the spans cover 6..9 and 9..12.
                if (size >= 0) {
                    var lastIndex = 6
                    var activeIndex = 6
                    for (i in 0..size) {
                        val workStationId: Int = info.workstationAddressInfos[i].workStationId
                        if (i == info.workstationAddressInfos.size - 1) {
                            activeIndex += info.workstationAddressInfos[i].workStationAddress.length
                        } else {
                            activeIndex += info.workstationAddressInfos[i].workStationAddress.length + 1 //+1表示拼接,字符串所占用的字节
                        }
                        // workStationId is captured per loop pass, so each span opens the map for
                        // its own store.
                        textBuilder.setSpan(object : ClickSpan(colornet, colornet, 0, 0) {
                            override fun onSpanClick(widget: View) {
                                // The debug setting chooses the staging or production map page;
                                // both open in the same in-app browser fragment with the same
                                // title and code.
                                if (AppSettings.debug) {
                                    SHActionBrowserFragmentInner.show(
                                        mContext,
                                        "https://staging.coupons.example/store-coupon/#/map?workStationId=" + workStationId,
                                        10001,
                                        "优选商城"
                                    )
                                } else {
                                    SHActionBrowserFragmentInner.show(
                                        mContext,
                                        "https://coupons.example/store-coupon/#/map?workStationId=" + workStationId,
                                        10001,
                                        "优选商城"
                                    )
                                }
                            }
                        }, lastIndex, activeIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The next span starts where this one ended, so the spans tile the address
                        // text without gaps.
                        lastIndex = activeIndex
                    }
                }
                // LinkMovementMethod is what makes the ClickSpans receive taps; without it the
                // text would only be coloured.
                holder.tvCouponUseAddress.setMovementMethod(LinkMovementMethod.getInstance())
                holder.tvCouponUseAddress.setText(textBuilder)
            } else {
                // With no store list, a non-empty workStationDescription is shown as a bullet
                // line. If it is null or empty, both location lines are hidden.
                if (info.workStationDescription != null && "" != info.workStationDescription) {
                    holder.tvCouponUseAddress.setVisibility(View.GONE)
                    holder.tvWorkStationDescribe.setVisibility(View.VISIBLE)
                    holder.tvWorkStationDescribe.setText("·" + info.workStationDescription)
                } else {
                    holder.tvCouponUseAddress.setVisibility(View.GONE)
                    holder.tvWorkStationDescribe.setVisibility(View.GONE)
                }
            }
            // A non-empty type tag is prefixed in brackets, for example "[Tag]Name".
            if (info.couponTypeTag != null && info.couponTypeTag != "") {
                holder.tvName.setText("[" + info.couponTypeTag + "]" + info.name)
            } else {
                holder.tvName.setText(info.name)
            }
            holder.ivCheck.setVisibility(View.VISIBLE)
            holder.clShowDetail.setVisibility(View.GONE)
            // The default-locale formatter is used for both the amount and the threshold, so
            // grouping and decimal marks follow the device locale. For example, 1234.5 may show as
            // "1,234.5".
            val mNumberFormat: NumberFormat = NumberFormat.getInstance()
            // The summary description falls back to the "valid storewide" text when the category
            // is empty; the bullet line below uses the same fallback.
            if (!StringUtils2.isEmpty(info.categorysType)) {
                holder.tvDescription.setText(info.categorysType)
            } else {
               holder.tvDescription.setText("全场通用")
            }
            //适用品类
            if (info.categorysType != null && info.categorysType != "") {
                holder.tvCategorysType.setText("·" + info.categorysType)
                holder.tvCategorysType.setVisibility(View.VISIBLE)
            } else {
                holder.tvCategorysType.setText("·全场通用")
                holder.tvCategorysType.setVisibility(View.VISIBLE)
            }
            // The source-type line is shown only when a value exists; unlike the category line, it
            // has no fallback text.
            if (info.sourceType != null && info.sourceType != "") {
                holder.tvSourceType.setText("·" + info.sourceType)
                holder.tvSourceType.setVisibility(View.VISIBLE)
            } else {
                holder.tvSourceType.setVisibility(View.GONE)
            }
            // The formatted amount is split on the locale's decimal mark into integer and fraction
            // views. For 12.5 this gives "12" and ".5". For 20.0 it formats as "20", arr has one
            // element, arr[1] throws, and the catch hides tvMoney1.
            val moeynum = mNumberFormat.format(info.amount)
            val arr = moeynum.split(DecimalFormatSymbols.getInstance().decimalSeparator).toTypedArray()
            holder.tvMoney.setText(arr[0])
            try {
                holder.tvMoney1.setText("." + arr[1])
                holder.tvMoney1.setVisibility(View.VISIBLE)
            } catch (e: Exception) {
                holder.tvMoney1.setVisibility(View.GONE)
            }
            // Builds the threshold line from limitMinMoney, for example "满100元可用" for a limit of
            // 100.
            holder.tvLimit.setText("满" + mNumberFormat.format(info.limitMinMoney) + "元可用")
            holder.tvNo.setText("·优惠券编号：" + info.code)
            holder.tvName.setText(info.couponName)
            // Start and end are converted by DateUtil and every hyphen is replaced with a dot,
            // giving "start - end".
            holder.tvEndTime.setText(
                (DateUtil.isoToDateSimple(info.beginTime).replace("-".toRegex(), ".")
                        + " - " + DateUtil.isoToDateSimple(info.endTime).replace("-".toRegex(), "."))
            )
            if (info.limitSourceTypes != null && !info.limitSourceTypes.isEmpty()) {
                for (integer in info.limitSourceTypes) {
                    if (integer != null && integer == 110) {
                        break
                    }
                }
            }
            // For an unusable coupon, the expand control is hidden and disabled, the error strip
            // and divider are shown, the check mark is hidden, and the selection tap is removed.
            if (!info.isCanUse) {
                holder.llShowMoreDetail.setVisibility(View.GONE)
                holder.llShowMoreDetail.setEnabled(false)
                holder.llShowDesError.setVisibility(View.VISIBLE)
                holder.vSpilt.setVisibility(View.VISIBLE)
                holder.vClickChoice.setEnabled(false)
                holder.ivCheck.setVisibility(View.GONE)
                // The listener is cleared explicitly because a recycled holder may still carry the
                // selection listener from a usable coupon.
                holder.vClickChoice.setOnClickListener(null)
                // The default reason is the missing amount to reach the threshold. The checks
                // below overwrite it in order, so when canMessage matches several keywords the
                // last match wins; platform, product, station and time are tested in that order.
                holder.tvCanMessage.setText("商品金额未满足使用门槛，再添加" + info.lackMoney + "元商品可用")
                //平台不可用
                val message: String = info.canMessage
                // The canMessage text is read as non-null and searched for fixed keywords; the
                // shown reason then appends the matching field (source type, category or station
                // description).
                if (message.contains("平台不可用")) {
                    holder.tvCanMessage.setText("当前平台不可用，" + info.sourceType)
                }
                //商品不可用
                if (message.contains("商品不可用")) {
                    holder.tvCanMessage.setText("所选商品不可用，" + info.categorysType)
                }
                //站点不可用
                if (message.contains("站点不可用")) {
                    holder.tvCanMessage.setText("所选站点不可用，" + info.workStationDescription)
                }
                //时间不可用
                if (message.contains("时间不可用")) {
                    // The time reason reuses the validity text already written into tvEndTime
                    // above, so it must stay after the date line is set.
                    holder.tvCanMessage.setText("使用时间：" + holder.tvEndTime.getText())
                }
                //不可用非运费券的时候（即优惠券，必须要满足使用门槛，否则整个卡片背景都是置灰）
                if (!info.isFreightCoupon) {
                    // An unusable, non-freight coupon is tinted in a muted max-mark palette or
                    // greyed out entirely, depending on isMaxMark.
                    if (info.isMaxMark) {
                        holder.vSpilt.setBackgroundColor(Color.parseColor("#D3BB9B"))
                        holder.tvManony.setTextColor(Color.parseColor("#D3BB9B"))
                        holder.tvManony1.setTextColor(Color.parseColor("#D3BB9B"))
                        holder.tvLimit.setTextColor(Color.parseColor("#D3BB9B"))
                        holder.tvDescription.setTextColor(Color.parseColor("#D3BB9B"))
                        holder.tvName.setTextColor(Color.parseColor("#D3BB9B"))
                        holder.tvEndtime.setTextColor(Color.parseColor("#D3BB9B"))
                        holder.tvDollar.setTextColor(Color.parseColor("#D3BB9B"))
                        holder.ivStatus.setBackgroundResource(R.mipmap.coupon_can_not_use_cart)
                        holder.ivStatus.setTextColor(Color.parseColor("#D3BB9B"))
                        holder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_used)
                    } else {
                        holder.vSpilt.setBackgroundColor(Color.parseColor("#F2F3F7"))
                        holder.tvManony.setTextColor(Color.parseColor("#BDBDBD"))
                        holder.tvManony1.setTextColor(Color.parseColor("#BDBDBD"))
                        holder.tvLimit.setTextColor(Color.parseColor("#BDBDBD"))
                        holder.tvDescription.setTextColor(Color.parseColor("#BDBDBD"))
                        holder.tvName.setTextColor(Color.parseColor("#BDBDBD"))
                        holder.tvEndtime.setTextColor(Color.parseColor("#BDBDBD"))
                        holder.tvDollar.setTextColor(Color.parseColor("#BDBDBD"))
                        holder.ivStatus.setBackgroundResource(R.mipmap.coupon_can_not_use_cart_normal)
                        holder.ivStatus.setTextColor(Color.parseColor("#BDBDBD"))
                        holder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white)
                    }
                } else {
                    // An unusable freight coupon keeps the normal usable colours; only the error
                    // strip and disabled selection mark it as unusable.
                    holder.vSpilt.setBackgroundColor(Color.parseColor("#F2F3F7"))
                    holder.tvManony.setTextColor(Color.parseColor("#00AD17"))
                    holder.tvManony1.setTextColor(Color.parseColor("#00AD17"))
                    holder.tvLimit.setTextColor(Color.parseColor("#8A8A8A"))
                    holder.tvDescription.setTextColor(Color.parseColor("#8A8A8A"))
                    holder.tvName.setTextColor(Color.parseColor("#242424"))
                    holder.tvEndtime.setTextColor(Color.parseColor("#8A8A8A"))
                    holder.tvDollar.setTextColor(Color.parseColor("#00AD17"))
                    holder.ivStatus.setBackgroundResource(R.mipmap.coupon_bg_time_tag_normal)
                    holder.ivStatus.setTextColor(Color.parseColor("#FF2121"))
                    holder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white)
                }
            } else {
                // For a usable coupon, the check image and its selected state both follow
                // info.isSelected, so the drawable and the view state stay in step.
                holder.vClickChoice.setEnabled(true)
                holder.ivCheck.setSelected(info.isSelected())
                if (info.isSelected()) {
                    holder.ivCheck.setImageResource(R.mipmap.coupon_selected)
                } else {
                    holder.ivCheck.setImageResource(R.mipmap.coupon_not_selected)
                }
                holder.llShowDesError.setVisibility(View.GONE)
                holder.vSpilt.setVisibility(View.GONE)
                // The usable palette uses max-mark colours only for non-freight max-mark coupons,
                // the same rule as the address prefix colour.
                if (info.isMaxMark && !info.isFreightCoupon) {
                    holder.tvManony.setTextColor(Color.parseColor("#402400"))
                    holder.tvManony1.setTextColor(Color.parseColor("#402400"))
                    holder.tvLimit.setTextColor(Color.parseColor("#734C08"))
                    holder.tvDescription.setTextColor(Color.parseColor("#734C08"))
                    holder.tvName.setTextColor(Color.parseColor("#402400"))
                    holder.tvEndtime.setTextColor(Color.parseColor("#734C08"))
                    holder.tvDollar.setTextColor(Color.parseColor("#402400"))
                    holder.ivStatus.setBackgroundResource(R.mipmap.coupon_bg_time_tag)
                    holder.ivStatus.setTextColor(Color.parseColor("#402400"))
                    holder.tvCouponUseRule.setTextColor(Color.parseColor("#734C08"))
                    holder.ivChangeStyle.setImageResource(R.mipmap.coupon_open_arrow)
                    holder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient)
                } else {
                    holder.tvManony.setTextColor(Color.parseColor("#00AD17"))
                    holder.tvManony1.setTextColor(Color.parseColor("#00AD17"))
                    holder.tvLimit.setTextColor(Color.parseColor("#8A8A8A"))
                    holder.tvDescription.setTextColor(Color.parseColor("#8A8A8A"))
                    holder.tvName.setTextColor(Color.parseColor("#242424"))
                    holder.tvEndtime.setTextColor(Color.parseColor("#8A8A8A"))
                    holder.tvDollar.setTextColor(Color.parseColor("#00AD17"))
                    holder.ivStatus.setBackgroundResource(R.mipmap.coupon_bg_time_tag_normal)
                    holder.ivStatus.setTextColor(Color.parseColor("#FF2121"))
                    holder.tvCouponUseRule.setTextColor(Color.parseColor("#8A8A8A"))
                    holder.ivChangeStyle.setImageResource(R.mipmap.coupon_open_arrow_normal)
                    holder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white)
                }
                // The arrow and panel are restored from info.isShowDetail on every bind: 0 degrees
                // means open and 180 means closed.
                if (info.isShowDetail) {
                    holder.ivChangeStyle.setRotationX(0f)
                    holder.clShowDetail.setVisibility(View.VISIBLE)
                } else {
                    holder.ivChangeStyle.setRotationX(180f)
                    holder.clShowDetail.setVisibility(View.GONE)
                }
                holder.llShowMoreDetail.setVisibility(View.VISIBLE)
                holder.llShowMoreDetail.setEnabled(true)
                // The tap reads the current flag, updates the views directly for the new state,
                // then flips the flag on the item so a later rebind shows the same state. The
                // detail-panel colours are set only here, so they reflect isMaxMark at the time of
                // the tap.
                holder.llShowMoreDetail.setOnClickListener { v ->
                    if (!info.isShowDetail) {
                        holder.ivChangeStyle.setRotationX(0f)
                        holder.ivShadow.setVisibility(View.VISIBLE)
                        if (info.isMaxMark()) {
                            holder.clShowDetail.setVisibility(View.VISIBLE)
                            holder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner)
                            holder.tvCategorysType.setTextColor(Color.parseColor("#734C08"))
                            holder.tvSourceType.setTextColor(Color.parseColor("#734C08"))
                            holder.tvWorkStationDescribe.setTextColor(Color.parseColor("#734C08"))
                            holder.tvCouponUseAddress.setTextColor(Color.parseColor("#FFE0AC"))
                            holder.tvNo.setTextColor(Color.parseColor("#734C08"))
                        } else {
                            holder.clShowDetail.setVisibility(View.VISIBLE)
                            holder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white)
                            holder.tvCategorysType.setTextColor(Color.parseColor("#8A8A8A"))
                            holder.tvSourceType.setTextColor(Color.parseColor("#8A8A8A"))
                            holder.tvWorkStationDescribe.setTextColor(Color.parseColor("#8A8A8A"))
                            holder.tvCouponUseAddress.setTextColor(Color.parseColor("#8A8A8A"))
                            holder.tvNo.setTextColor(Color.parseColor("#8A8A8A"))
                        }
                    } else {
                        holder.ivChangeStyle.setRotationX(180f)
                        holder.clShowDetail.setVisibility(View.GONE)
                        holder.ivShadow.setVisibility(View.GONE)
                    }
                    // The flag must flip after the views are updated, because both branches above
                    // test its old value.
                    info.setShowDetail(!info.isShowDetail())
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Selection is forwarded only while the item still reports isCanUse at tap time.
                // The tap is also reported to the analytics helper, as the detail toggle is.
                holder.vClickChoice.setOnClickListener { v ->
                    if (info.isCanUse()) {
                        mlistener.onCouponSelectedChange(info)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

    /**
     * Callback through which the adapter reports a tap on a usable coupon's selection area.
     */
    interface CouponSelectedChange {
        fun onCouponSelectedChange(coupon: SubmitOrderSelectCouponInfo)
    }

    /**
     * Caches every child view of the row layout so binding does no lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCanMessage: TextView
        var tvMoney: TextView
        var tvLimit: TextView
        var ivCheck: ImageView
        var tvCategorysType: TextView
        var tvWorkStationDescribe: TextView
        var tvSourceType: TextView
        var tvNo: TextView
        var ivStatus: TextView
        var tvName: TextView
        var tvDescription: TextView
        var tvEndTime: TextView
        var ivChangeStyle: ImageView
        var tvMoney1: TextView
        val llShowDesError: LinearLayout
        val clShowDetail: ConstraintLayout
        val clCoupon: ZUIConstraintLayout
        val vSpilt: View
        val tvManony: TextView
        val tvManony1: TextView
        val tvEndtime: TextView
        val tvCouponUseRule: TextView
        val tvDollar: TextView
        val llShowMoreDetail: LinearLayout
        val vClickChoice: View
        val tvCouponUseAddress: TextView
        val ivShadow: ImageView
        val tvTitle: TextView
        val llTitle: LinearLayout

        init {
            tvCanMessage = itemView.findViewById(R.id.tvCanMessage)
            // tvMoney and tvManony look up the same id, as do tvMoney1 and tvManony1, and
            // tvEndTime and tvEndtime. Each pair therefore refers to one view, and text or colour
            // set through either name affects the same widget.
            tvMoney = itemView.findViewById(R.id.tvManony)
            tvLimit = itemView.findViewById(R.id.tvLimit)
            ivCheck = itemView.findViewById(R.id.ivCheck)
            tvCategorysType = itemView.findViewById(R.id.tvCategorysType)
            tvWorkStationDescribe = itemView.findViewById(R.id.tvWorkStationDescribe)
            tvSourceType = itemView.findViewById(R.id.tvSourceType)
            tvNo = itemView.findViewById(R.id.tvNo)
            ivStatus = itemView.findViewById(R.id.ivStatus)
            tvName = itemView.findViewById(R.id.tvName)
            tvDescription = itemView.findViewById(R.id.tvDescription)
            tvEndTime = itemView.findViewById(R.id.tvEndtime)
            ivChangeStyle = itemView.findViewById(R.id.ivChangeStyle)
            tvMoney1 = itemView.findViewById(R.id.tvManony1)
            llShowDesError = itemView.findViewById(R.id.llShowDesError)
            clShowDetail = itemView.findViewById(R.id.constraint_layout_show_detail)
            clCoupon = itemView.findViewById(R.id.constraint_layout_coupon)
            vSpilt = itemView.findViewById(R.id.vSpilt)
            tvManony = itemView.findViewById(R.id.tvManony)
            tvManony1 = itemView.findViewById(R.id.tvManony1)
            tvEndtime = itemView.findViewById(R.id.tvEndtime)
            tvCouponUseRule = itemView.findViewById(R.id.tvCouponUseRule)
            tvDollar = itemView.findViewById(R.id.tvDollar)
            llShowMoreDetail = itemView.findViewById(R.id.llShowMoreDetail)
            vClickChoice = itemView.findViewById(R.id.vClickChoice)
            tvCouponUseAddress = itemView.findViewById(R.id.tvCouponUseAddress)
            ivShadow = itemView.findViewById(R.id.ivShadow)
            tvTitle = itemView.findViewById(R.id.tvTitle)
            llTitle = itemView.findViewById(R.id.llTitle)
        }
    }
}
