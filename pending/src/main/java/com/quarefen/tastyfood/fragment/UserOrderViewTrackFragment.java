/*
 * Shows tracking details for one order. initData reads the order id and business type from the
 * hosting activity's intent, and requestData (from the base class) fetches the track detail for
 * that id with the user's token. parseData turns the JSON into a UserOrderView kept in
 * mUserOrderView, and executeOnLoadDataSuccess then fills the header fields and the track list
 * from it. onViewCreated must inflate the layout and build vh before calling initData, because
 * reSetView and setUpOrderView both read vh.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserOrderViewTrackInfoAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.UserOrderView;
import com.quarefen.tastyfood.bean.UserOrderViewInfo;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

/**
 * 订单跟踪列表
 * 
 * 
 */
public class UserOrderViewTrackFragment extends BaseScrollViewFragment<Entity> {
	/**
	 * Keys under which the caller puts the order id and business type inside the bundle that
	 * initData reads.
	 */
	public static final String BUNDLE_TYPE_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";
	public static final String BUNDLE_TYPE_ORDER_BUSINESS_TYPE = "BUNDLE_TYPE_ORDER_BUSINESS_TYPE";

	protected int getLayoutId() {
		return R.layout.fragment_noscrollview_linearlayout;
	}

	ViewHolder vh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is assigned before super.onCreate, so any use of TAG by the base class during
		// onCreate already sees this class's name.
		TAG = UserOrderViewTrackFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Inflating with a null parent means the root's layout params from the XML are not applied
		// when it is added to mLinearLayout.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_order_view_track, null));
		// vh is bound against mLinearLayout, so every injected id must exist in the layout just
		// inflated into it.
		vh = new ViewHolder(mLinearLayout, this);
		initData();
	}

	private int id;
	private int OrderBusinessType;

	@Override
	public void initData() {
		// The arguments come from the activity's intent extras, not from the fragment's own
		// arguments. If that bundle is missing, no request is made.
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundle != null) {
			// bundle.getInt returns 0 for an absent key, so a missing id still sends a request
			// with id 0.
			id = bundle.getInt(BUNDLE_TYPE_ORDER_ID);
			OrderBusinessType = bundle.getInt(BUNDLE_TYPE_ORDER_BUSINESS_TYPE);
			reSetView();
			requestData();
		}
	}

	private void reSetView() {
		vh.mErrorLayout.setVisibility(View.VISIBLE);
		// Puts the error layout into type 2 before loading; a click on it sets the same type and
		// repeats the request.
		vh.mErrorLayout.setErrorType(2);
		vh.mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vh.mErrorLayout.setErrorType(2);
				requestData();
			}
		});
	}

	/** 请求数据 */
	protected void sendRequestData() {
		SHApiHelper.GetOrderTrackDetail(getCallBack(), AppContext.getInstance()
				.getToken(), id);
	}

	private UserOrderView mUserOrderView;

	@Override
	protected synchronized Entity parseData(String jsonData, int requestId)
			throws Exception {
		// The parsed object is both returned and kept in the field, which setUpOrderView reads
		// instead of the argument it is given.
		mUserOrderView = JsonUtils.toBean(UserOrderView.class, jsonData);
		return mUserOrderView;
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(Entity t, int requestId) {
		setUpOrderView();
	}

	/** 设置订单详情数据 */
	private void setUpOrderView() {
		if (mUserOrderView != null) {
			vh.mErrorLayout.setVisibility(View.GONE);
			final UserOrderViewInfo info = mUserOrderView.getInfo();
			// Business type 1 hides the shipper row and titles the time as pickup time. Any other
			// value titles it as receipt time and shows the shipper row only when both name and
			// phone are non-empty. For example, a name with an empty phone keeps the row hidden.
			if (OrderBusinessType == 1) {
				vh.rlShipperInfo.setVisibility(View.GONE);
				vh.tvShipTimeTitel.setText("取货时间：");
			} else {
				vh.rlShipperInfo.setVisibility(View.VISIBLE);
				vh.tvShipTimeTitel.setText("收货时间：");
				// 配送员姓名和电话都有时才显示配送员信息
				if (info.DeliveryPersonnel == null
						|| info.DeliveryPersonnel.equals("")
						|| info.DeliveryPhone == null
						|| info.DeliveryPhone.equals("")) {
					vh.rlShipperInfo.setVisibility(View.GONE);
				} else {
					vh.rlShipperInfo.setVisibility(View.VISIBLE);
				}
			}
			// These texts are set even when the shipper row is hidden.
			vh.tvOrderNum.setText(info.OrderNumber);
			vh.tvOrderStatus.setText(info.OrderStatusInfo);
			vh.tvShipTime.setText(info.ShippingDate);
			vh.tvShipperName.setText(info.DeliveryPersonnel);
			vh.tvShipperPhone.setText(info.DeliveryPhone);
			// A new adapter over the track list replaces the previous one on each successful load.
			vh.listviewUserOrderViewGood
					.setAdapter(new UserOrderViewTrackInfoAdapter(getActivity(),
							mUserOrderView.getTrack()));
		}
	}

	static class ViewHolder {
		@InjectView(R.id.tvShipperName)
		TextView tvShipperName;
		@InjectView(R.id.tvShipperPhone)
		TextView tvShipperPhone;
		@InjectView(R.id.tvOrderNum)
		TextView tvOrderNum;
		@InjectView(R.id.vShipperInfo)
		View vShipperInfo;
		@InjectView(R.id.tvOrderStatus)
		TextView tvOrderStatus;
		@InjectView(R.id.tvShipTimeTitel)
		TextView tvShipTimeTitel;
		@InjectView(R.id.ivCallShipperPhone)
		ImageView ivCallShipperPhone;
		@InjectView(R.id.listviewUserOrderTrack)
		ListViewForScrollView listviewUserOrderViewGood;
		@InjectView(R.id.tvShipTime)
		TextView tvShipTime;

		@InjectView(R.id.error_layout)
		EmptyLayout mErrorLayout;
		@InjectView(R.id.rlShipperInfo)
		RelativeLayout rlShipperInfo;

		View.OnClickListener listener;

		/**
		 * Fields are injected from view before the listener is stored; the holder does not attach
		 * the listener to any view.
		 */
		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}

}
