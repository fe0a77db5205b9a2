/*
 * Shows a centered coupon popup that lists the coupons from a PopInfo and reports clicks on it as
 * analytics events. Callers get an instance from init, which shows it at once. They then chain
 * setData, setBackground, setTopBackground and setOnItemClickListener, each of which only stores a
 * field and returns the same dialog. convertView reads those fields to load the images, size the
 * list area from the coupon count and attach the adapter. An item click or the close button
 * dismisses the dialog and logs a homePopup event through KtHomeDialogSensorHelper, and an item
 * click is then passed on to the caller's listener.
 */
package com.quarefen.tastyfood.main.home.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.dialog.BaseDialog
import com.quarefen.tastyfood.base.dialog.ViewHandlerListener
import com.quarefen.tastyfood.base.dialog.ViewHolder
import com.quarefen.tastyfood.bean.kotlin.CouponInfo
import com.quarefen.tastyfood.bean.kotlin.PopInfo
import com.quarefen.tastyfood.widget.RCImageView
import com.quarefen.tastyfood.widget.RCRelativeLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.roundToPx

class CouponDialog : BaseDialog<CouponDialog>() {

    /**
     * Coupons to list; while this is null, convertView builds no list and leaves both list-area
     * heights unchanged.
     */
    private var mData: List<CouponInfo>? = null

    private var mBackground: String? = null
    private var mTopBackground: String? = null

    /**
     * Caller's listener, called only after the dialog is dismissed and the skip event is logged.
     */
    private var onItemClickListener: CouponDialogAdapter.OnItemClickListener? = null

    /**
     * Whole popup record kept for analytics; when it is null, no homePopup event is sent on item
     * click or close.
     */
    private var mPopup: PopInfo? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_home_coupon
    }

    init {
        super.setWidth(300f)
        super.setCanceledOnTouchOutside(false)
        super.setGravity(Gravity.CENTER)
    }

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                mBackground?.let { AppContext.loadImageDefault(holder.getView<ImageView>(R.id.ivHeader), it) }
                mData?.let {
                    // The background image and the rounded container get the same height, so the
                    // image covers exactly the list area.
                    holder.getView<RCImageView>(R.id.ivBackGround).layoutParams.height = setRecyclerHeight(it.size)

                    holder.getView<RCRelativeLayout>(R.id.rcRel).layoutParams.height = setRecyclerHeight(it.size)

                    val recyclerView = holder.getView<RecyclerView>(com.dordavio.share.R.id.recyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.adapter = CouponDialogAdapter(it, context, object : CouponDialogAdapter.OnItemClickListener {
                        override fun onClick(name: String) {
                            dialog.dismiss()
                            mPopup?.apply {
                                // The clicked item's name becomes the landing page of the skip
                                // event.
                                KtHomeDialogSensorHelper().homePopupEvent("homePopupSkip", name, this)
                            }
                            onItemClickListener?.onClick(name)
                        }
                    })
                }
                // ivBackGround is sized in the block above but takes its image from
                // mTopBackground, not mBackground.
                mTopBackground?.let { AppContext.loadImageDefault(holder.getView<ImageView>(R.id.ivBackGround), it) }
                holder.getView<ImageView>(R.id.ivClose)
                        .setOnClickListener { view ->
                            dialog.dismiss()
                            mPopup?.apply {
                                KtHomeDialogSensorHelper().homePopupEvent("homePopupClosed", "", this)
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
            }
        }
    }

    override fun layoutView(): View? {
        return null
    }

    fun setData(popInfo: PopInfo): CouponDialog {
        mData = popInfo.couponInfos
        mPopup = popInfo
        return this
    }

    fun setBackground(bg: String): CouponDialog {
        mBackground = bg
        return this
    }

    fun setTopBackground(bg: String): CouponDialog {
        mTopBackground = bg
        return this
    }

    /**
     * Height in pixels for n coupons: 20 plus 92 per coupon in density-independent units, capped
     * at 296, which is the three-coupon value, so the area never grows past three rows. For
     * example, 2 coupons on a density-2 screen give (20 + 184) * 2 = 408 before roundToPx. A
     * negative count also falls to the 296 branch.
     */
    fun setRecyclerHeight(int: Int): Int {
        val size = when (int) {
            in 0..3 -> (20 + int * 92) * context.resources.displayMetrics.density
            else -> 296 * context.resources.displayMetrics.density
        }
        return size.roundToPx()
    }

    fun setOnItemClickListener(onItemClickListener: CouponDialogAdapter.OnItemClickListener): CouponDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    companion object {
        /**
         * The dialog is shown before any setter runs, so the setters must store their values
         * before convertView reads them. Values set after it has run never reach the views it
         * built.
         */
        fun init(fragmentManager: FragmentManager): CouponDialog {
            val dialog = CouponDialog()
            dialog.show(fragmentManager)
            return dialog
        }
    }
}
