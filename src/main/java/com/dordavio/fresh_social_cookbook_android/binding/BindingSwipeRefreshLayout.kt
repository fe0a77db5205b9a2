/*
 * Binding adapters that drive a SwipeRefreshLayout's spinner state and refresh callback from data
 * binding.
 */
package com.dordavio.fresh_social_cookbook_android.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("isRefresh")
fun SwipeRefreshLayout.isRefresh(isRefresh: Boolean) {
  setRefreshing(isRefresh)
}

@BindingAdapter("onRefresh")
fun SwipeRefreshLayout.onRefresh(action: () -> Unit) {
  // The bound lambda is wrapped in a listener, so each pull-to-refresh calls it once.
  setOnRefreshListener { action.invoke() }
}
