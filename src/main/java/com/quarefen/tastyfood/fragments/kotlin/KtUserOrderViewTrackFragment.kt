/*
 * Shows the tracking history of one order in a pull-to-refresh list. On view creation it reads the
 * order id from the arguments, sends the trace request, then builds the list, the empty-state
 * layout and the refresh header. The shared callback parses the reply and switches the empty
 * layout between list, no-data and network-error states. Pull-to-refresh and the retry button both
 * run initData again with that same callback. On resume an ancestor container is padded so the
 * content starts below the activity's action bar.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.UserOrderViewTrackInfoAdapter
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.base.BaseFragmentKt
import com.quarefen.tastyfood.bean.OrderTrackList
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.EmptyLayout2
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.RefreshLayout
import unnamed.RefreshLoadListener

class KtUserOrderViewTrackFragment : BaseFragmentKt() {

	companion object {
		const val BUNDLE_TYPE_ORDER_ID = "BUNDLE_TYPE_ORDER_ID"
		fun show(
			context: Context?, OrderId: Long
		) {
			UrlRouter.startSimpleBack(
				context,
				SimpleBackPage.USER_ORDER_VIEW_TRACK,
				AppContext.bundleWithLong(BUNDLE_TYPE_ORDER_ID, OrderId)
			)
		}

		/**
		 * Passing null yields an empty bundle, which onViewCreated then reads back as order id 0.
		 */
		fun getBundle(orderId: Long? = 0): Bundle {
			return Bundle().apply {
				orderId?.let {
					putLong(BUNDLE_TYPE_ORDER_ID, orderId)
				}
			}
		}
	}

	private var orderId: Long = 0L
	private var adapter: UserOrderViewTrackInfoAdapter? = null
	private var mList: OrderTrackList? = null
	private val headerHeight = 100f

	override fun getLayoutId(): Int = R.layout.fragment_user_order_track

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(activity as? BaseActivity)?.setTitle("订单跟踪")
		// The literal key matches BUNDLE_TYPE_ORDER_ID. Bundle.getLong returns 0 for a missing
		// key, so -1 is used only when the fragment has no arguments at all.
		orderId = arguments?.getLong("BUNDLE_TYPE_ORDER_ID") ?: -1
		initData()
		initWidget()
	}

	fun initWidget() {
		adapter = UserOrderViewTrackInfoAdapter(activity)
		view?.findViewById<RecyclerView>(R.id.rvTrack)?.layoutManager = LinearLayoutManager(activity)
		view?.findViewById<RecyclerView>(R.id.rvTrack)?.adapter = this.adapter
		// 2: loading state
		view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setErrorType(2)
		// Runs from onViewCreated, so the view exists and requireView inside will not throw.
		initSmartRefreshLayout()
	}

	val callback: CallBack = object : CallBack() {
		override fun onSuccess(response: String?) {
			view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
			//后台直接返回的是一个list，这里构造成一个 OrderTrackList 对象
			val responseStr = response.toString()
			// A reply such as [{..},{..}] is parsed as {list:[{..},{..}]}. A null response becomes
			// the text "null", giving {list:null} and therefore a null list.
			mList = GsonUtils2.fromJson(
				OrderTrackList::class.java, "{list:$responseStr}"
			)
			val list = mList?.list
			// Both a null list and an empty list fall through to the no-data branch.
			if (list != null && list.isNotEmpty()) {
				// 4: hide the empty layout
				view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setErrorType(4)
				adapter?.updateList(list)
			} else {
				// The empty image and the hidden refresh button are configured before the layout
				// switches to the no-data type.
				view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setNO_DATA_RESOURCE_ID(getEmptyLayoutEmptyResourceId())
				view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setShowRefreshOnNoData(false)
				// 3: no data
				view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setErrorType(3)
			}
		}

		override fun onFailure(
			code: Int, message: String?, flag: Int
		) {
			super.onFailure(code, message, flag)
			view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
			// 1: network error
			view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setErrorType(1)
			view?.findViewById<EmptyLayout2>(R.id.error_layout)?.visibility = View.VISIBLE
			// The listener is set again on every failure. Each tap re-sends the request through
			// this same callback.
			view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setOnClickListener { view ->
				retryLoad(this@KtUserOrderViewTrackFragment, view)
				SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
		}

		// The fragment is passed in explicitly because inside this anonymous object, this refers
		// to the callback.
		private fun retryLoad(
			ktUserOrderViewTrackFragment: KtUserOrderViewTrackFragment, view: View
		) {
			ktUserOrderViewTrackFragment.initData()
		}
	}

	fun getEmptyLayoutEmptyResourceId(): Int = R.mipmap.track_empty

	fun initData() {
		ApiRequests.requestOrderTrace(
			activity, callback, AppContext.getInstance().customerGuid2, AppContext.getInstance().accessToken2,
			orderId
		)
	}

	private fun initSmartRefreshLayout() {
		val headerLayoutParams =
			requireView().findViewById<SmartRefreshHeaderWithPaddingBottom>(R.id.refresh_header).layoutParams
		ViewSizeUtils.setHeightByRatio(headerLayoutParams, 460, 100, view?.findViewById<View>(R.id.refresh_header))
		// The whole list arrives in one response, so load-more stays off and onLoadMore below does
		// nothing.
		view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
		view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableAutoLoadMore(false)
		view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setDragRate(0.4f)
		view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setHeaderHeight(headerHeight)
		view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setHeaderInsetStart(0f)
		view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setReboundDuration(200)

		view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshLoadMoreListener(object : RefreshLoadListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				// A refresh simply repeats the request; finishRefresh is called by the callback on
				// either outcome.
				initData()
			}

			override fun onLoadMore(refreshLayout: RefreshLayout) {}
		})
	}

	override fun onResume() {
		super.onResume()
		view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
			// Posting delays the work until after layout, when the action bar's window position
			// and height have been measured.
			post {
				adjustHeaderPadding(this@KtUserOrderViewTrackFragment)
			}
		}
	}

	private fun adjustHeaderPadding(fragment: KtUserOrderViewTrackFragment) {
		try {
			// Without an activity, nothing is changed.
			if (fragment.activity != null) {
				val activity = fragment.activity as BaseActivity
				val actionBar = activity.window.decorView.findViewById<View>(R.id.actionbar)
				val actionBarParent = actionBar.parent as View
				val locationArr = IntArray(2)
				actionBarParent.getLocationInWindow(locationArr)

				// The content must start just below the action bar's parent. For example, a parent
				// at y 60 with height 150 gives a top padding of 210 px.
				val top = locationArr[1] + actionBarParent.height

				val smartRefreshContainerLayout =
					fragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
				// Walks up four parents from the refresh layout to reach the container that gets
				// the padding. A missing view or an unexpected parent type throws, and the catch
				// below only logs it.
				val smartRefreshContentLayout = smartRefreshContainerLayout?.parent as ViewGroup
				val recyclerViewInnerLayout = smartRefreshContentLayout.parent as ViewGroup
				val recyclerViewInnerInnerLayout = recyclerViewInnerLayout.parent as ViewGroup
				val recyclerViewContainerLayout = recyclerViewInnerInnerLayout.parent as ViewGroup

				recyclerViewContainerLayout.setPadding(0, top, 0, 0)
			}
		} catch (e: java.lang.Exception) {
			// Failure only leaves the padding unchanged; the screen keeps working.
			e.printStackTrace()
		}
	}
}
