/*
 * Lists the comments on one goods item, filtered by a comment type taken from the suffix of a
 * bundle string and loaded 5 per page. onCreate reads the goods id and type, then requests
 * per-type comment counts. Their callback stores the counts and writes them under the pager
 * strip's tabs. sendRequestData asks for the current page with the login token, and parseList
 * wraps the raw JSON array before parsing it.
 */
package com.quarefen.tastyfood.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodsCommentAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.bean.GoodsCommentList;
import com.quarefen.tastyfood.bean.GoodsCommentNum;
import com.quarefen.tastyfood.bean.GoodsCommentNumList;
import com.quarefen.tastyfood.util.JsonUtils;

import java.util.List;

public class GoodCommentListFragment extends BaseListFragment<GoodsComment> {

	public static final String BUNDLE_TYPE_GOODS_ID = "BUNDLE_TYPE_GOODS_ID";
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

	private static final String CACHE_KEY_PREFIX = "goodscommentlist_";

	/**
	 * Stays "" and goodsId stays -1 when no arguments are given.
	 */
	private String bType = "";
	private int goodsId = -1;
	/**
	 * Maps suffixes ALL, NICE, GENERAL, NOT_NICE and TRUTH to 0, 2, 3, 4 and 5; no suffix maps to
	 * 1, and an unmatched suffix keeps -1.
	 */
	private int commentType = -1;
	private GoodsCommentNumList numList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = GoodCommentListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			goodsId = args.getInt(BUNDLE_TYPE_GOODS_ID);
			bType = args.getString(BUNDLE_TYPE_BASE);

			// endsWith lets bType carry a prefix; "BUNDLE_TYPE_NOT_NICE" does not end with
			// "BUNDLE_TYPE_NICE", so the NICE and NOT_NICE checks cannot overlap.
			if (bType.endsWith("BUNDLE_TYPE_ALL")) {
				commentType = 0;
			} else if (bType.endsWith("BUNDLE_TYPE_NICE")) {
				commentType = 2;
			} else if (bType.endsWith("BUNDLE_TYPE_GENERAL")) {
				commentType = 3;
			} else if (bType.endsWith("BUNDLE_TYPE_NOT_NICE")) {
				commentType = 4;
			} else if (bType.endsWith("BUNDLE_TYPE_TRUTH")) {
				commentType = 5;
			}

		}
		// Requests the counts separately from the paged list; the result is handled only by
		// callBack below.
		SHApiHelper.GetGoodsCommentOnBlock(callBack, goodsId);

	}

	@Override
	protected void sendRequestData() {
		// mCurrentPage comes from the base class, and the page size is the 5 from getPageSize.
		SHApiHelper.GetGoodsCommentList(getCallBack(), goodsId,
				getPageSize(), mCurrentPage, commentType,AppContext.getInstance().getToken());

	}

	@Override
	protected synchronized GoodsCommentList parseList(String json,
			int queueIndex) {
		// The response is a bare array, so "[{...}]" becomes "{list:[{...}]}" to fit the list
		// bean.
		GoodsCommentList list = JsonUtils.toBean(GoodsCommentList.class,
				"{list:" + json + "}");
		return list;
	}

	@Override
	protected ListBaseAdapter<GoodsComment> getListAdapter() {

		return new GoodsCommentAdapter(getActivity(), goodsId);

	}

	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		return 5;
	}

	@SuppressLint({ "NewApi", "ResourceAsColor" })
	private void setUpNavigation() {
		List<View> tabViews = mPagerStrip.getTabViews();

		// Labels are filled only when there are at least as many counts as tabs; otherwise the
		// tabs are left unchanged.
		if (numList != null
				&& numList.getList().size() >= tabViews.size()) {

			for (int i = 0; i < tabViews.size(); i++) {
				LinearLayout tab_wrapper = (LinearLayout) tabViews.get(i)
						.findViewById(R.id.tab_wrapper);
				tab_wrapper.setOrientation(LinearLayout.VERTICAL);
				TextView tab_title = (TextView) tabViews.get(i).findViewById(
						R.id.tab_title);
				TextView tab_bottom_msg = (TextView) tabViews.get(i)
						.findViewById(R.id.tab_bottom_msg);

				// 10 dp of top padding in pixels, e.g. 30 px at density 3.
				tab_title
						.setPadding(
								0,
								(int) (10 * AppContext.getDisplayDensity()),
								0, 0);

				// tab order differs from the order of the counts in the response
				switch (i) {
				// Tabs 0 and 1 show counts 1 and 2, tab 2 shows count 0, and tabs 3 and 4 keep
				// their own index; any tab past 4 gets the layout changes but no count.
				case 0:

					tab_bottom_msg.setText(String.valueOf(numList.getList()
							.get(1).getReflexNum()));
					break;
				case 1:

					tab_bottom_msg.setText(String.valueOf(numList.getList()
							.get(2).getReflexNum()));
					break;
				case 2:

					tab_bottom_msg.setText(String.valueOf(numList.getList()
							.get(0).getReflexNum()));
					break;
				case 3:

					tab_bottom_msg.setText(String.valueOf(numList.getList()
							.get(3).getReflexNum()));
					break;
				case 4:

					tab_bottom_msg.setText(String.valueOf(numList.getList()
							.get(4).getReflexNum()));
					break;

				}

			}

		}
	}

	protected CallBack callBack = new CallBack() {

		@Override
		public void startVirtualRequest() {
		}

		@Override
		public void onSuccess(String data) {

			// If parsing fails, numList is null and setUpNavigation leaves the tabs alone.
			numList = JsonUtils.toBean(GoodsCommentNumList.class, data);
			setUpNavigation();

		}

		// Failures are ignored, so the tabs keep their titles without counts.
		@Override
		public void onFailure(int code, String errormsg) {

		}
	};

}
