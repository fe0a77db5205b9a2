/*
 * Shows a white, centred banner whose size, background and right-aligned position inside a
 * RelativeLayout are fixed at construction, and whose text is rebuilt from CityHelper's current
 * service city each time its window becomes visible; when the window stops being visible, the view
 * sets itself to GONE.
 */
package com.quarefen.tastyfood.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.util.DensityUtil

import unnamed.CityHelper

/**
 * @des 这只是一个最简单的view,没有别的意思
 *
 */
class ELoginCityGuideTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =
    null, defStyleAttr: Int = 0) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    private val TAG = "ELoginSelectCity"

    init {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setBackgroundResource(R.mipmap.bg_login_city_guide)
        // Fixed at 290 × 39 dp with a 19 dp right margin; ALIGN_PARENT_RIGHT and the margin only
        // take effect when the parent is a RelativeLayout.
        var layoutParams = RelativeLayout.LayoutParams(DensityUtil.dp2px(290f).toInt(), DensityUtil.dp2px(39f).toInt())
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.rightMargin = DensityUtil.dp2px(19f).toInt()
        setLayoutParams(layoutParams)
        setGravity(Gravity.CENTER)
        setPadding(0, DensityUtil.dp2px(9f).toInt(), 0, 0)

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if(visibility == View.VISIBLE){
            val cityName = CityHelper.getServiceCity().cityName
            // Removes every 市 in the name, so 杭州市 shows as 杭州.
            var temp = cityName.replace("市".toRegex(), "")
            text =  "当前所选城市为${temp}，点击可选择其他城市 "
        } else {
            setVisibility(View.GONE)
        }
    }
}
