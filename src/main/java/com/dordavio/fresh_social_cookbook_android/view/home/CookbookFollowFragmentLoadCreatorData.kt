/*
 * Fetches one page of a creator's cookbooks on the IO dispatcher and loads it into the follow
 * adapter, replacing the data on refresh and appending it otherwise. Afterwards it stops the
 * refresh animation, then shows an empty view, an end marker or an error view as the result
 * requires.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.view.ViewGroup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CookbookFollowFragment.loadCreatorData(
	id: Int,
	creatorType: String,
	page: Int,
	isRefresh: Boolean
) {
	val result = withContext(Dispatchers.IO) {
		// Each page holds 15 items.
		repository.getCreatorCookbookList(id, creatorType, page, 15)
	}
	view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
	when (result) {
		is CookbookResult.Success -> {
			val data = result.data!!
			val list = data.content
			list?.let {
				followAdapter.apply {
					if (isRefresh) {
						mainFragment?.clearFollowDot()
						setNewData(it)
					} else {
						addData(it)
					}
					setEnableLoadMore(true)
					loadMoreComplete()
					// The empty view is set only when a refresh returns no items; it is sized to
					// full width and to its content's height.
					if (isRefresh && it.isEmpty()) {
						followAdapter.setEmptyView(notDataView)
						val layoutParams = followAdapter.emptyView.layoutParams
						followAdapter.emptyView.measure(0, 0)
						layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
						layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
						followAdapter.emptyView.layoutParams = layoutParams
					}
				}
			}
			// For example, with pages = 3, page = 3 shows the end marker while page = 2 does not.
			if (data.pages <= page) {
				showEnd()
			}
		}
		is CookbookResult.Error -> {
			//网络异常或服务器异常
			if (result.exception is ConnectException) {
				netError()
			} else {
				showError()
			}
		}
	}
}
