/*
 * Lets one image act as several tap targets. onTouchEvent records where the finger went down, and
 * onClick divides that point by scale and reports the first hot point whose rect contains it to
 * itemClickedListener, along with its list index. setOnClickListener keeps the caller's listener
 * and registers this view as the real click handler, so the caller's listener runs first and the
 * hot-point lookup follows. Every click is also passed to SensorsDataAutoTrackHelper.
 */
package com.quarefen.tastyfood.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.quarefen.tastyfood.bean.kotlin.HomeImageHotPoint
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Hotzone (热区) ImageView
 */
class HotZoneImageView : ImageView, View.OnClickListener {
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    var itemClickedListener: HotZoneClickListener? = null
    /**
     * Null entries are skipped but still counted, so a reported index always equals the point's
     * position in this list.
     */
    var hotPoints = ArrayList<HomeImageHotPoint?>()
    /**
     * Divides touch coordinates to get the rect's coordinate space; for example, downX 300 with
     * scale 1.5 is tested as 200.
     */
    var scale = 1f

    private var currentClickListener: View.OnClickListener? = null

    object ImageType {
        const val ANIMATED_AD_1_ROW_1_IMAGE = 1//1行1图
        const val ANIMATED_AD_1_ROW_3_IMAGE = 2// 1行3图
        const val ANIMATED_AD_2_ROW_UP_1_IMAGE_BOTTOM_2_IMAGE = 3//2行上1图下2图
        const val ANIMATED_AD_2_ROW_UP_1_IMAGE_BOTTOM_3_IMAGE = 4//2行上1图下3图

        const val FLASH_SALE = 5// 限时抢购
        const val NEW_PERSON = 6//新人抢购

        const val PROMOTION_1_ROW_1_IMAGE = 7// 促销商品1行1图
        const val PROMOTION_1_ROW_2_IMAGE = 8//促销商品1行2图
        const val PROMOTION_1_ROW_3_IMAGE = 9//促销商品1行3图
        const val PROMOTION_1_ROW_4_IMAGE = 23//促销商品1行4图
        const val PROMOTION_TITLE = 24// 今日最爱标题
    }

    interface HotZoneClickListener {
        fun onHotPointClicked(position: Int, point: HomeImageHotPoint?)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The caller's listener is only stored here; this view becomes the registered listener so
     * onClick can forward to it and then run the hot-point lookup.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        currentClickListener = onClickListener
        // Returning true consumes every long press, so a long press is not handled as anything
        // else.
        super.setOnLongClickListener {
            return@setOnLongClickListener consumeLongClick(it)
        }
        super.setOnClickListener(this)
    }

    private fun consumeLongClick(view: View): Boolean {
        return true
    }

    fun clearState() {
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // Only the ACTION_DOWN position is kept; onClick later reads these fields because the
            // click callback carries no coordinates.
            downX = event.x
            downY = event.y
        }

        return super.onTouchEvent(event)
    }

    override fun onClick(v: View?) {
        if (currentClickListener != null) {
            currentClickListener!!.onClick(v)
        }

        // Hot points are searched only when the clicked view is this one, matched by id.
        if (null != v && v.id == id) {
            var clicked = false
            var index = 0
            var valid: HomeImageHotPoint?
            //遍历
            for (point in this.hotPoints) {
                valid = point

                if (valid != null) {
                    val rect = valid.rect
                    // Coordinates are truncated to Int after scaling, so 199.9 is tested as 199.
                    if (null != rect && rect.contains((downX / scale).toInt(), (downY / scale).toInt())) clicked = true
                }
                if (clicked) {
                    // The loop stops at the first match, so when rects overlap the earlier point
                    // in hotPoints wins; with no listener nothing is reported.
                    if (itemClickedListener == null) break

                    itemClickedListener!!.onHotPointClicked(index, valid)
                    break
                }

                ++index
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
