/*
 * Two-level category browser. The first list is built in ensureUi with pulling disabled.
 * upDateSenond passes a chosen Category to the second list, which linkUiVar builds once. onCreate
 * only links views and listeners, so the first list is created on resume, under the resumed guard.
 * It is created again whenever its mDataList is empty. receiverCallback code 2 clears the guard so
 * the next resume rebuilds it, and setEmptyDisplay shows or hides the no-data layout for callers.
 */
package com.quarefen.tastyfood.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.MyFirstSortListView;
import com.quarefen.tastyfood.list.MySecondSortListView;
import com.quarefen.tastyfood.type.Category;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.SortBackClickListener;
import unnamed.SortFirstTabClickListener;
import unnamed.SortSecondTabClickListener;

public class TabMySortActivity extends FLActivity {
	private ImageButton backButton;
	public MyFirstSortListView firstSortList;
	MySecondSortListView secondSortList;
	private final String className = "TabNewSortActivity";
	/**
	 * False until the first onResume builds the first list; receiverCallback resets it to false to
	 * force a rebuild on the next resume.
	 */
	boolean resumed = false;
	PullToRefreshListView firstPullList;
	PullToRefreshListView secondPullList;
	String token;
	Category category;
	private TextView firstTabView;
	private TextView secondTabView;
	private LinearLayout emptyLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(R.layout.activity_my_sort);
		token = mApp.getToken();
		linkUiVar();
		bindListener();
	}

	/**
	 * Safe to call once onCreate has run, because linkUiVar has already built secondSortList; the
	 * category is kept and the second list reloads for it.
	 */
	public void upDateSenond(Category category) {
		this.category = category;
		secondSortList.refresh(category);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.ms_header_back);
		emptyLayout = (LinearLayout) findViewById(R.id.ms_no_data_layout);
		firstTabView = (TextView) findViewById(R.id.ms_sort_first_tab);
		secondTabView = (TextView) findViewById(R.id.ms_sort_second_tab);
		firstPullList = (PullToRefreshListView) findViewById(R.id.my_first_sort_list);
		secondPullList = (PullToRefreshListView) findViewById(R.id.second_sort_list);
		// Unlike the first list, the second list object is built only once, here, and is later
		// refreshed in place through upDateSenond.
		secondSortList = new MySecondSortListView(secondPullList,
				TabMySortActivity.this);
	}

	@Override
	public void bindListener() {
		// Each listener gets this activity so it can reach its public members, such as
		// firstSortList and upDateSenond.
		backButton
				.setOnClickListener(new SortBackClickListener(this));
		firstTabView
				.setOnClickListener(new SortFirstTabClickListener(this));
		secondTabView
				.setOnClickListener(new SortSecondTabClickListener(this));
	}

	/**
	 * true shows the no-data layout; false uses GONE, so the layout also gives up its space.
	 */
	public void setEmptyDisplay(boolean b) {
		if (b) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This must run before the mDataList check, because firstSortList stays null until
		// ensureUi first creates it.
		if (resumed == false) {
			resumed = true;
			ensureUi();
		}
		// An empty first list is rebuilt on every resume, even on the first resume right after the
		// guarded build above.
		if (firstSortList.mDataList.size() == 0) {
			ensureUi();
		}
	}

	@Override
	public void ensureUi() {
		// Pull-to-refresh is off for the first list, so a reload only comes from a new ensureUi
		// call.
		firstPullList.setMode(Mode.DISABLED);
		firstSortList = new MyFirstSortListView(firstPullList, this);
	}

	@Override
	protected void receiverCallback(int receiveString) {
		// Only code 2 is handled; it does not reload now but clears the guard so the next onResume
		// calls ensureUi.
		if (receiveString == 2) {
			resumed = false;
		}
	}
}
