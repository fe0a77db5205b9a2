package com.zalritor.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * Paged list of the zalritor framework over a pull-to-refresh ListView. A load starts with
 * initListViewStart, refreshListViewStart (also on pull down) or getmoreListViewStart; each sets
 * actionType and mOffset and calls asyncData, which the subclass answers by requesting a page. The
 * request's callback puts the objects into mDataList (clearing it first unless actionType is
 * GETMORE; markers for an "empty" or "more" row too, as the subclass matches them) and calls the
 * matching *Finish method, which makes one row per object through matchListItem. Pulling the list
 * down refreshes it; pulling it up gets more, offered while a further page may exist
 * (isMorePage). A start is dropped while another load runs.
 */
@SuppressWarnings({ "unused", "rawtypes" })
public abstract class MSListView {
	private String tag = "MSListView";
	public PullToRefreshListView mPullRefreshListView;
	public ListView mListView;
	public Activity mActivity;
	public Context mContext;
	public MSListViewAdapter mAdapter;
	public ArrayList<Object> mDataList;
	public ArrayList<MSListViewItem> mLVIsList;
	public int mOffset = 0;
	public int mPerpage = 20;
	public int hasMorePage = 0;
	public boolean shouldDisplayProgress = false;
	public static final int IDLE = 0;
	public static final int INIT = 1;
	public static final int REFRESH = 2;
	public static final int GETMORE = 3;
	public int actionType = IDLE;//0,闲置，1完全初始化，2刷新，3获取更多

	public MSListView(PullToRefreshListView listView, Activity activity) {
		mPullRefreshListView = listView;
		mActivity = activity;
		mContext = activity.getBaseContext();
		if (listView != null) {
			mListView = listView.getRefreshableView();
			listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
				@Override
				public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
					refreshListViewStart();
				}

				@Override
				public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
					getmoreListViewStart();
				}
			});
		}
		ensureUi();
	}

	public void ensureUi() {
		mDataList = new ArrayList<Object>();
		mLVIsList = new ArrayList<MSListViewItem>();
		mAdapter = new MSListViewAdapter(this);
		mAdapter.setLVPsList(mLVIsList);
		if (mListView != null) {
			mListView.setAdapter(mAdapter);
		}
	}

	private void start(int type, int offset) {
		if (actionType == IDLE) {
			actionType = type;
			mOffset = offset;
			if (type != GETMORE) {
				hasMorePage = 0;
			}
			if (shouldDisplayProgress) {
				showProgress();
			}
			asyncData();
		}
	}

	public void initListViewStart() {
		start(INIT, 0);
	}

	public void refreshListViewStart() {
		start(REFRESH, 0);
	}

	public void getmoreListViewStart() {
		start(GETMORE, mOffset + mPerpage);
	}

	/** Makes the rows again from mDataList and ends the load. */
	private void finish() {
		mLVIsList.clear();
		for (int i = 0; i < mDataList.size(); i++) {
			mLVIsList.add(matchListItem(mDataList.get(i), i));
		}
		mAdapter.notifyDataSetChanged();
		actionType = IDLE;
		if (mPullRefreshListView != null) {
			mPullRefreshListView.onRefreshComplete();
			mPullRefreshListView.setMode(isMorePage() ? PullToRefreshBase.Mode.BOTH
					: PullToRefreshBase.Mode.PULL_FROM_START);
		}
		dismissProgress();
	}

	public void initListViewFinish() {
		finish();
	}

	public void refreshListViewFinish() {
		finish();
		if (mListView != null) {
			mListView.setSelection(0);
		}
	}

	/** As refreshListViewFinish, but the list stays where it was scrolled to. */
	public void refreshListViewFinishSelectionNotChange() {
		finish();
	}

	public void getmoreListViewFinish() {
		finish();
	}

	// Subclasses override these hooks; the defaults do nothing.
	public void showProgress() {
	}

	public void dismissProgress() {
	}

	/**
	 * A value from setMorePage (1 or -1) takes precedence. At 0 the answer is counted: a full last
	 * page (mDataList holds mOffset + mPerpage objects or more) means a further page may exist.
	 */
	public boolean isMorePage() {
		if (hasMorePage == 1) {
			return true;
		} else if (hasMorePage == -1) {
			return false;
		}
		return mDataList.size() >= mOffset + mPerpage;
	}

	public void setMorePage(boolean ismorepage) {
		this.hasMorePage = ismorepage ? 1 : -1;
	}

	public abstract void asyncData();

	public abstract MSListViewItem matchListItem(Object ob, int pos);

	public void inGetView(View view, int pos) {
	}
}
