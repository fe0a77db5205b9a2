/*
 * Inflates the refresh header layout into this RelativeLayout and sets its text view to the
 * pull-to-refresh prompt; nothing in this class changes that text afterwards.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.dordavio.fresh_social_cookbook_android.R

/**
 * 社区首页下拉刷新头（cookbook_refresh_header）
 */
class HomeRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    init {
        inflate(context, R.layout.cookbook_refresh_header, this)
        findViewById<TextView>(R.id.text).text = "下拉刷新"
    }
}
