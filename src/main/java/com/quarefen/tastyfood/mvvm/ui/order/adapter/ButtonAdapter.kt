/*
 * Shows an order's action buttons as RecyclerView rows through a MultiType ItemViewDelegate,
 * styling them one way on the detail page and another on the list page. onCreateViewHolder
 * inflates each row and keeps the context, which the click handlers need to open confirmation
 * dialogs. setOrderGuid stores one order id and type that every button bound afterwards attaches
 * to its analytics view properties. On the detail page, a pay button with extInfo starts a
 * per-holder CountDownTimer that relabels the button each second and posts an EventBus event when
 * it ends. Clicks either confirm through a dialog and call ButtonClick, or navigate through
 * RouterNavigator.
 */
package com.quarefen.tastyfood.mvvm.ui.order.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewDelegate
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.mvvm.ui.order.OrderButtonModel
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.TimeUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import unnamed.CodeValue

/**
 * pageType picks the styling branch; a value matching neither DETAIL_APGE nor LIST_PAGE leaves the
 * row as inflated, with only the click listener attached.
 */
class ButtonAdapter(private val pageType: Int, private val itemClick: ButtonClick) :
    ItemViewDelegate<OrderButtonModel, ButtonAdapter.ViewHolder>() {
    /**
     * Stays null until onCreateViewHolder runs; while null, the cancel, delete and confirmReceive
     * clicks do nothing apart from analytics.
     */
    private var mContext: Context? = null
    /**
     * Adapter-wide, not per item: every button bound afterwards uses the latest value, and it
     * stays "" until setOrderGuid is called.
     */
    private var orderGuid: String =""
    private var orderType: Int =-1
    override fun onBindViewHolder(holder: ViewHolder, item: OrderButtonModel) {
        if (pageType == OrderAdapter.DETAIL_APGE) {
            // Holders are reused, so the old countdown is stopped first; otherwise two timers
            // could keep writing into the same TextView.
            holder.timer?.cancel()
            holder.tvButton?.setPadding(
                DensityUtil.dp2px(10f).toInt(),
                DensityUtil.dp2px(6f).toInt(),
                DensityUtil.dp2px(10f).toInt(),
                DensityUtil.dp2px(6f).toInt()
            )
            // The root gets no padding here, so the button's size comes from the text view's 10dp
            // by 6dp padding.
            holder.root_view?.setPadding(
                DensityUtil.dp2px(0f).toInt(),
                DensityUtil.dp2px(0f).toInt(),
                DensityUtil.dp2px(0f).toInt(),
                DensityUtil.dp2px(0f).toInt(),
            )
            holder.tvButton?.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
            // equals also accepts a null value and simply returns false, so a model with no value
            // falls through to the later branches.
            if (item.value.equals("buyAgain") || item.value.equals("confirmReceive") || (item.key==("buyAgain") && item.type==("jump"))) {
                //再次购买与确认收货
                holder.tvButton?.text = item.title
                holder.tvButton?.setBackgroundResource(R.drawable.bg_radius_12_stroke_2px_main_green)
                holder.tvButton?.setTextColor(Color.parseColor("#00AD17"))
            } else if ((item.type==("jump") && item.key==("pay") ) || (item.type==("action") && item.key==("pay"))) {

                var jsonObj=JSONObject()
                // If put fails, the exception is only printed and the partly filled object is
                // still attached below.
                try {
                    jsonObj.put("componentId", 60);
                    jsonObj.put("extra", "orderGuid="+orderGuid);
                }catch (exp:JSONException) {
                    exp.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(holder.tvButton, jsonObj)

                //倒计时
                if(item.extInfo!=null){
                    // extInfo holds seconds; for example "90" gives 90000 ms. Text that is not a
                    // number makes toLong throw.
                    var mTimeLeftInMillis: Long = item.extInfo!!.toLong()*1000

                    holder.timer = object : CountDownTimer(mTimeLeftInMillis, 1000) { // 1000表示每隔多久回调一次onTick(),此处是1秒
                        override fun onTick(millisUntilFinished: Long) {
                            // Stops the countdown once the hosting Activity is finishing or
                            // destroyed, so no more label updates are made for a closed page.
                            if (isPageGone(holder.itemView)) {
                                cancel()
                                return
                            }
                            // For example, with 65000 ms left the label becomes the title, a space
                            // and TimeUtils.formatSeconds(65).
                            holder.tvButton?.text = "${item.title} "+TimeUtils.formatSeconds(millisUntilFinished/1000)
                        }

                        override fun onFinish() {
                            LogUtil.d("ly","倒计时结束，请求接口")
                            // A no-argument Handler uses the current thread's looper; the page is
                            // checked again after the one-second delay before the event is posted.
                            Handler().postDelayed({
                                if (!isPageGone(holder.itemView))
                                    CodeValue(126).also { EventBus.getDefault().post(it) }
                            },1000);

                            if(holder.timer!=null){
                                holder.timer?.cancel();
                            }
                        }
                    }
                    holder.timer?.start()
                }

                //"立即支付"
                holder.tvButton?.text = item.title
                holder.tvButton?.setBackgroundResource(R.drawable.bg_radius_25_gradient_start_ff4538_end_ff6d38)
                holder.tvButton?.setTextColor(Color.parseColor("#ffffff"))
            } else {
                holder.tvButton?.text = item.title
                holder.tvButton?.setBackgroundResource(R.drawable.bg_radius_12_stroke_2px_bdbdbd)
                holder.tvButton?.setTextColor(Color.parseColor("#8a8a8a"))
            }
            // Runs after the branch above, so this translucent background overrides whichever one
            // that branch set.
            if (item.value.equals("pay-tail-disable")) {
                holder.tvButton?.setBackgroundResource(R.drawable.bg_radius_25_gradient_start_ff4538_end_ff6d38_with_alpha)
            }
            // These properties replace any set earlier for this view, so only one componentId is
            // left on it.
            if(item.value=="delete"){
                //删除订单
                var jsonObj=JSONObject()
                try {
                    jsonObj.put("componentId", 64);
                    jsonObj.put("extra", "orderGuid="+orderGuid);
                }catch (exp:JSONException) {
                    exp.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(holder.tvButton, jsonObj)
            }else if(item.value=="cancel"){
                //取消订单
                var jsonObj=JSONObject()
                try {
                    jsonObj.put("componentId", 79);
                    jsonObj.put("extra", "orderGuid="+orderGuid);
                }catch (exp:JSONException) {
                    exp.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(holder.tvButton, jsonObj)
            }
        } else if (pageType == OrderAdapter.LIST_PAGE) {
            //订单上面按钮

            var jsonObj=JSONObject()
            try {
                //订单-全部的
                if(this.orderType== UserOrderRequestType.ALL.value()){
                    jsonObj.put("routerId", 21);
                }else if(this.orderType== UserOrderRequestType.UN_PAY.value()){
                    jsonObj.put("routerId", 22);
                }else if(this.orderType== UserOrderRequestType.UN_DELIVERY.value()){
                    jsonObj.put("routerId", 23);

                }
                jsonObj.put("componentId", 60);
                jsonObj.put("extra", "orderGuid="+orderGuid);
            }catch (exp:JSONException) {
                exp.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.tvButton, jsonObj)
            holder.tvButton?.text = item.title
            // The tip is hidden for a null or empty string, so a reused row does not keep an
            // earlier tip.
            if (!TextUtils.isEmpty(item.tip)) {
                holder.tvTip?.visibility = View.VISIBLE
                holder.tvTip?.text = item.tip
            } else {
                holder.tvTip?.visibility = View.GONE
            }
            holder.root_view?.setBackgroundResource(R.drawable.bg_radius_25_gradient_start_ff4538_end_ff6d38)
            holder.tvButton?.setTextColor(Color.parseColor("#ffffff"))
            // Same override as on the detail page, but applied to the root, which carries the
            // background in list mode.
            if (item.value==("pay-tail-disable")) {
                holder.root_view?.setBackgroundResource(R.drawable.bg_radius_25_gradient_start_ff4538_end_ff6d38_with_alpha)
            }
            // Each list button is 36dp tall with a 10dp right margin, and its width wraps the
            // text; the text view's padding is cleared so the root sets the size.
            var lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DensityUtil.dp2px(36f).toInt()
            )
            lp.rightMargin = DensityUtil.dp2px(10f).toInt()
            holder.tvButton?.setPadding(0, 0, 0, 0)
            holder.root_view?.layoutParams = lp
        }
        // The listener is replaced on every bind, so it always acts on the item bound last.
        holder.root_view?.setOnClickListener {
            when (item.value) {
                "cancel" -> {
                    // Both views are disabled so repeated taps cannot open a second dialog; the
                    // dismiss listener turns them back on, and it also runs after the right button
                    // dismisses the dialog.
                    mContext?.let { context ->
                        holder.tvButton?.isEnabled = false
                        holder.root_view?.isEnabled = false
                        val dialog = DialogUtil.createDialog(context)
                        dialog.setTitleText("取消订单")
                        dialog.setMessageText("确定要取消订单吗？")
                        dialog.setMybtnRightOnClickListener { _ ->
                            dialog.dismiss()
                            itemClick.cancel()
                        }
                        dialog.setOnDismissListener {
                            holder.tvButton?.isEnabled = true
                            holder.root_view?.isEnabled = true
                        }
                        dialog.show()
                    }
                }
                "delete" -> {
                    // This dialog sets its own button texts and closes on either button; the
                    // buttons are not disabled while it is open.
                    mContext?.let { context ->
                        val dialog = DialogUtil.createDialog(context)
                        dialog.setTitle("提示")
                        dialog.setRightText("删除")
                        dialog.setLeftText("取消")
                        dialog.setMessageText("是否确认删除订单？")
                        dialog.setMybtnRightOnClickListener { _ ->
                            dialog.dismiss()
                            itemClick.deleteOrder()
                        }
                        dialog.setMybtnLeftOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }

                }
                "buyAgain" -> {
                    // Passes the clicked root view on to the host.
                    itemClick.buyAgain(it)
                }
                "confirmReceive" -> {
                    // Here only the text view is disabled; the dismiss listener turns it back on.
                    mContext?.let { context ->
                        holder.tvButton?.isEnabled = false
                        val dialog = DialogUtil.createDialog(context)
                        dialog.setTitleText("提示")
                        dialog.setMessageText("请确定您已收到包裹？")
                        dialog.setMybtnRightOnClickListener { _ ->
                            dialog.dismiss()
                            itemClick.confirmReceive()
                        }
                        dialog.setOnDismissListener {
                            holder.tvButton?.isEnabled = true
                        }
                        dialog.show()
                    }

                }
                else -> {
                    // Any other non-empty value is treated as a route target.
                    if (!TextUtils.isEmpty(item.value))
                        RouterNavigator.navigate(mContext, item.value)
                }
            }
            // Runs after every branch, including the ones that only open a dialog.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Cancels the countdown when the row leaves the RecyclerView, so the timer stops updating a
     * recycled view.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.timer?.cancel()
        super.onViewRecycled(holder)
    }

    private fun isPageGone(view: View): Boolean {
        // A context that is not an Activity counts as never gone, so in that case the timer runs
        // until it finishes or is cancelled.
        val activity = view.context as? Activity ?: return false
        return activity.isFinishing || activity.isDestroyed
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // Replaced on every create, so the click handlers use the context of the most recent
        // inflation.
        mContext = context
        val root =
            LayoutInflater.from(context).inflate(R.layout.item_string_button, parent, false)
        return ViewHolder(root)
    }

    /**
     * The views come from findViewById and are nullable, which is why every access above uses a
     * safe call; timer belongs to this holder alone.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvButton: TextView? = itemView.findViewById(R.id.tvText)
        val tvTip: TextView? = itemView.findViewById(R.id.tvTip)
        val root_view: LinearLayout? = itemView.findViewById(R.id.root_view)
        var timer: CountDownTimer? = null

    }

    /**
     * None of these callbacks pass the order, so the host has to know which order the buttons
     * belong to.
     */
    interface ButtonClick {
        fun cancel()
        fun deleteOrder()
        fun confirmReceive()
        fun buyAgain(view: View)
    }

    /**
     * A null guid becomes "" and a null type becomes -1, the same as the defaults. Call this
     * before binding, since the values are read during bind.
     */
    public fun setOrderGuid(guid:String?,orderType:Int?){
        this.orderGuid = guid?:""
        this.orderType = orderType?:-1
    }
}
