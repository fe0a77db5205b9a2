/*
 * Shows the detail of one shop order. The order id and shop name come from the launching intent,
 * the order is fetched by id and parsed from JSON, and setupView fills a scroll layout from the
 * result. onViewCreated inflates the layout into mLinearLayout and binds a ViewHolder. setupView
 * runs from executeOnLoadDataSuccess and writes into that holder, so the view must be built before
 * the data arrives.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ShopNbcOrderGoodsAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.ShopNbcOrderDetial;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserSHShopNbcOrderDetial extends BaseScrollViewFragment<ShopNbcOrderDetial> {

	public static final String BUNDLE_TYPE_NBC_NAME = "BUNDLE_TYPE_NBC_NAME", BUNDLE_TYPE_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";
	/**
	 * Stays 0 when the intent has no args bundle.
	 */
	private int orderId;
	/**
	 * Shown as-is in tvShopName; it does not come from the order reply.
	 */
	private String shopName;
	
	/**
	 * Set by parseData and read by setupView.
	 */
	ShopNbcOrderDetial mShopNbcOrderDetial;
	
	ViewHolder vh;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserSHShopNbcOrderDetial.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Inflated with no parent and appended to the base scroll layout; the holder then finds
		// its views inside mLinearLayout.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_shshopnbc_order_view, null));
		vh = new ViewHolder(mLinearLayout, this);
	}

	@Override
	public void initData() {
		Bundle b = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (b != null) {
			// These literal keys equal the public constants above, so callers can use those
			// constants.
			orderId = b.getInt("BUNDLE_TYPE_ORDER_ID");
			shopName = b.getString("BUNDLE_TYPE_NBC_NAME");
		}
	}
	
	@Override
	protected void sendRequestData() {
		SHApiHelper.ExpStoreOrderInfo(getCallBack(), orderId);
	}

	@Override
	protected synchronized ShopNbcOrderDetial parseData(String key, int queueIndex) throws Exception {
		// key is the raw reply body, parsed as one ShopNbcOrderDetial object.
		mShopNbcOrderDetial = JsonUtils.toBean(ShopNbcOrderDetial.class, key);
		return mShopNbcOrderDetial;
	}

	
	@Override
	protected synchronized void executeOnLoadDataSuccess(ShopNbcOrderDetial data, int queueIndex) {
		super.executeOnLoadDataSuccess(data, queueIndex);
		// Fills the views only after the base class has handled the success.
		setupView();
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return true;
	}
	
	private void setupView(){
		// A missing order, order info or product list shows error layout type 3 and leaves every
		// view unset.
		if(mShopNbcOrderDetial == null  || mShopNbcOrderDetial.getOrderInfo() == null || mShopNbcOrderDetial.getProductInfos() == null){
			mErrorLayout.setErrorType(3);
			return;
		}
		
		try {
			// Keeps only the first ten characters of the creation time. A shorter string, such as
			// "abc" of length 3, makes substring throw, and the full string is shown instead.
			vh.tvOrderTime.setText(mShopNbcOrderDetial.getOrderInfo().getCreatedOnUtc().substring(0, 10));
		} catch (Exception e) {
			vh.tvOrderTime.setText(mShopNbcOrderDetial.getOrderInfo().getCreatedOnUtc());
		}
		
		vh.tvOrderNum.setText("订单编号："+mShopNbcOrderDetial.getOrderInfo().getOrderNumber());
		
		vh.tvMoney.setText("¥"+StringUtils.formatDouble(mShopNbcOrderDetial.getOrderInfo().getRealPayOrderTotal()));
		// Counts product entries, not summed quantities: two entries of quantity 3 each show 共2件.
		vh.tvGoodsCount.setText("小计：（共"+mShopNbcOrderDetial.getProductInfos().size()+"件）");
		// Shows the same real-pay total as tvMoney, with a minus sign in front.
		vh.tvGoodTotalPrice.setText("-¥"+StringUtils.formatDouble(mShopNbcOrderDetial.getOrderInfo().getRealPayOrderTotal()));
		vh.tvGoodsAmount.setText("¥"+StringUtils.formatDouble(mShopNbcOrderDetial.getOrderInfo().getRealPayOrderTotal()));
		// The product rows go into a ListViewForScrollView inside the scroll layout.
		vh.listview.setAdapter(new ShopNbcOrderGoodsAdapter(getActivity(), mShopNbcOrderDetial.getProductInfos()));
		vh.tvTruePrice.setText("¥"+StringUtils.formatDouble(mShopNbcOrderDetial.getOrderInfo().getRealPayOrderTotal()));
		vh.tvShopName.setText(shopName);
	}
	
	/**
	 * Holds the order views that ButterKnife.inject finds in the inflated layout, plus the click
	 * listener given at construction.
	 */
	static class ViewHolder {

		@InjectView(R.id.tvGoodTotalPrice) TextView tvGoodTotalPrice;
		@InjectView(R.id.tvTruePrice) TextView tvTruePrice;
		@InjectView(R.id.listview) ListViewForScrollView listview;
		@InjectView(R.id.tvMoney) TextView tvMoney;
		@InjectView(R.id.tvGoodsAmount) TextView tvGoodsAmount;
		@InjectView(R.id.tvGoodsCount) TextView tvGoodsCount;
		@InjectView(R.id.tvOrderTime) TextView tvOrderTime;
		@InjectView(R.id.tvOrderNum) TextView tvOrderNum;
		@InjectView(R.id.tvDiscountCouponTotalPrice) TextView tvDiscountCouponTotalPrice;
		@InjectView(R.id.tvShopName) TextView tvShopName;
		
		/**
		 * v must contain every id listed above, because each view is looked up as required.
		 */
		public ViewHolder(View v, View.OnClickListener onClickListener) {
			ButterKnife.inject(this, v);
			listener = onClickListener;
		}

		View.OnClickListener listener;

	}
}
