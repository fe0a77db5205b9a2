/*
 * Builds the rows of a paged order list and loads its data for a given status filter. refresh
 * stores the filter and starts a reload, and asyncData later sends that filter with the user token
 * and callBack to GetUserUnZiTiOrderListAndroid. matchListItem turns each object the list holds
 * into a row. An OrderNew becomes a full order card, a String becomes an empty header view, and
 * anything else becomes the tappable "view more" row, whose listener is created in ensureUi.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderNew;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.UserOrderUnZitiInvolveCallBack;
import unnamed.UserOrderUnZitiInvolveItemClickListener;
import unnamed.UserOrderUnZitiInvolveMoreClickListener;
import unnamed.UserOrderUnZitiInvolveProductClickListener;
import unnamed.UserOrderUnZitiInvolveSmallProductClickListener;
import unnamed.UserOrderUnZitiInvolveRowClickListener;

public class UserOrderUnZitiInvolveListView extends MSListView {
	private final String listTag = "OrderListView";
	private String statusFilter;
	private MainApplication app;
	private int pageIndex = 1;
	private int initialCount = 0;

	private OnClickListener itemClickListener;
	private OnClickListener moreClickListener;
	/**
	 * Created at field initialisation with this list view, so server replies are routed back to
	 * this instance.
	 */
	CallBack callBack = new UserOrderUnZitiInvolveCallBack(this);
	
	public UserOrderUnZitiInvolveListView(PullToRefreshListView listView,
			Activity mActivity) {
		super(listView, mActivity);
		// The activity passed in must be an FLActivity, or this cast throws ClassCastException;
		// the app is kept to read the user token in asyncData.
		this.app = ((FLActivity) mActivity).mApp;
	}

	/**
	 * statusFilter is stored before refreshListViewStart is called, because asyncData reads it
	 * when it builds the request.
	 */
	public void refresh(String statusFilter) {
		shouldDisplayProgress = true;
		this.statusFilter = statusFilter;
		refreshListViewStart();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void ensureUi() {
		// Page size is set before super.ensureUi() runs, so it is already in place while the base
		// setup runs.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new UserOrderUnZitiInvolveItemClickListener (this);
		// moreClickListener is only assigned here, so a "view more" row built before ensureUi
		// would get a null listener.
		moreClickListener = new UserOrderUnZitiInvolveMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {

		MSListViewItem item = null;
		if (obj instanceof OrderNew) {
			final OrderNew orderObj = (OrderNew) obj;

			LayoutInflater mInflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			// Each row is inflated fresh with no parent, so no view is reused between positions.
			View view = mInflater.inflate(R.layout.user_order_unziti_involve_item,
					null);

			TextView orderNumberTextView = (TextView) view
					.findViewById(R.id.order_number);
			TextView orderStatusTextView = (TextView) view
					.findViewById(R.id.order_status);
			TextView orderCreateTimeTextView = (TextView) view
					.findViewById(R.id.order_create_time);
			TextView orderShippingTimeTextView = (TextView) view
					.findViewById(R.id.order_shipping_time);
			TextView orderShippingTimeTextView2 = (TextView) view
					.findViewById(R.id.order_shipping_time2);
			LinearLayout orderPasswordLayout = (LinearLayout) view
					.findViewById(R.id.password_layout);
			TextView orderPasswordTextView = (TextView) view
					.findViewById(R.id.order_password);
			TextView orderBoxInfoTextView = (TextView) view
					.findViewById(R.id.order_box_info);

			RelativeLayout manyLayout = (RelativeLayout) view
					.findViewById(R.id.many_layout);
			view.findViewById(R.id.itemmany_layout);
			LinearLayout scrollViewLayout = (LinearLayout) view
					.findViewById(R.id.scrollview_layout);

			LinearLayout singleLayout = (LinearLayout) view
					.findViewById(R.id.single_layout);
			ImageView singleImageView = (ImageView) view
					.findViewById(R.id.single_iamge);
			TextView singleNameTextView = (TextView) view
					.findViewById(R.id.single_name);
			TextView singleAmountTextView = (TextView) view
					.findViewById(R.id.single_amount);

			// 单一产品
			if (orderObj.getProducts() != null
					&& orderObj.getProducts().size() == 1) {
				// Exactly one product shows the single-product block and hides the thumbnail
				// strip.
				singleLayout.setVisibility(View.VISIBLE);
				manyLayout.setVisibility(View.GONE);

				singleNameTextView.setText(orderObj.getProducts().get(0)
						.getProductName());
				singleAmountTextView.setText("x "
						+ orderObj.getProducts().get(0).getAmount());
				// The image loads only for a non-null, non-empty URL; otherwise the ImageView
				// keeps whatever the layout gives it.
				if (orderObj.getProducts().get(0).getImage() != null
						&& !orderObj.getProducts().get(0).getImage()
								.equals("")) {
					AsyncImageUtils.setImagePicasso(this.mActivity,
							singleImageView, 
							orderObj.getProducts().get(0).getImage(),
							R.drawable.product_default);
				}

				// 多个产品
			} else if (orderObj.getProducts() != null
					&& orderObj.getProducts().size() > 1) {
				// Two or more products show the thumbnail strip instead; with a null or empty
				// product list neither branch runs and both layouts keep their layout-defined
				// visibility.
				manyLayout.setVisibility(View.VISIBLE);
				singleLayout.setVisibility(View.GONE);
				// More than four products are cut to four thumbnails plus one blank cell; for
				// example 6 products add 5 child views to scrollViewLayout.
				if (orderObj.getProducts().size() > 4) {
					for (int i = 0; i < 4; i++) {
						View mview = mInflater.inflate(R.layout.activity_product_itemmany_line_share,
								null);
						ImageView manyImageView = (ImageView) mview
								.findViewById(R.id.many_iamge);
						if (orderObj.getProducts().get(i).getImage() != null
								&& !orderObj.getProducts().get(i).getImage()
										.equals("")) {
							AsyncImageUtils.setImagePicasso(this.mActivity,
									manyImageView, orderObj
											.getProducts().get(i).getImage(),
											R.drawable.product_default);
						}
						// Capped thumbnails get UserOrderUnZitiInvolveProductClickListener, while
						// the uncapped branch uses the Small variant.
						mview.setOnClickListener(new UserOrderUnZitiInvolveProductClickListener(this, orderObj));
						scrollViewLayout.addView(mview);
					}
					// 添加最后一个假的
					View mview = mInflater.inflate(R.layout.activity_product_itemmany_line_share,
							null);
					// The trailing cell is inflated from the same layout but has its image hidden
					// and no click listener.
					ImageView manyImageView = (ImageView) mview
							.findViewById(R.id.many_iamge);
					manyImageView.setVisibility(View.GONE);
					scrollViewLayout.addView(mview);
				} else {
					// Two to four products each get a thumbnail, so 3 products add exactly 3
					// views.
					for (int i = 0; i < orderObj.getProducts().size(); i++) {
						View mview = mInflater.inflate(R.layout.activity_product_itemmany_line_share,
								null);
						ImageView manyImageView = (ImageView) mview
								.findViewById(R.id.many_iamge);
						if (orderObj.getProducts().get(i).getImage() != null
								&& !orderObj.getProducts().get(i).getImage()
										.equals("")) {
							AsyncImageUtils.setImagePicasso(this.mActivity,
									manyImageView, orderObj
											.getProducts().get(i).getImage(),
											R.drawable.product_default);
						}
						mview.setOnClickListener(new UserOrderUnZitiInvolveSmallProductClickListener(this, orderObj));
						scrollViewLayout.addView(mview);
					}
				}

			}

			TextView orderPaymentTextView = (TextView) view
					.findViewById(R.id.order_payment);
			view.findViewById(R.id.order_share_count);
			view.findViewById(R.id.order_share_count_below);

			// Text fields are filled regardless of which product branch ran.
			orderNumberTextView.setText(orderObj.getNumber());
			orderStatusTextView.setText(orderObj.getStatus_desc());
			orderCreateTimeTextView.setText(orderObj.getCreate_time());
			orderShippingTimeTextView.setText(orderObj.getShipping_time());
			
			// The exact marker string is shown as-is; any other value is prefixed with the
			// currency sign, so "12.50" becomes "¥12.50".
			if(orderObj.getPayment().equals("未结算")){
				orderPaymentTextView.setText(orderObj.getPayment());
			}else{
				orderPaymentTextView.setText("\u00a5" + orderObj.getPayment());
			}
			orderPasswordTextView.setText(orderObj.getPassword());
			orderBoxInfoTextView.setText(orderObj.getBox_info());
			// Business type 1 labels the time as pickup time, and every other value labels it as
			// receiving time.
			if(orderObj.getOrderBusinessType() == 1){
				orderShippingTimeTextView2.setText("取货时间：");
			}else{
				orderShippingTimeTextView2.setText("收货时间：");
			}
			
			// The password block shows only when both box info and password are non-null and
			// non-empty.
			if (orderObj.getBox_info() != null && !orderObj.getBox_info().equals("")
					&& orderObj.getPassword() != null && !orderObj.getPassword().equals("")) {
				orderPasswordLayout.setVisibility(View.VISIBLE);
			} else {
				orderPasswordLayout.setVisibility(View.GONE);
			}
			
			// This check runs after the one above, so status 100 hides the password block even
			// when both fields are filled.
			if (orderObj.getStatus() == 100) {
				orderPasswordLayout.setVisibility(View.GONE);
			}
			
			// The click listener sits on the whole row and is given the order object.
			view.setOnClickListener(new UserOrderUnZitiInvolveRowClickListener(
					this, orderObj));
			// No MSListViewParam is added because the view is already filled by hand.
			item = new MSListViewItem(position, mActivity, view, null);
		} else if (obj instanceof String) {
			LayoutInflater mInflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			// A String entry becomes a blank header row with no click handling.
			View view = mInflater.inflate(R.layout.mslistview_header_empty,
					null);
			item = new MSListViewItem(position, mActivity, view, null);
		} else {
			// Any other object type is rendered as the "view more" row with a text param.
			item = new MSListViewItem(position, mActivity,
					R.layout.mslistview_more, moreClickListener);
			item.add(new MSListViewParam(R.id.ItemText, "查看更多…", true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		// actionType 1 or 2 resets pageIndex to 1, and 3 advances it, for example from 1 to 2;
		// other values leave it unchanged.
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
		// The token is read on each request, so it reflects the app's current login state.
		String token = app.getToken();
		new Api(callBack, mActivity, shouldDisplayProgress)
				.GetUserUnZiTiOrderListAndroid(token, statusFilter);
	}
}
