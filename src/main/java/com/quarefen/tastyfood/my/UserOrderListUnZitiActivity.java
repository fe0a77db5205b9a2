/*
 * Shows the user's orders that are waiting for self-pickup. linkUiVar sets a fixed title, ensureUi
 * turns off pulling and has a UserOrderUnZitiListView load the list, and the back button finishes
 * the activity through onClick. The public update method fills and shows the bottom hint text.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserOrderUnZitiListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 用户自提页面
 */
public class UserOrderListUnZitiActivity extends FLActivity implements
		OnClickListener {

	private final String className = "UserOrderListUnZitiActivity";

	private ImageButton backButton;
	/** 标题文本 **/
	private TextView titleText;
	/** 用户的订单信息列表 **/
	private PullToRefreshListView listView;
	private UserOrderUnZitiListView unZitiListView;

	/** 提示信息 **/
	private TextView hintText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_order_list_unziti);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	/*
	 * 变量关联
	 */
	@Override
	public void linkUiVar() {

		titleText = (TextView) this.findViewById(R.id.title);
		hintText = (TextView) this.findViewById(R.id.tv_bottom_hint);
		titleText.setText("待自提订单");
		backButton = (ImageButton) this.findViewById(R.id.top_left_ib);
		listView = (PullToRefreshListView) findViewById(R.id.listView);

	}

	/*
	 * 绑定监听器
	 */
	@Override
	public void bindListener() {
		// The back tap goes through onClick, which finishes the activity only for the top_left_ib
		// id.
		backButton.setOnClickListener(this);
	}

	/*
	 * 初始化控件
	 */
	@Override
	public void ensureUi() {

		// With pulling off, the list changes only through refresh calls.
		listView.setMode(Mode.DISABLED);
		unZitiListView = new UserOrderUnZitiListView(listView, this);
		unZitiListView.refresh();

	}

	/*
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.top_left_ib: {
			finish();
			break;
		}
		}
	}

	public void update(String text) {
		// Text that is null, empty or the literal "null" is ignored, and the hint keeps its
		// previous visibility and text. Nothing here hides the hint again once it is shown.
		if (text != null && text.length() > 0 && !text.equals("null")) {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText(text);
		}

	}
}
