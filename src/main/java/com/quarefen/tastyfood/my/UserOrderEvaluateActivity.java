/*
 * Shows the dishes of one order so each can be evaluated. onCreate reads a parcelable list from
 * the launching intent under "goodList", links the views, binds the back button and hands the list
 * to a UserOrderEvaluateGoodsListView that wraps a pull-to-refresh list with pulling turned off.
 * When a started activity returns RESULT_OK with an int "id", every dish with that id is marked
 * with setExsitReflex(2) and the list view is rebuilt from the same list.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserOrderEvaluateGoodsListView;
import com.quarefen.tastyfood.type.OrderDetialNewGood;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import unnamed.EvaluateBackClickListener;

/**
 * 用户评价界面
 */
public class UserOrderEvaluateActivity extends FLActivity {
	// 存放一个或多个菜品
	ArrayList<OrderDetialNewGood> goodList;

	private final String className = "UserOrderEvaluateActivity";
	/** 返回 **/
	private ImageButton backButton;
	UserOrderEvaluateGoodsListView goodsListView;
	/** 用户的订单信息列表 **/
	private PullToRefreshListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = "UserOrderEvaluateActivity";
		setContentView(R.layout.activity_my_order_evaluate);
		Intent intent = getIntent();
		// Without the "goodList" extra the field stays null, and ensureUi passes that null to
		// refresh.
		if (intent.hasExtra("goodList")) {
			goodList = intent
					.getParcelableArrayListExtra("goodList");
		}

		// The order matters: linkUiVar finds the views that bindListener and ensureUi then use, so
		// calling either earlier would read null fields.
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.top_left_ib);
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		// DISABLED turns off both pull gestures, so the list only shows what goodList holds.
		listView.setMode(Mode.DISABLED);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new EvaluateBackClickListener(this));
	}

	@Override
	public void ensureUi() {
		goodsListView = new UserOrderEvaluateGoodsListView(listView, this);
		goodsListView.refresh(goodList);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if ((resultCode == RESULT_OK) && (data != null)) {
			// The -1 fallback covers a missing "id"; it matches a dish only if one has id -1.
			int id = data.getIntExtra("id", -1);
			for (int i = 0; i < goodList.size(); i++) {
				if (goodList.get(i).getId() == id) {
					goodList.get(i).setExsitReflex(2);
				}
			}
			// Builds a new UserOrderEvaluateGoodsListView over the updated list instead of reusing
			// goodsListView.
			ensureUi();
		}
	}

}
