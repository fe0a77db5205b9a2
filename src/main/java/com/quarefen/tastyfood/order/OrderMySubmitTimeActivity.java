/*
 * Lets the user choose a pickup or delivery time slot and returns it to the caller. The presence
 * of an "isChange" extra picks one of two modes. Change mode reads store method, workstation and
 * token. The other mode reads the order id, the ids string and the order version. ensureUi builds
 * OrderTimeListView with the constructor matching the mode, and setupdata shows optional header
 * and footer tips. On back, the time, period and freight are read from the list view and returned
 * only when all three are non-empty.
 */
package com.quarefen.tastyfood.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.OrderTimeListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.TimeBackClickListener;

public class OrderMySubmitTimeActivity extends FLActivity{
	
	private final String logTag	= "OrderMySubmitTimeActivity";

	private ImageButton backButton;
	public OrderTimeListView timeListView;
	
	PullToRefreshListView refreshListView;
	int orderId;
	String ids;
	
	TextView headerText;
	TextView footerText;
	TextView titleText;
	
	/**
	 * The 0 here is always overwritten in onCreate, to -1 when the extra is missing.
	 */
	int orderBusinessType = 0;						// 业务类型
	String shippingTimeText = "";
	private String orderVersion;
	
	private boolean isChange = false;
	int storeMethod;
	int workstationId;
	String token;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		setContentView(R.layout.order_my_submit_time_activity);
		// Only the key's presence counts, not its value, so even a false "isChange" selects change
		// mode.
		if (getIntent().hasExtra("isChange")) {
			isChange = true;
			shippingTimeText = getIntent().getStringExtra("shippingTime");
			orderBusinessType = getIntent().getIntExtra("orderBusinessType", -1);
			storeMethod = getIntent().getIntExtra("storeMethod", -1);
			workstationId = getIntent().getIntExtra("workstationId", -1);
			token = getIntent().getStringExtra("token");
		} else {
			orderBusinessType = getIntent().getIntExtra("orderBusinessType", -1);
			orderId = getIntent().getIntExtra("id", -1);
			ids = getIntent().getStringExtra("ids");
			shippingTimeText = getIntent().getStringExtra("shippingTime");
			orderVersion = getIntent().getStringExtra("orderVersion");
		}
		linkUiVar();
		bindListener();
		ensureUi();
	}
		
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_ib);
		headerText = (TextView) findViewById(R.id.tv_tip_header);
		footerText = (TextView) findViewById(R.id.tv_tip_footer);
		titleText = (TextView) findViewById(R.id.title);
		// Type 1 gets the pickup title, 2 the receiving title, and any other value, including -1,
		// a generic one.
		if (orderBusinessType == 1) {
			titleText.setText("选择取货时间");
		} else if (orderBusinessType == 2) {
			titleText.setText("选择收货时间");
		} else {
			titleText.setText("选择时间");
		}
		refreshListView = (PullToRefreshListView) findViewById(com.quarefen.tastyfood.R.id.refreshListView);
	}
	
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new TimeBackClickListener(this));
	}

	@Override
	public void onBackPressed(){
		Intent intent = new Intent();
		// timeListView is created in ensureUi during onCreate, so it is set by the time back is
		// pressed.
		String _time = timeListView.getShippingTime();
		String _period = timeListView.getPeriod();
		String _freight = timeListView.getCartFreight();
		// The outgoing key is "shippingtime" in lower case, unlike the incoming "shippingTime"
		// extra.
		intent.putExtra("shippingtime", _time);
		intent.putExtra("cart_freight", _freight);
		intent.putExtra("period", _period);
		
		// If any of the three values is null or empty, no result is set and the caller receives
		// Android's default RESULT_CANCELED.
		if((_time != null && !_time.equals("")) && (_period != null && !_period.equals("")) && (_freight != null && !_freight.equals(""))){
			super.setResult(RESULT_OK, intent);
		}
		
		super.onBackPressed();
	}

	@Override
	public void ensureUi() {
		if(isChange) {
			timeListView = new OrderTimeListView(
					refreshListView, this, storeMethod, workstationId, orderBusinessType, shippingTimeText, token);
		} else {
			timeListView = new OrderTimeListView(
					refreshListView, this, orderId, ids, orderBusinessType, shippingTimeText, orderVersion);
		}
	}
	
	/**
	 * Both tips are hidden first, so a tip shown by an earlier call disappears when the new value
	 * is null or empty.
	 */
	public  void setupdata(String header, String footer){
		headerText.setVisibility(View.GONE);
		footerText.setVisibility(View.GONE);
		String headerTip = header;
		String footerTip = footer;
		if(headerTip != null && !headerTip.equals("")){
			headerText.setVisibility(View.VISIBLE);
			headerText.setText(headerTip);
		}
		if(footerTip != null && !footerTip.equals("")){
			footerText.setVisibility(View.VISIBLE);
			footerText.setText(footerTip);
		}
	}
}
