/*
 * Hosts a two-page drafts screen in which a ViewPager2 shows one fragment per title and a
 * TabLayout shows one custom tab view per page. initView builds the page fragments, attaches the
 * adapter and then the tab mediator, and opens the page index passed in the intent. changeCallback
 * restyles every tab when the page changes. Activity results are passed on to every fragment the
 * support fragment manager holds.
 */
package com.dordavio.fresh_social_cookbook_android.view.user.drafts

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.vm.CookbookDraftsViewModel

/**
 * @Description: Drafts
 */
class CookbookDraftsActivity : CookbookBaseVMActivity<CookbookDraftsViewModel>() {

    /**
     * Both sizes are 16f, so a selected tab differs from the others only in typeface, colour and
     * indicator, not in text size.
     */
    private val normalSize = 16f
    private val activeSize = 16f
    private var titleList = arrayListOf("菜谱", "帖子")
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Lazy, so the intent is read on first use in initView; without the "currentItem" extra the
     * first page (index 0) opens.
     */
    private val currentItem by lazy { intent.getIntExtra("currentItem", 0) }

    override fun providerVMClass(): Class<CookbookDraftsViewModel> = CookbookDraftsViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.cookbook_activity_drafts

    override fun initView() {
        // The order here must match titleList: the adapter counts pages by titleList.size but
        // indexes fragmentList, so a shorter fragmentList throws on createFragment.
        fragmentList.add(DraftsCookbookFragment())
        fragmentList.add(DraftsTopicFragment())
        /// viewpager2
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titleList.size

            // Returns the instances built in initView instead of creating new fragments.
            override fun createFragment(position: Int): Fragment = fragmentList[position]

        }
        // The adapter must be set before TabLayoutMediator.attach, which needs the pager to have
        // an adapter.
        viewPager.adapter = adapter

        /// segmentedVC
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = getTabView(position)
        }.attach()

        viewPager.registerOnPageChangeCallback(changeCallback)
        // Passing false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(currentItem, false)
        // Calling the callback directly makes sure the starting tab is styled, whether or not the
        // pager reports a selection for this jump.
        changeCallback.onPageSelected(currentItem)
    }

    private fun getTabView(i: Int): View {
        // Inflated with no parent, so the tab layout takes no layout params from a container here.
        val v = LayoutInflater.from(this)
            .inflate(R.layout.cookbook_tab_item_layout, null)
        val tv = v.findViewById<TextView>(R.id.tab_item_text)
        tv.text = titleList[i]
        tv.setTextColor(ContextCompat.getColor(this, R.color.cookbook_title_text_color))
        return v
    }

    /**
     * For each tab whose custom view is a LinearLayout, the tab at the selected position gets bold
     * text, the selected colour and a visible indicator. The other tabs get normal text, the
     * regular colour and an INVISIBLE indicator, which still keeps its space.
     */
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tabCount = tabLayout.tabCount
            for (index in 0 until tabCount) {
                val tab = tabLayout.getTabAt(index)
                val customView = tab?.customView
                if (customView is LinearLayout) {
                    val tabItemTextView = customView.findViewById<TextView>(R.id.tab_item_text)
                    val tabItemIndicatorView = customView.findViewById<View>(R.id.tab_item_indicator)
                    if (null != tabItemTextView) {
                        if (tab.position == position) {
                            tabItemTextView.textSize = activeSize
                            tabItemTextView.typeface = Typeface.DEFAULT_BOLD
                            tabItemTextView.setTextColor(
                                ContextCompat.getColor(
                                    this@CookbookDraftsActivity,
                                    R.color.cookbook_tab_selected_text_color
                                )
                            )
                            tabItemIndicatorView.visibility = View.VISIBLE
                        } else {
                            tabItemTextView.textSize = normalSize
                            tabItemTextView.typeface = Typeface.DEFAULT
                            tabItemTextView.setTextColor(
                                ContextCompat.getColor(
                                    this@CookbookDraftsActivity,
                                    R.color.cookbook_tab_text_color
                                )
                            )
                            tabItemIndicatorView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Returning null supplies no BaseSensors page view for this screen.
     */
    override fun initPageView(): BaseSensors? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to every fragment currently held by supportFragmentManager,
        // including the pager pages it has added.
        if (supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
/**
 * These extension getters call findViewById on every access; nothing is cached.
 */
private val CookbookDraftsActivity.tabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
private val CookbookDraftsActivity.viewPager get() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
