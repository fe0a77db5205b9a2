/*
 * Lets the user pick a coupon for an order being submitted and hands the choice back to the
 * calling screen. onCreate reads the order ids, preselected coupon id, shipping time, station,
 * address and business type from the Intent. onResume builds a new DiscountCouponListView from
 * those values. upDateData replaces the current selection, and onBackPressed returns it as a
 * result.
 */
package com.quarefen.tastyfood.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.DiscountCouponListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.DiscountBackClickListener;
import unnamed.DiscountConfirmClickListener;
import unnamed.UsableTabClickListener;

public class OrderMySubmitDiscountCouponActivity extends FLActivity{
	
	private final String					logTag			= "OrderMySubmitDiscountCouponActivity";

	private ImageButton backButton;
	private TextView confirmButton;
	private TextView emptyView;
	private PullToRefreshListView refreshListView;

	private TextView	usableTab;
	boolean initialized = false;
	
	private String orderIds;
	
	int stationId = -1;
	int shippingAddressId = -1;
	int businessType = -1;
	
	String shippingTime;
	
	/**
	 * Replaced in onCreate by the "couponId" extra, which is null when the caller sends none.
	 */
	private String couponId = "";
	/**
	 * Default label and zero deduction are what gets returned if upDateData is never called before
	 * leaving.
	 */
	private String couponName = "选择优惠券";
	private double couponDeduct = 0;
	
	DiscountCouponListView couponListView;
	
	/**
	 * Static accessors expose the private selection of a given instance to code outside the class.
	 */
	public static String getCouponId(OrderMySubmitDiscountCouponActivity ua) {
		return ua.couponId;
	}
	public static String getCouponName(OrderMySubmitDiscountCouponActivity ua) {
		return ua.couponName;
	}
	public static double getCouponDeduct(OrderMySubmitDiscountCouponActivity ua) {
		return ua.couponDeduct;
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		setContentView(R.layout.order_my_submit_discount_coupon_activity);
		
		orderIds = getIntent().getStringExtra("ids");
		couponId = getIntent().getStringExtra("couponId");
		shippingTime = getIntent().getStringExtra("shippingTime");
		// Each int extra falls back to -1 when the caller does not send it.
		stationId = getIntent().getIntExtra("station_id", -1);
		businessType = getIntent().getIntExtra("orderBusinessType", -1);
		shippingAddressId = getIntent().getIntExtra("shippingAddressId", -1);
		
		linkUiVar();
		bindListener();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// ensureUi runs on every resume, so a fresh list view is built each time the screen comes
		// back, not only on first creation.
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_ib);

		usableTab = (TextView) findViewById(R.id.btn_sort_list);
		emptyView = (TextView) findViewById(R.id.list_empty_tip_tv);
		
		refreshListView = (PullToRefreshListView) findViewById(com.quarefen.tastyfood.R.id.refreshListView);
		// Only a pull down from the top of the list is allowed.
		refreshListView.setMode(Mode.PULL_FROM_START);
		
		confirmButton = (TextView)findViewById(R.id.share_ok_button);
		confirmButton.setOnClickListener(new DiscountConfirmClickListener(this));
		
		usableTab.setOnClickListener(new UsableTabClickListener(this));
		usableTab.setSelected(true);
	}
	
	/**
	 * All three fields are replaced together, so the id, name and deduction returned on back
	 * always describe the same coupon.
	 */
	public void upDateData(boolean finish,String id,String name,double mDeduct){
		couponId = id;
		couponName = name;
		couponDeduct = mDeduct;
	}
	
	public void showEmpty(){
		emptyView.setVisibility(View.VISIBLE);
	}
	
	public void hideEmpty(){
		emptyView.setVisibility(View.GONE);
	}
	
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new DiscountBackClickListener(this));
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		// The result must be set before super.onBackPressed finishes the activity. It is always
		// RESULT_OK, even when the user changed nothing.
		intent.putExtra("couponId", couponId);
		intent.putExtra("couponName", couponName);
		intent.putExtra("couponDeduct", couponDeduct);

		super.setResult(RESULT_OK, intent);

		super.onBackPressed();
	}

	@Override
	public void ensureUi() {
		// The constructor gets whatever couponId is held now, so after a selection a later resume
		// passes the new id rather than the one from the Intent.
		couponListView = new DiscountCouponListView(
				refreshListView, this, orderIds, stationId, shippingAddressId, businessType, shippingTime, couponId);
	}
}
