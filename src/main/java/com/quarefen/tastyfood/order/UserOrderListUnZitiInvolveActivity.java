/*
 * Shows a non-refreshable list of orders for the id string passed as "orderIds". The activity
 * handles its own back button: onClick closes the screen when the back button is tapped. ensureUi
 * passes the id string to UserOrderUnZitiInvolveListView.refresh.
 */
package com.quarefen.tastyfood.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserOrderUnZitiInvolveListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UserOrderListUnZitiInvolveActivity extends FLActivity implements View.OnClickListener{

	private final String logTag = "UserOrderListUnZitiActivity";
	private ImageButton backButton;
	private PullToRefreshListView refreshListView;
	
	private UserOrderUnZitiInvolveListView listView;
	private String orderIds;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_order_list_unziti_involve_activity);
		// Null when the extra is absent; the value is passed to the list view unchanged.
		orderIds = getIntent().getStringExtra("orderIds");
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_ib);
		refreshListView = (PullToRefreshListView) findViewById(R.id.refreshListView);
	}

	@Override
	public void ensureUi() {
		// Pulling is disabled before the list view is built, so the list never offers a
		// drag-to-refresh.
		refreshListView.setMode(Mode.DISABLED);
		listView = new UserOrderUnZitiInvolveListView(refreshListView, this);
		listView.refresh(orderIds);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Only the back button's id is handled; clicks from any other view are ignored.
		switch (v.getId()) {
		case R.id.back_ib:
			finish();
			break;
		}
	}
	
}
