/*
 * Shows a dimmed guide dialog from the cookbook_home_guide layout that only its iKnow button can
 * close. When a source view is passed, setDialogPosition pins the window to the top-right and
 * places it vertically relative to that view's position on screen. Positioning runs during
 * onCreateView, while the dimming and cancel rules are applied in onStart.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dordavio.fresh_social_cookbook_android.R

// The default gives the no-argument constructor that a recreated fragment is built with.
class GuideFragment(val source: View? = null) :DialogFragment(){
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                val layoutParams = attributes
                // A dimAmount of 0.5 darkens the content behind the dialog by half, and the
                // transparent drawable removes the default window background.
                layoutParams.dimAmount = 0.5f
                attributes=layoutParams
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            // Together these stop both the back key and an outside tap from closing the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cookbook_home_guide, container).apply {
            findViewById<TextView>(R.id.iKnow).setOnClickListener {
                dismiss()
            }
            setDialogPosition()
        }
    }
    /**
     * 设置弹窗的位置
     */
    private fun setDialogPosition() {
        source?.let{
            // 获取 View 的位置
            val location = IntArray(2)
            // The array is filled as [x, y] in absolute screen pixels, and only y is used.
            it.getLocationOnScreen(location)
            location[0]
            // View 在屏幕上的纵坐标，用于设置弹窗位置
            val y = location[1]
            // 设置弹窗的位置（可以根据需求调整 x 和 y 偏移量）
            dialog?.window?.apply{
                // With TOP|RIGHT gravity, x counts in from the right edge and y down from the top.
                setGravity(Gravity.TOP or Gravity.RIGHT)
                val layoutParams = attributes
                // y 相对于 sourceView 的偏移
                layoutParams.x = dpToPx(24f)
                // For example, with the source at y=800px and a density of 2, x becomes 48px and y
                // becomes 800-410=390px.
                layoutParams.y = y - dpToPx(205f)
                attributes = layoutParams
            }
        }

    }

    fun dpToPx(dp: Float): Int {
        // applyDimension multiplies dp by the display density, and toInt truncates the result, so
        // 24dp at density 2.75 gives 66.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }
}
