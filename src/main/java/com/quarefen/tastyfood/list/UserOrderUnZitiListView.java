/*
 * Builds the rows of a paged order list owned by UserOrderListUnZitiActivity and loads them
 * through GetOrderUnZiTiList. refresh only turns on the progress flag and starts a reload.
 * asyncData then resets or advances pageIndex by actionType and sends the user token with
 * callBack. matchListItem turns an OrderZiTiNew into a card with one listener on its inner item
 * layout and another on its pay button. A String becomes an empty header view, and any other
 * object becomes the "view more" row.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserOrderListUnZitiActivity;
import com.quarefen.tastyfood.type.OrderZiTiNew;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.UserOrderUnZitiListCallBack;
import unnamed.UserOrderUnZitiListItemClickListener;
import unnamed.UserOrderUnZitiListMoreClickListener;
import unnamed.UserOrderUnZitiListRowClickListener;
import unnamed.UserOrderUnZitiListButtonClickListener;

public class UserOrderUnZitiListView extends MSListView {
	private final String listTag = "OrderListView";
	public String searchKey = "";
	private MainApplication app;
	private int pageIndex = 1;

	private OnClickListener itemClickListener;
	private OnClickListener moreClickListener;
	/**
	 * The activity is kept with its concrete type, so mApp is read without a cast and is reachable
	 * through this public field.
	 */
	public UserOrderListUnZitiActivity activity;
	CallBack callBack = new UserOrderUnZitiListCallBack(this);
	
	public UserOrderUnZitiListView(PullToRefreshListView listView,
			UserOrderListUnZitiActivity mActivity) {
		super(listView, mActivity);
		this.activity = mActivity;
		this.app = mActivity.mApp;
	}

	public void refresh() {
		shouldDisplayProgress = true;
		// Unlike the other list views, this refresh takes no filter; every reload issues the same
		// request.
		refreshListViewStart();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void ensureUi() {
		// Page size is set before super.ensureUi() so it is in place while the base setup runs.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new UserOrderUnZitiListItemClickListener (this);
		// The "view more" row depends on this assignment, so ensureUi must run before such a row
		// is built.
		moreClickListener = new UserOrderUnZitiListMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {

		MSListViewItem item = null;
		if (obj instanceof OrderZiTiNew) {
			final OrderZiTiNew orderObj = (OrderZiTiNew) obj;

			LayoutInflater mInflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View view = mInflater.inflate(R.layout.user_order_unziti_item,
					null);

			TextView workStationTextView = (TextView) view
					.findViewById(R.id.order_work_station);
			
			TextView orderPasswordTextView = (TextView) view
					.findViewById(R.id.orderPasswordTextView);
			TextView orderPackageCountTextView = (TextView) view
					.findViewById(R.id.order_package_count);
			
			TextView orderBoxInfoTextView = (TextView) view
					.findViewById(R.id.orderBoxInfoTextView);
			TextView orderShippingAddressTextView = (TextView) view
					.findViewById(R.id.order_shipping_address);

			TextView orderNumberTextView = (TextView) view
					.findViewById(R.id.order_number);
			TextView orderStatusTextView = (TextView) view
					.findViewById(R.id.order_status);
			ImageButton payButtonImageButton = (ImageButton) view
					.findViewById(R.id.payButton);
			
			LinearLayout itemLayout = (LinearLayout) view
					.findViewById(R.id.item_Layout);
			
			// Station name and shipping-time info are joined with two spaces on one line.
			workStationTextView.setText(orderObj.getWorkStationName() + "  " + orderObj.getShippingTimeInfo());
			// The count is followed by the unit character, so a count of 3 shows "3件".
			orderPackageCountTextView.setText(orderObj.getPackageCount() + "件");
			orderPasswordTextView.setText(orderObj.getOrderPassWord());
			orderBoxInfoTextView.setText(orderObj.getBoxInfos());
			orderNumberTextView.setText(orderObj.getOrderNumbers());
			orderStatusTextView.setText(orderObj.getOrderStatusInfo());
			orderShippingAddressTextView.setText(orderObj.getShippingAddress());
			
			// The row listener is attached to the inner item layout, not the root view, so taps
			// outside that layout do not trigger it.
			itemLayout.setOnClickListener(new UserOrderUnZitiListRowClickListener(
					this, orderObj));
			
			// The pay button has its own listener with the same order object, separate from the
			// row tap.
			payButtonImageButton.setOnClickListener(new UserOrderUnZitiListButtonClickListener(
					this, orderObj));
			
			item = new MSListViewItem(position, mActivity, view, null);
		} else if (obj instanceof String) {
			LayoutInflater mInflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View view = mInflater.inflate(R.layout.mslistview_header_empty,
					null);
			item = new MSListViewItem(position, mActivity, view, null);
		} else {
			// Objects of any other type become the "view more" row using moreClickListener.
			item = new MSListViewItem(position, mActivity,
					R.layout.mslistview_more, moreClickListener);
			item.add(new MSListViewParam(R.id.ItemText, "查看更多…", true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		// actionType 1 or 2 resets pageIndex to 1, and 3 increments it; any other value leaves it
		// as is.
		switch (actionType) {
		case 1:
			pageIndex = 1;
			break;
		case 2:
			pageIndex = 1;
			break;
		case 3:
			pageIndex++;
			break;
		}
		String token = app.getToken();
		// This request is built with the two-argument Api constructor and passes only the token.
		new Api(callBack, mActivity)
				.GetOrderUnZiTiList(token);
	}
}
