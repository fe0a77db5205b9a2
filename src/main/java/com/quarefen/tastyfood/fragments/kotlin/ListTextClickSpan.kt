package com.quarefen.tastyfood.fragments.kotlin

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

// TextSpanClick is an inner class, so the span is created with the fragment as receiver
fun SearchResultFragment.listTextClickSpan(): SearchResultFragment.TextSpanClick =
    object : SearchResultFragment.TextSpanClick() {
        override fun onClick(view: View) {
            // Resets sorting to type 0 and reloads before the click is reported to Sensors
            // auto-tracking.
            sortType = 0
            refresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
