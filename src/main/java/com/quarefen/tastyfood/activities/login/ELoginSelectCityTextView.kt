/*
 * Text view that shows the service city name with a down arrow to its right, pinned to the top
 * right of a RelativeLayout parent. Styling and layout are fixed in init. The text is re-read from
 * CityHelper on every window visibility change, so a changed city shows when the screen returns.
 */
package com.quarefen.tastyfood.activities.login

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.util.DensityUtil
import unnamed.CityHelper

class ELoginSelectCityTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val TAG = "ELoginSelectCity"

    init {
        setTextColor(0xff333333.toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setBackgroundColor(Color.TRANSPARENT)

        ContextCompat.getDrawable(context, R.drawable.arrow_down_333).apply {
            // setCompoundDrawables draws with the bounds set here, so the arrow is 12×7 dp; if
            // getDrawable returns null, the right drawable is cleared.
            this?.setBounds(0, 0, DensityUtil.dpToPx(12f).toInt(), DensityUtil.dpToPx(7f).toInt())
            setCompoundDrawables(
                null,
                null, this, null
            )
        }

        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
            rightMargin = DensityUtil.dpToPx(19f).toInt()
            topMargin = DensityUtil.dpToPx(14f).toInt()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        // Removes every 市 and appends a space before the arrow; for example, 北京市 becomes "北京 ".
        text = CityHelper.getServiceCity().cityName.replace(Regex("市"), "") + " "
    }

}
