/*
 * Builds a full-width, 44 dp tall popup bar from the pop_key_button layout, whose two buttons
 * forward clicks to the given listener and then report the click to Sensors analytics. The popup
 * takes no focus and ignores outside touches; show places it at the bottom of the activity window.
 */
package com.quarefen.tastyfood.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.util.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiscountDetailPop(context: Context?, onSelectOnClickListener: OnSelectOnClickListener) :
        PopupWindow(context) {

    private val rootView: View;

    private val tvClose: TextView;
    private val tvOver: TextView;

    init {
        // A null context makes this cast throw, since the result is cast to a non-null type.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;
        rootView = inflater.inflate(R.layout.pop_key_button, null);
        tvClose = rootView.findViewById(R.id.tvCancel) as TextView;
        tvOver = rootView.findViewById(R.id.tvOver) as TextView;

        // The listener call comes before tracking, so an exception in cancel or over skips the
        // analytics report.
        tvClose.setOnClickListener { v ->
            run {
                onSelectOnClickListener.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        tvOver.setOnClickListener { v ->
            run {
                onSelectOnClickListener.over(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        setAnimationStyle(R.style.popwin_anim_style)
        setContentView(rootView)
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(DensityUtil.dpToPx(44f).toInt())
        // Without focus the popup gets no key events, leaving input with the window underneath.
        setFocusable(false)
        setOutsideTouchable(false)
        setBackgroundDrawable(ColorDrawable(0x00800000))
    }

    /**
     * Calls while already showing do nothing. With BOTTOM gravity the y offset counts up from the
     * bottom edge. The popup is shown over its activity's window, whose token it takes.
     */
    fun show(screenHeight: Int) {
        if (isShowing) {
            return
        }
        // The cast needs the constructing context to be an Activity, since the inflated views
        // carry that context.
        showAtLocation((rootView.context as Activity).window.decorView, Gravity.BOTTOM, 0, screenHeight);
    }

    interface OnSelectOnClickListener {
        fun cancel()
        fun over(v: View)
    }


}
