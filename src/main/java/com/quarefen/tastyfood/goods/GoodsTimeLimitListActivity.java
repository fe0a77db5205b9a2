/*
 * Sets up the time-limited goods screen: the back button gets its own listener object and the
 * pull-to-refresh view is passed, with mActivity, to a GoodsTimeLimitListView. No pull mode is set
 * and no load is started in this class, so both are left to the list object and the view's
 * defaults.
 */
package com.quarefen.tastyfood.goods;

import android.os.Bundle;
import android.widget.ImageButton;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.GoodsTimeLimitListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.GoodsTimeLimitBackListener;

public class GoodsTimeLimitListActivity extends FLActivity {

	private final String className = GoodsTimeLimitListActivity.class.getSimpleName();

	ImageButton backButton;

	PullToRefreshListView pullListView;

	GoodsTimeLimitListView listView;

	boolean isFirstLoad = false;

	boolean isRefreshing = false;

	boolean isLoadingMore = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(R.layout.activity_time_limit_goods_list);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.top_nav_bar_btn_left);
		pullListView = (PullToRefreshListView) findViewById(R.id.activity_time_limit_goods_list_listView);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new GoodsTimeLimitBackListener(this));
	}

	@Override
	public void ensureUi() {
		// Only construction happens here; unlike the other list screens, no refresh or setMode
		// call follows.
		listView = new GoodsTimeLimitListView(pullListView, mActivity);
	}

}
