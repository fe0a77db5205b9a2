/*
 * Supplies the content view for a guide overlay: an inflated layout whose "iKnow" text view passes
 * each click first to the injected callback and then to the SensorsData click tracker. The other
 * overrides return fixed placement values: an anchor, a fit position, and zero x and y offsets.
 */
package com.dordavio.fresh_social_cookbook_android.widget.guideview

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.R

class SimpleComponent(private val onGuideViewClick: GuideBuilder.OnGuideViewClick) : Component {
    override fun getView(inflater: LayoutInflater): View {
        // The layout is inflated with no parent. The cast fails if the layout's root is not a
        // LinearLayout.
        val layout = inflater.inflate(R.layout.cookbook_home_guide, null) as LinearLayout
        val iKnow = layout.findViewById<TextView>(R.id.iKnow)
        iKnow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The caller's callback runs before the click is reported for tracking.
                onGuideViewClick.onClick(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        return layout
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 48
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
