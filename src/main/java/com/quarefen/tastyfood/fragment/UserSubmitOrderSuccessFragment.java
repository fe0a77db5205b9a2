/*
 * Shows the screen after an order is placed: the pickup period, user and address text, styled
 * invoice and return hints, and actions to go home, go to the orders or invoice page, or view the
 * address on a map. onCreate calls initData to read the arguments from the host activity's intent
 * before any view exists. onViewCreated then inflates the layout into mLinearLayout, binds it
 * through ViewHolder with the fragment as listener, and fills it in setUpView. onClick either
 * closes this screen and opens the next SimpleBack page, or starts SHStationMapActivity with the
 * stored coordinates and text.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.activities.SHStationMapActivity;
import com.quarefen.tastyfood.utils.Handler_TextStyle;
import com.quarefen.tastyfood.util.UIHelper;

/**
 * 订单Fragment
 */
@SuppressWarnings("rawtypes")
public class UserSubmitOrderSuccessFragment extends BaseScrollViewFragment<Result> {
	/**
	 * Key names inside the Bundle stored under the intent extra BUNDLE_KEY_ARGS.
	 */
	public static final String BUNDLE_TYPE_BASE              = "BUNDLE_TYPE_BASE";
	public static final String BUNDLE_TYPE_ORDER_BUSINESS_TYPE              = "BUNDLE_TYPE_ORDER_BUSINESS_TYPE";
	public static final String BUNDLE_TYPE_ADDRESS_TYPE = "BUNDLE_TYPE_ADDRESS_TYPE";
	public static final String BUNDLE_TYPE_ADDRESS_INFO = "BUNDLE_TYPE_ADDRESS_INFO";
	public static final String BUNDLE_TYPE_USER_INFO    = "BUNDLE_TYPE_USER_INFO";
	public static final String BUNDLE_TYPE_PEROID       = "BUNDLE_TYPE_PEROID";
	public static final String BUNDLE_TYPE_LNG          = "BUNDLE_TYPE_LNG";
	public static final String BUNDLE_TYPE_LAT          = "BUNDLE_TYPE_LAT";
	private String AddressType;
	private String AddressInfo;
	private String UserInfo;
	private String period;
	/**
	 * Stays -1 only when there is no argument bundle at all. If the bundle lacks the key,
	 * Bundle.getInt returns 0.
	 */
	private int    orderBusinessType = -1;
	/**
	 * lat and lng stay 0.0 unless both keys are present. A 0 in either one hides the map button.
	 */
	private double lat;
	private double lng;
	ViewHolder vh;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_linearlayout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout
				.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_submit_order_success, null));
		vh = new ViewHolder(mLinearLayout, this);

		setUpView();

	}

	private void setUpView() {
		vh.tvPeriod.setText(period);
		vh.tvUserInfo.setText(UserInfo);
		vh.tvAddressInfo.setText(AddressInfo);

		// Both values must be non-zero. For example, lat 31.2 with lng 0 hides btnAdress, because
		// 0 is treated as having no location.
		if (lat != 0 && lng != 0) {
			vh.btnAdress.setVisibility(View.VISIBLE);
		} else {
			vh.btnAdress.setVisibility(View.GONE);
		}

		showStyleInvoice();
		showStyleReturn();

	}

	private void showStyleInvoice() {
		String decStr = "每月1~10号可申请上月发票，按上个月消费的总额开票。";
		Handler_TextStyle handler_TextStyle = new Handler_TextStyle();
		handler_TextStyle.setString(decStr);
		// indexOf gives 7, and adding the 5-character phrase puts s at 12, so e is 14. That colors
		// indices 12 and 13, the two characters right after the phrase, in red.
		int s = decStr.indexOf("可申请上月") + 5;
		int e = s + 2; // 2为固定描述文字的长度
		handler_TextStyle.setForegroundColor(Color.RED, s, e);
		vh.tvInvoice.setText(handler_TextStyle.getSpannableString());
	}

	private void showStyleReturn() {
		String decStr = "取货后如您发现商品有质量问题，可通过“轻松退”申请退换货或客诉处理。";
		Handler_TextStyle handler_TextStyle = new Handler_TextStyle();
		handler_TextStyle.setString(decStr);
		// s is the index of the opening quote, 18 here, so e is 23. The red span therefore covers
		// both quotes and the three characters between them.
		int s = decStr.indexOf("“轻松退”");
		int e = s + 5; // 5为固定描述文字的长度
		handler_TextStyle.setForegroundColor(Color.RED, s, e);
		vh.tvReturn.setText(handler_TextStyle.getSpannableString());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserSubmitOrderSuccessFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Runs in onCreate, before onViewCreated, so setUpView finds the fields already filled.
		initData();
	}

	@Override
	public void initData() {
		// Needs the fragment to be attached, since it reads from getActivity(). Without the bundle
		// every field keeps its default: the text views get null text and the map button is
		// hidden.
		Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (args != null) {
			AddressType = args.getString(BUNDLE_TYPE_ADDRESS_TYPE);
			AddressInfo = args.getString(BUNDLE_TYPE_ADDRESS_INFO);
			UserInfo = args.getString(BUNDLE_TYPE_USER_INFO);
			period = args.getString(BUNDLE_TYPE_PEROID);
			orderBusinessType = args.getInt(BUNDLE_TYPE_ORDER_BUSINESS_TYPE);
			if (args.containsKey(BUNDLE_TYPE_LAT) && args.containsKey(BUNDLE_TYPE_LNG)) {
				lat = args.getDouble(BUNDLE_TYPE_LAT);
				lng = args.getDouble(BUNDLE_TYPE_LNG);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// btnReturn falls through to the btnBackMain case, so both only finish.
		case R.id.btnReturn:
		case R.id.btnBackMain: //返回首页
			finish();
			break;
		case R.id.btnGotoOrder: //去订单
			finish();
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ORDER_ALL_VIEWPAGER);
			break;
		case R.id.tvInvoice://提交发票信息
			finish();
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_INVOICE_TYPE);
			break;
		case R.id.btnAdress://地图查看
			// Passes lng and lat, with UserInfo as nextAddress and AddressInfo as customerAddress.
			// The look extra carries the string look.
			Intent intent = new Intent();
			intent.setClass(getActivity(), SHStationMapActivity.class);
			intent.putExtra("look", "look");
			intent.putExtra("longitude", lng);
			intent.putExtra("latitude", lat);
			intent.putExtra("nextAddress", UserInfo);
			intent.putExtra("customerAddress", AddressInfo);
			getActivity().startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Holds the eleven views bound by inject. Only five of them get the fragment as click
	 * listener, so taps on tvInvoice reach onClick while the other text views are display only.
	 */
	static class ViewHolder {
		@InjectView(R.id.tvUserInfo)
		TextView     tvUserInfo;
		@InjectView(R.id.btnReturn)
		ImageButton  btnReturn;
		@InjectView(R.id.btnBackMain)
		TextView     btnBackMain;
		@InjectView(R.id.btnGotoOrder)
		TextView     btnGotoOrder;
		@InjectView(R.id.tvAddressInfo)
		TextView     tvAddressInfo;
		@InjectView(R.id.tvReturn)
		TextView     tvReturn;
		@InjectView(R.id.tvAddressType)
		TextView     tvAddressType;
		@InjectView(R.id.tvPeriodTitel)
		TextView     tvPeriodTitel;
		@InjectView(R.id.tvPeriod)
		TextView     tvPeriod;
		@InjectView(R.id.btnAdress)
		ImageButton  btnAdress;
		@InjectView(R.id.tvInvoice)
		TextView tvInvoice;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			btnBackMain.setOnClickListener(this.listener);
			btnGotoOrder.setOnClickListener(this.listener);
			tvInvoice.setOnClickListener(this.listener);
			btnAdress.setOnClickListener(this.listener);
			btnReturn.setOnClickListener(this.listener);
		}
	}
}
