/*
 * Shows a read-only list of the goods in an order being submitted, with a total count. onCreate
 * merges two optional parcelable lists from the Intent into one list: UserCartGoods first, then
 * UserCartProGoods. It then calls linkUiVar, bindListener and ensureUi in that order. ensureUi
 * hands the merged list to OrderGoodSListView, and it depends on refreshListView already being
 * found by linkUiVar.
 */
package com.quarefen.tastyfood.order;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.OrderGoodSListView;
import com.quarefen.tastyfood.type.UserCartGoods;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import unnamed.GoodsBackClickListener;

public class OrderMySubmitGoogListActivity extends FLActivity{
	
	private final String					logTag			= "OrderMySubmitGoogListActivity";

	private ImageButton backButton;
	private PullToRefreshListView refreshListView;
	private TextView countText;
	
	ArrayList<UserCartGoods> selectedCartGoods = null;
	ArrayList<UserCartProGoods> selectedCartProGoods = null;
	/**
	 * Typed as Object because it holds both UserCartGoods and UserCartProGoods items.
	 */
	ArrayList<Object> allGoods = new ArrayList<Object>();
	OrderGoodSListView goodsListView;
	String goodCount;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		setContentView(R.layout.order_my_submit_goods_list_activity);
		
		if (getIntent().hasExtra("selectedCartGoods")) {
			selectedCartGoods = getIntent().getParcelableArrayListExtra("selectedCartGoods");
		}
		
		// This key is "selectedCartProGood", singular, unlike the first one; senders must use the
		// same spelling.
		if (getIntent().hasExtra("selectedCartProGood")) {
			selectedCartProGoods = getIntent().getParcelableArrayListExtra("selectedCartProGood");
		}
		
		// Either extra may be absent. The null checks then leave allGoods partial or empty instead
		// of throwing.
		if(selectedCartGoods!=null)
			allGoods.addAll(selectedCartGoods);
		if(selectedCartProGoods!=null)
			allGoods.addAll(selectedCartProGoods);
		
		// Must be read before linkUiVar, which shows it. A missing extra yields null and the label
		// reads "共null件".
		goodCount = getIntent().getStringExtra("goodCount");
		linkUiVar();
		bindListener();
		ensureUi();
	}
		
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_ib);
		countText = (TextView) findViewById(R.id.reflect_tv);
		refreshListView = (PullToRefreshListView) findViewById(R.id.refreshListView);
		// Pull gestures are turned off, so the list cannot be refreshed by dragging.
		refreshListView.setMode(Mode.DISABLED);
		
		countText.setText("共" + goodCount + "件");
	}
	
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new GoodsBackClickListener(this));
	}

	@Override
	public void ensureUi() {
		goodsListView = new OrderGoodSListView(refreshListView, this);
		goodsListView.refresh(allGoods);
	}
}
