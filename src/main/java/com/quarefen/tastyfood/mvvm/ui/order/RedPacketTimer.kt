package com.quarefen.tastyfood.mvvm.ui.order

import android.os.CountDownTimer
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Countdown of the order page's red-packet dialog: the time left until the round ends, as two-digit
 * hours, minutes and seconds and one digit of tenths, refreshed every tenth of a second. It stops
 * once the page is no longer attached.
 */
class RedPacketTimer(
    private val tvHour: TextView?,
    private val tvMinute: TextView?,
    private val tvSecond: TextView?,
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
        tvHour?.text = String.format("%02d", seconds / 3600)
        tvMinute?.text = String.format("%02d", seconds / 60 % 60)
        tvSecond?.text = String.format("%02d", seconds % 60)
        tvMilliSecond?.text = (left / 100 % 10).toString()
    }
}
