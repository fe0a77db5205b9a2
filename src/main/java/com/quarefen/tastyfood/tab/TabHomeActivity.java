/*
 * Home tab. onCreate takes the shared DBHelper, creates the advertisement dialog and fires two
 * requests, for index tabs and for startup advertising, each with its own callback object. It then
 * builds the pull-to-refresh home list. A BannerLayout given through the setter is reloaded on
 * resume and paused on pause, but only when it holds more than one item. receiverCallback maps
 * numeric codes onto tab switches of the parent MainTabActivity, and code 2 also refreshes the
 * city name and rebuilds the list.
 */
package com.quarefen.tastyfood.tab;

import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.MainTabActivity;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.widget.AdvertisementDialog;
import com.quarefen.tastyfood.widget.BannerLayout;
import com.quarefen.tastyfood.widget.FLTabActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import unnamed.HomeAdvCallBack;
import unnamed.HomeIndexTabCallBack;

public class TabHomeActivity extends FLTabActivity {
	PullToRefreshListView pullRefreshList;
	HomeMyListView homeListView;
	BannerLayout bannerLayout;
	public AdvertisementDialog advertisementDialog;
	private final String className = "TabHomeActivity";
	private DBHelper dbHelper;

	/**
	 * bannerLayout stays null until this is called, and onResume and onPause skip it while it is
	 * null.
	 */
	public void setOnHomeActivityOnResumeOrPause(
			BannerLayout onHomeActivityOnResumeOrPause) {
		this.bannerLayout = onHomeActivityOnResumeOrPause;
	}

	/**
	 * Static accessor so code holding only the activity can reach its private DBHelper; it returns
	 * null before onCreate has run.
	 */
	public static DBHelper getDbHelper(TabHomeActivity mContext) {
		return mContext.dbHelper;
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (bannerLayout != null) {
				// A banner with one item or none is neither reloaded here nor paused in onPause;
				// any exception from the banner is swallowed.
				if (bannerLayout.getCount() > 1) {
					bannerLayout.reload();
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (bannerLayout != null) {
				if (bannerLayout.getCount() > 1) {
					bannerLayout.pause();
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(R.layout.activity_home_main);
		dbHelper = DBHelper.getInstance(this);
		advertisementDialog = new AdvertisementDialog(this);
		// The callback fields are set by field initializers when the object is constructed, so
		// they are ready before onCreate fires these requests. Both calls pass false to
		// setIsShowFailTip.
		Api api = new Api(indexTabCallBack, mActivity, false);
		api.setIsShowFailTip(false).GetIndexTab();
		api = new Api(advCallBack, mActivity, false);
		api.setIsShowFailTip(false).GetIndexStartupAdv();
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.tab_home_list);
		pullRefreshList.setVisibility(View.VISIBLE);
	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		// Only pulling down from the top refreshes; each ensureUi call makes a new HomeMyListView
		// and loads it at once.
		pullRefreshList.setMode(Mode.PULL_FROM_START);
		homeListView = new HomeMyListView(pullRefreshList,
				TabHomeActivity.this);
		homeListView.refresh();
	}

	CallBack indexTabCallBack = new HomeIndexTabCallBack(this);

	CallBack advCallBack = new HomeAdvCallBack(this);

	@Override
	protected void receiverCallback(int receiveString) {
		String message = "got receiverCallback:" + receiveString;
		// The cast expects this activity to be hosted inside a MainTabActivity.
		MainTabActivity ac = (MainTabActivity) getParent();
		if (receiveString == 1) {
			ac.setHome();
		} else if (receiveString == 3) {
			ac.setSort();
		} else if (receiveString == 6) {
			ac.setEvent();
		} else if (receiveString == 4) {
			ac.setMy();
		} else if (receiveString == 2) {
			ac.setHome();
			ac.refreshCityName();
			ensureUi();
		}
	}
}
