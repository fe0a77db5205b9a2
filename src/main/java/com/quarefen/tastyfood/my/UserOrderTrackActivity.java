/*
 * Shows the delivery or pickup tracking details of one order. onCreate reads the order id ("id",
 * default 0) and the business type ("OrderBusinessType", default 1), takes the token from mApp,
 * and ensureUi sends Api.GetOrderTrackDetail with a TrackDetailCallBack built for this activity.
 * The static setters and the public trackInfos list let code holding the activity fill in status,
 * shop, time, address and courier data. setDisplay then copies that data into the views and builds
 * the track adapter, so it must run after linkUiVar and after the data is set. The call button
 * dials the courier's phone.
 */
package com.quarefen.tastyfood.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.list.TrackInfoAdapter;
import com.quarefen.tastyfood.type.TrackOrderInfo;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrackDetailCallBack;

/**
 * 物流跟踪界面
 */
public class UserOrderTrackActivity extends FLActivity implements
		OnClickListener {
	private final String className = "UserOrderTrackActivity";

	private ImageButton backButton;
	private TextView titleText, statusTextView, addressTextView, timeTextView,
			courierNameTextView, courierPhoneTextView, timeLabel;
	private ImageView callButton;
	private View topDivider;
	private RelativeLayout phoneRow;
	private ListViewForScrollView trackList;

	/** 物流信息实体数据列表 **/
	public List<TrackOrderInfo> trackInfos = new ArrayList<TrackOrderInfo>();
	private TrackInfoAdapter adapter;
	private int orderId;
	private String token;

	private int businessType;
	private String statusText, shopName, timeText, addressText;

	private ScrollView scrollView;
	/**
	 * Starting as "" makes the empty checks in onClick and setDisplay treat the courier as absent
	 * until a setter supplies values. A null from a setter is treated the same way.
	 */
	private String courierName = "", courierPhone = "";

	/**
	 * The static setters take the activity as a parameter and only store values; the views do not
	 * change until setDisplay runs.
	 */
	public static void setStatus(UserOrderTrackActivity userOrderTrackActivity,
			String status) {
		userOrderTrackActivity.statusText = status;
	}

	public static void setShopName(
			UserOrderTrackActivity userOrderTrackActivity, String shopName) {
		userOrderTrackActivity.shopName = shopName;
	}

	public static void setTime(UserOrderTrackActivity userOrderTrackActivity,
			String time) {
		userOrderTrackActivity.timeText = time;
	}

	public static void setAddress(UserOrderTrackActivity userOrderTrackActivity,
			String address) {
		userOrderTrackActivity.addressText = address;
	}

	public static void setCourierName(
			UserOrderTrackActivity userOrderTrackActivity, String courierName) {
		userOrderTrackActivity.courierName = courierName;
	}

	public static void setCourierPhone(
			UserOrderTrackActivity userOrderTrackActivity, String courierPhone) {
		userOrderTrackActivity.courierPhone = courierPhone;
	}

	public static ScrollView getScrollView(
			UserOrderTrackActivity userOrderTrackActivity) {
		return userOrderTrackActivity.scrollView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_order_track);
		Intent intent = getIntent();
		// 用户订单id
		orderId = intent.getIntExtra("id", 0);
		// A business type of 1 gets the pickup-time label with the courier row hidden; any other
		// value gets the receipt-time label.
		businessType = intent.getIntExtra("OrderBusinessType", 1);

		// The token is read once here, before ensureUi sends it with the request.
		token = mApp.getToken();

		linkUiVar();
		bindListener();
		ensureUi();
	}

	/*
	 * 变量关联
	 */
	@Override
	public void linkUiVar() {
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		backButton = (ImageButton) this.findViewById(R.id.top_left_ib);
		titleText = (TextView) this.findViewById(R.id.title);
		statusTextView = (TextView) this.findViewById(R.id.tv_status);
		addressTextView = (TextView) this.findViewById(R.id.tv_address);
		timeLabel = (TextView) this.findViewById(R.id.tv_time_label);
		topDivider = this.findViewById(R.id.v_top_divider);
		phoneRow = (RelativeLayout) this.findViewById(R.id.rl_courier_telephone);
		timeTextView = (TextView) this.findViewById(R.id.tv_time);
		courierNameTextView = (TextView) this.findViewById(R.id.tv_courier_name);
		courierPhoneTextView = (TextView) this
				.findViewById(R.id.tv_courier_telephone);
		callButton = (ImageView) this.findViewById(R.id.call_bn);
		trackList = (ListViewForScrollView) this.findViewById(R.id.lv_track_list);

		// A transparent selector means tapped track rows show no highlight.
		trackList.setSelector(new ColorDrawable(Color.TRANSPARENT));

	}

	/*
	 * 绑定监听器
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		callButton.setOnClickListener(this);
	}

	/*
	 * 初始化控件
	 */
	@Override
	public void ensureUi() {
		// The callback field is set when the activity object is constructed, so it is non-null by
		// the time onCreate reaches this call.
		Api api = new Api(callback, mActivity);
		api.GetOrderTrackDetail(token, orderId);
	}

	/*
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_left_ib:
			finish();
			break;
		case R.id.call_bn:
			// A null or empty phone means the tap does nothing. ACTION_CALL dials directly and
			// requires the CALL_PHONE permission; without it ACTION_DIAL opens the dialer.
			if (courierPhone != null && !courierPhone.equals("")) {
				Intent myIntentDial = new Intent(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
						== PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri
						.parse("tel:" + courierPhone));
				startActivity(myIntentDial);
			}
			break;
		}
	}

	/**
	 * Created during construction, when the view fields are still null; the views are only linked
	 * later in onCreate.
	 */
	CallBack callback = new TrackDetailCallBack(this);

	/**
	 * 设置显示
	 */
	public void setDisplay() {
		// For example, a business type of 2 with a courier name but an empty phone first shows the
		// row and then hides it, keeping the receipt-time label.
		if (businessType == 1) {
			phoneRow.setVisibility(View.GONE);
			timeLabel.setText("取货时间：");
		} else {
			phoneRow.setVisibility(View.VISIBLE);
			timeLabel.setText("收货时间：");
			if (courierName != null && !courierName.equals("")
					&& courierPhone != null && !courierPhone.equals("")) {
				phoneRow.setVisibility(View.VISIBLE);
			} else {
				phoneRow.setVisibility(View.GONE);
			}
		}
		statusTextView.setText(statusText);
		addressTextView.setText(addressText);
		timeTextView.setText(timeText);

		courierNameTextView.setText(courierName);
		courierPhoneTextView.setText(courierPhone);

		// A new adapter is built on each call, so calling again rebuilds the list from the current
		// trackInfos.
		adapter = new TrackInfoAdapter(this, trackInfos);
		trackList.setAdapter(adapter);

		// 默认滑动scrollView到顶部
		scrollView.smoothScrollTo(0, 0);
	}
}
