package com.quarefen.tastyfood.mvvm.ui.order

import android.os.CountDownTimer
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Countdown of the order page's red-packet share sheet: the title shows the time left until the
 * round ends as hours:minutes:seconds, the second view one digit of tenths, refreshed every tenth
 * of a second. It stops once the page is no longer attached.
 */
class RedPacketBottomTimer(
    private val tvTitle: TextView?,
    private val tvMilliSecond: TextView?,
    private val fragment: Fragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 100) {

    init {
        show(millisInFuture)
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!fragment.isAdded) {
            cancel()
            return
        }
        show(millisUntilFinished)
    }

    override fun onFinish() {
        show(0)
    }

    private fun show(millis: Long) {
        val left = if (millis < 0) 0 else millis
        val seconds = left / 1000
        tvTitle?.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        tvMilliSecond?.text = (left / 100 % 10).toString()
    }
}
