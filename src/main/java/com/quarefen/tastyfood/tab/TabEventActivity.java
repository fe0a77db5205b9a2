/*
 * Event tab that wraps one pull-to-refresh list in a TabEventListViewTwo and allows pulling from
 * both ends. ensureUi builds the list in onCreate and again on the first onResume. When
 * receiverCallback gets code 2 it clears resumed, so the following resume builds a fresh list
 * object.
 */
package com.quarefen.tastyfood.tab;

import android.os.Bundle;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.TabEventListViewTwo;
import com.quarefen.tastyfood.widget.FLTabActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TabEventActivity extends FLTabActivity {
	private final String className = "TabEventActivity";
	PullToRefreshListView pullRefreshList;
	TabEventListViewTwo eventListView = null;
	boolean resumed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TAG = className;
		setContentView(R.layout.activity_event_main);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.tab_event_list);
		// The mode is set once here; ensureUi never changes it, so each rebuilt list keeps both
		// pull directions.
		pullRefreshList.setMode(Mode.BOTH);
	}

	@Override
	public void bindListener() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// On the first resume after onCreate, this replaces the list object onCreate just built.
		if (resumed == false) {
			resumed = true;
			ensureUi();
		}
	}

	@Override
	public void ensureUi() {
		eventListView = new TabEventListViewTwo(pullRefreshList, mActivity);
	}

	@Override
	protected void receiverCallback(int receiveString) {
		// Code 2 only marks the tab for a rebuild on the next resume.
		if (receiveString == 2) {
			resumed = false;
		}
	}
}
