/*
 * Draws a horizontal scroll bar for a RecyclerView: a FrameLayout track holding one 16 dp
 * RoundRectIndicator slider. attachToRecyclerView resets the scroll total, stores the content
 * width and moves the listener onto the new list. Each scroll event adds dx to the total, turns it
 * into a 0–1 fraction of the scrollable range, and places the slider that far along the free
 * track. setBackgroundWidth sets the track width from the item count, which limits how far the
 * slider can travel.
 */
package com.quarefen.tastyfood.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.widget.kotlin.RoundRectIndicator

import unnamed.DisplayUtil

/**
 * @des 首页增加滑动条
 *
 */
open class HomeIndicator(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var recyclerView: RecyclerView? = null

    //用于计算滑动进度条,一次滚动事件传入的参数为手指变化的距离.这里记录自滑动至列表头部后的总距离
    private var scrollInstance = 0
    //用于计算滑动最大值的
    private var recyclerViewWidth = 0

    protected val dp_16 = DisplayUtil.dip2px(context, 16f)

    //屏幕宽度
    private val displayWidth = AppContext.getScreenWidth()

    //指示区域的宽度
    protected var indicatorBackgroundWidth = dp_16

    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollInstance += dx
            //得到滑动百分比
            var max = recyclerViewWidth - displayWidth
            // If max is 0, float division gives NaN or ±Infinity instead of throwing; the clamps
            // below turn the infinities into 0 or 1.
            var percent = scrollInstance/max.toFloat()
            if(percent <= 0){
                percent = 0f
            }
            if(percent >= 1){
                percent = 1f
            }
            //改变滑动条的位置
            getIndicatorView()?.let {
                (it.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    // Free travel is the track width minus the slider width: with a 48 dp track
                    // and percent 0.5, the slider sits 16 dp from the left.
                    leftMargin = (percent * (indicatorBackgroundWidth - dp_16)).toInt()
                }
                it.layoutParams = it.layoutParams
                it.requestLayout()
            }
        }
    }

    private val slider = RoundRectIndicator(context).apply {
        layoutParams = FrameLayout.LayoutParams(dp_16, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    init {

        setBackgroundResource(R.drawable.bg_home_scroll_2_row_progress_bar)
        // The slider must stay child 0, because getIndicatorView returns getChildAt(0).
        removeAllViews()
        addView(slider)
    }


    /**
     * 改变滑动条颜色
     */
    fun setSliderColor(color: String?) {
        slider?.changeColor(color)
    }

    /**
     * 绑定到一个RecyclerView.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView?, recyclerViewWidth: Int){
        scrollInstance = 0

        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        //得到滑动的最大值
        this.recyclerViewWidth = recyclerViewWidth
        //增加滑动监听
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * 动态修改指示区域的宽度,最小为一个滑动条的宽度
     * @param dataSize 列表中的数据个数
     */
    open fun setBackgroundWidth(dataSize: Int) {
        // Each item past ten widens the track by 1.6 dp, so 25 items give 40 dp; at ten or fewer
        // items the track is as wide as the slider, so the slider cannot move.
        if(dataSize <= 10) indicatorBackgroundWidth = dp_16
        else indicatorBackgroundWidth = (dp_16 * (dataSize/10f)).toInt()
        layoutParams?.width = indicatorBackgroundWidth
        setLayoutParams(layoutParams)
        requestLayout()
    }

    fun getIndicatorView(): View ?{
        return getChildAt(0)
    }
}
