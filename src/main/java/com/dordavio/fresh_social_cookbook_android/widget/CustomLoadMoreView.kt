/*
 * Supplies the layout and view ids that a list adapter's load-more footer uses for its loading,
 * failed and finished states, with source choosing which finished view appears.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.dordavio.fresh_social_cookbook_android.R

class CustomLoadMoreView(val source: Int = 0) : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.cookbook_view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    /**
     * Only source 1 selects the fans-page end view; 0, negative values and any other value fall
     * back to the default end view.
     */
    override fun getLoadEndViewId(): Int {
        return if (source <= 0) {
            R.id.load_more_load_end_view
        } else {
            when (source) {
                // 粉丝页面
                1 -> {
                    R.id.load_more_fans_load_end_view
                }
                else ->  R.id.load_more_load_end_view
            }
        }
    }

}
