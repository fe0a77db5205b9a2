/*
 * Lists the user's orders in a pull-to-refresh list. UserOrderListView does the loading through
 * refresh(type, orderType). Intent extras "type", "orderType" and "isShowTopNav" set the first
 * filter, the title and whether the two-tab bar is shown. Tapping the unselected tab flips
 * isRecentSelected, sets type to 1 or 2, refreshes the list and restyles both tabs; tapping the
 * selected tab does nothing. onCreate calls linkUiVar, bindListener and ensureUi in that order,
 * and ensureUi creates orderListView, which reloadOrders needs before any tab tap.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserOrderListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.OrderListBackClickListener;

/**
 * 用户订单信息列表界面
 */
public class UserOrderListActivity extends FLActivity implements
		OnClickListener {

	private final String className = "UserOrderListActivity";

	private ImageButton backButton;
	/** 标题文本 **/
	private TextView titleText;

	private LinearLayout topNavLayout;
	/** 最近订单布局 **/
	private LinearLayout recentTabLayout;
	/** 最近订单文本 **/
	private TextView recentTabText;
	/** 最近订单下划线 **/
	private View recentTabIndicator;
	/** 三个月前布局 **/
	private LinearLayout threeMonthsTabLayout;
	/** 三个月前文本 **/
	private TextView threeMonthsTabText;
	/** 三个月前下划线 **/
	private View threeMonthsTabIndicator;

	/** 用户的订单信息列表 **/
	private PullToRefreshListView listView;
	private UserOrderListView orderListView;

	/** 是否选中最近订单选项卡 **/
	private boolean isRecentSelected = true;
	/**
	 * Only reloadOrders changes it later, and only to 1 or 2.
	 */
	private int type = 3;// 1,最近订单，2，以前订单
	/**
	 * The default 4 matches none of the title cases in linkUiVar, so the title keeps its earlier
	 * text.
	 */
	private int orderType = 4;// orderType:0-待配送；1-待自提；2-待收货；3-待评价

	/**
	 * Only 0 hides the top tab bar; any other value shows it.
	 */
	private int showTopNav = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_order_list);
		// 接收数据
		Intent intent = getIntent();
		// type:1,最近订单，2，以前订单
		if (intent.hasExtra("type")) {
			type = intent.getIntExtra("type", 3);
		}
		// orderType:0-待配送；1-待自提；2-待收货；3-待评价
		if (intent.hasExtra("orderType")) {
			orderType = intent.getIntExtra("orderType", 4);
		}
		if (intent.hasExtra("isShowTopNav")) {
			// The fallback here is 0, not the field's 1, so an "isShowTopNav" extra that is
			// present but not an int hides the tab bar.
			showTopNav = intent.getIntExtra("isShowTopNav", 0);
		}
		linkUiVar();
		bindListener();
		ensureUi();
	}

	/*
	 * 变量关联
	 */
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.top_left_ib);
		titleText = (TextView) this.findViewById(R.id.title);
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		topNavLayout = (LinearLayout) findViewById(R.id.top_nav_layout);
		recentTabLayout = (LinearLayout) findViewById(R.id.tab_recent_layout);
		recentTabText = (TextView) findViewById(R.id.tv_recent);
		recentTabIndicator = findViewById(R.id.v_recent_bottom_line);
		threeMonthsTabLayout = (LinearLayout) findViewById(R.id.tab_three_months_layout);
		threeMonthsTabText = (TextView) findViewById(R.id.tv_three_months);
		threeMonthsTabIndicator = findViewById(R.id.v_three_months_bottom_line);
		// 监听顶部
		recentTabLayout.setOnClickListener(this);
		// Both tabs share this activity's onClick, which tells them apart by view id.
		threeMonthsTabLayout.setOnClickListener(this);

		// 是否显示顶部导航
		if (showTopNav == 0) {
			topNavLayout.setVisibility(View.GONE);
		} else {
			topNavLayout.setVisibility(View.VISIBLE);
		}

		// type picks the title only when the tab bar is hidden, because the tabs already show
		// which period is selected.
		if (showTopNav == 0) {
			switch (type) {
			case 1:
				titleText.setText("近三个月的订单");
				break;
			case 2:
				titleText.setText("三个月前的订单");
				break;
			}
		}
		// Runs after the type switch, so orderType 0 to 3 overrides it. For example, isShowTopNav
		// 0, type 2 and orderType 3 end with the pending-evaluation title. Other values leave the
		// title as it was.
		switch (orderType) {
		case 0:
			titleText.setText("待配送的订单");
			break;
		case 1:
			titleText.setText("待自提的订单");
			break;
		case 2:
			titleText.setText("待收货的订单");
			break;
		case 3:
			titleText.setText("待评价的订单");
			break;
		}

	}

	/*
	 * 绑定监听器
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderListBackClickListener(this));
	}

	/*
	 * 初始化控件
	 */
	@Override
	public void ensureUi() {

		// BOTH enables pull-down and pull-up gestures on the list.
		listView.setMode(Mode.BOTH);
		orderListView = new UserOrderListView(listView, this);
		orderListView.refresh(type, orderType);

	}

	/*
	 * 切换选项卡
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 最近订单
		case R.id.tab_recent_layout: {
			// The guard skips a reload when the tab that is already selected is tapped again.
			if (!isRecentSelected) {
				isRecentSelected = true;
				reloadOrders();
				refreshTabs();
			}
			break;
		}
		// 三个月前订单
		case R.id.tab_three_months_layout: {
			if (isRecentSelected) {
				isRecentSelected = false;
				reloadOrders();
				refreshTabs();
			}
			break;
		}
		}
	}

	private void refreshTabs() {
		// 重置所有TAB为默认样式
		recentTabText.setTextColor(getResources().getColor(R.color.black));
		threeMonthsTabText.setTextColor(getResources().getColor(R.color.black));
		recentTabIndicator.setVisibility(View.INVISIBLE);
		threeMonthsTabIndicator.setVisibility(View.INVISIBLE);
		// 设置选中TAB样式
		if (isRecentSelected) {
			recentTabText.setTextColor(getResources().getColor(
					R.color.actionbar_title));
			recentTabIndicator.setVisibility(View.VISIBLE);
		} else {
			threeMonthsTabText.setTextColor(getResources().getColor(
					R.color.actionbar_title));
			threeMonthsTabIndicator.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 重新加载订单
	 */
	private void reloadOrders() {
		// 赋值，进行选项卡处理
		if (isRecentSelected) {
			// For example, tapping the three-months tab sets the flag false, so type becomes 2 and
			// refresh(2, orderType) runs with orderType still taken from the intent.
			type = 1;

		} else {
			type = 2;
		}
		orderListView.refresh(type, orderType);
	}
}
