/*
 * Builds the click listener for the header forum list: a tap looks up the forum at that position,
 * opens it through the router when the fragment has an activity, and reports the click.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookHomeForumAdapter
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper

/**
 * 精选页头部合集板块点击：打开板块对应的页面并上报点击
 */
internal fun createHeaderItemClickListener(
    forumAdapter: CookbookHomeForumAdapter,
    fragment: CookbookChoiceFragment
) = BaseQuickAdapter.OnItemClickListener { _, _, position ->
    val forum = forumAdapter.getItem(position) ?: return@OnItemClickListener
    fragment.activity?.let { CookbookRouterHelper.jumpForum(it, forum) }
    // The click is reported even when the fragment has no activity to open the forum from.
    SensorsDataHelper.choicePlateClick(forum)
}
