/*
 * Two-level category tab, built like TabMySortActivity but with FirstSortListView and
 * SecondSortListView on an FLTabActivity base. linkUiVar builds the second list once, and
 * upDateSenond refreshes it with a chosen Category. The first list is created by ensureUi on the
 * first resume, and again on any resume where its mDataList is empty. receiverCallback code 2
 * clears resumed so the next resume rebuilds it, and setEmptyDisplay toggles the no-data layout.
 */
package com.quarefen.tastyfood.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.FirstSortListView;
import com.quarefen.tastyfood.list.SecondSortListView;
import com.quarefen.tastyfood.type.Category;
import com.quarefen.tastyfood.widget.FLTabActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.NewSortBackClickListener;
import unnamed.NewSortFirstTabClickListener;
import unnamed.NewSortSecondTabClickListener;

public class TabNewSortActivity extends FLTabActivity {
	private ImageButton backButton;
	public FirstSortListView firstSortList;
	SecondSortListView secondSortList;
	private final String className = "TabNewSortActivity";
	/**
	 * False until the first onResume builds the first list; receiverCallback code 2 sets it back
	 * to false.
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
	 * secondSortList exists once linkUiVar has run in onCreate, so this can store the category and
	 * reload the second list at any later time.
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
		// The second list is built once here; only the first list is rebuilt by ensureUi.
		secondSortList = new SecondSortListView(secondPullList,
				TabNewSortActivity.this);

	}

	@Override
	public void bindListener() {
		backButton
				.setOnClickListener(new NewSortBackClickListener(this));
		firstTabView
				.setOnClickListener(new NewSortFirstTabClickListener(this));
		secondTabView
				.setOnClickListener(new NewSortSecondTabClickListener(this));
	}

	/**
	 * true shows the no-data layout; false uses GONE, so it takes no space.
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

		// This must come before the mDataList check, because firstSortList is null until ensureUi
		// first runs.
		if (resumed == false) {
			resumed = true;
			ensureUi();
		}
		// An empty first list is rebuilt on every resume, including straight after the guarded
		// build on the first resume.
		if (firstSortList.mDataList.size() == 0) {
			ensureUi();
		}
	}

	@Override
	public void ensureUi() {
		// With pulling disabled, the first list reloads only through a new ensureUi call.
		firstPullList.setMode(Mode.DISABLED);
		firstSortList = new FirstSortListView(firstPullList, this);
	}

	@Override
	protected void receiverCallback(int receiveString) {
		// Only code 2 is handled; it defers the rebuild to the next onResume.
		if (receiveString == 2) {
			resumed = false;
		}
	}
}
