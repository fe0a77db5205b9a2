/*
 * A message center that loads categories through the view model and shows one tab page per
 * category. The layout is built in code as a tab row above a ViewPager2, added to the first child
 * of the content frame. The first category list to arrive fixes the pages: interactive category 1
 * gets CookbookInteractiveFragment and the others get CookbookNoticeFragment. The result is set to
 * RESULT_OK up front, so any return carries it.
 */
package com.dordavio.fresh_social_cookbook_android.view.message

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage
import com.dordavio.fresh_social_cookbook_android.model.bean.PersonalMessageCategory
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.vm.CookbookMessageViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 社区消息中心：按消息分类分页，互动消息（分类 1）用 CookbookInteractiveFragment，其余用
 * CookbookNoticeFragment；返回时结果码 RESULT_OK 让首页刷新未读数
 */
class CookbookMessageActivity : AppCompatActivity() {

    private lateinit var messageViewModel: CookbookMessageViewModel

    /**
     * Lazy so the views are created with this activity as context when onCreate first uses them.
     */
    private val tabLayout by lazy { TabLayout(this) }

    private val viewPager by lazy { ViewPager2(this) }

    /**
     * Empty until the first list arrives; while it is non-empty, later emissions cannot rebuild
     * the pages.
     */
    private var categories: List<PersonalMessageCategory> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cookbook_activity_message)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        // Expects the root of the set layout to be a ViewGroup; otherwise the cast throws.
        findViewById<FrameLayout>(android.R.id.content).let { (it.getChildAt(0) as ViewGroup).addView(content) }
        setResult(RESULT_OK)
        messageViewModel = ViewModelProvider(this)[CookbookMessageViewModel::class.java]
        // Once categories is non-empty, later lists are ignored, so tab titles and unread counts
        // are not refreshed here; an empty list leaves the pages unbuilt, and a later list can
        // still build them.
        messageViewModel.uiState.observe(this, Observer { ui ->
            ui.showCategory?.let { list ->
                if (categories.isEmpty()) showCategories(list)
            }
        })
        messageViewModel.getPersonalMessageCategory()
    }

    private fun showCategories(list: List<PersonalMessageCategory>) {
        categories = list
        viewPager.adapter = object : FragmentStateAdapter(this) {
            // Reads the field, so it reflects the list assigned just above.
            override fun getItemCount(): Int = categories.size

            override fun createFragment(position: Int): Fragment {
                val id = categories[position].id
                return if (id == INTERACTIVE_CATEGORY) CookbookInteractiveFragment.newInstance(id)
                else CookbookNoticeFragment.newInstance(id)
            }
        }
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val category = categories[position]
            // The unread count appears in brackets only when it is positive; for example, a
            // category named A with 3 unread reads A(3).
            tab.text = if (category.unReadCount > 0) "${category.name}(${category.unReadCount})" else category.name
        }.attach()
    }

    /**
     * 消息点击埋点
     */
    fun postSensor(categoryId: Int, message: CookbookMessage) {
        // The first argument is 2 for the interactive category and 1 otherwise; the sender id is
        // passed in two places.
        SensorsDataHelper.postAppPush(
            if (categoryId == INTERACTIVE_CATEGORY) 2 else 1,
            message.param.messageType.toString(),
            message.param.senderUserId,
            message.param.cookbookId,
            message.param.senderUserId
        )
    }

    companion object {
        /** 推送打开时带来的推送内容 */
        const val EXTRA_PUSH_CONTENT = "pushContent"

        /**
         * The category id whose page uses the interactive list and whose click report sends 2.
         */
        private const val INTERACTIVE_CATEGORY = 1
    }
}
