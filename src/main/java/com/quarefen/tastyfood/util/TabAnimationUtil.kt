/*
 * Shrinks a tab strip from 48dp to 44dp and grows a ViewPager by the same difference when the
 * outer nested scroller reports sticky. It undoes both when the scroller reports not sticky, so
 * their combined height stays the same. attch must run first to store the views and derive the
 * pager heights. It stores nothing while isEnable is false, and the callbacks then act on null
 * views and change nothing.
 */
package com.quarefen.tastyfood.util

import android.content.Context
import android.util.Log
import androidx.viewpager.widget.ViewPager
import com.quarefen.tastyfood.adapter.home.kotlin.KtHomeTabAdapter
import com.quarefen.tastyfood.widget.NestedInnerRecyclerView
import com.quarefen.tastyfood.widget.NestedOuterRecyclerView
import com.quarefen.tastyfood.widget.RecyclerTabLayout
import unnamed.DensityUtil

/**
 * @description 滚动时修改tab的高度
 */
class TabAnimationUtil(val context: Context) : NestedOuterRecyclerView.NestedStateListener {

    private val debug = false

    //自定义的TabLayout
    private var tabLayout: RecyclerTabLayout? = null

    //TabLayout 的adapter
    private var tabAdapter: KtHomeTabAdapter? = null

    //自定义的内部RecyclerView
    private var recyclerView: NestedInnerRecyclerView? = null

    //修改高度的ViewPager
    private var viewPager: ViewPager? = null

    //是否开启动画
    private var isEnable = false

    /**
     * Values are in pixels, and range is the 4dp gap that the pager gains when the tab shrinks.
     */
    private val MAX_TAB_HEIGHT = DensityUtil.dp2px(48f)
    private val MIN_TAB_HEIGHT = DensityUtil.dp2px(44f)
    private val range = MAX_TAB_HEIGHT - MIN_TAB_HEIGHT

    //ViewPager 的正常高度
    private var normalViewPagerHeight = -1
    /**
     * All three stay -1 until attch sees a new pager.
     */
    private var MAX_VP_HEIGHT = -1
    private var MIN_VP_HEIGHT = -1

    /**
     * Each argument replaces the stored one only when it is non-null and different, so a partial
     * call keeps the views attached earlier.
     */
    fun attch(layout: RecyclerTabLayout? = null, recycler: NestedInnerRecyclerView? = null, pager: ViewPager? = null) {
        if (!isEnable) {
            return
        }
        layout?.let {
            if (it != tabLayout) {
                tabLayout = layout
                print("TabAnimationUtil -> attach to tabLayout")
            }
        }

        layout?.adapter?.let {
            // The adapter is stored only when it is a KtHomeTabAdapter.
            if (it != tabAdapter && it is KtHomeTabAdapter) {
                tabAdapter = it
                print("TabAnimationUtil -> attach to tab adapter")
            }
        }

        recycler?.let {
            if (it != recyclerView) {
                recyclerView = it
                print("TabAnimationUtil -> attach to innerRecyclerView")
            }
        }

        pager?.let {
            if (it != viewPager) {
                viewPager = pager
                // Heights come from the pager's current layoutParams. For example, 600px gives a
                // normal height of 600 and MAX_VP_HEIGHT of 600 + range.
                MIN_VP_HEIGHT = it.layoutParams?.height ?: -1
                normalViewPagerHeight = MIN_VP_HEIGHT
                MAX_VP_HEIGHT = MIN_VP_HEIGHT + range
                print("TabAnimationUtil -> attach to viewPager")
            }
        }
    }

    override fun onNestedSticky() {
        // The tab takes its small height while the pager takes the enlarged one.
        resetTabHeight(MIN_TAB_HEIGHT)
        resetViewPagerHeight(MAX_VP_HEIGHT)
        print("TabAnimationUtil -> onNestedSticky")
    }

    override fun onNestedNotSticky() {
        resetTabHeight(MAX_TAB_HEIGHT)
        resetViewPagerHeight(normalViewPagerHeight)
        print("TabAnimationUtil -> onNestedNotSticky")
    }

    private fun resetTabHeight(height: Int) {
        // Changing layoutParams.height does not relayout the view by itself, so requestLayout is
        // needed for the new height to show.
        tabLayout?.layoutParams?.height = height
        tabLayout?.requestLayout()
    }

    private fun resetViewPagerHeight(height: Int) {
        viewPager?.layoutParams?.height = height
        viewPager?.requestLayout()
    }

    private fun print(content: String) {
        // debug is fixed at false, so these messages are never logged.
        if (debug) {
            Log.e("dc", content)
        }
    }
}
