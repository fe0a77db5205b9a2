/*
 * Shows the user's orders in a pull-to-refresh list, fetched from the order-list endpoint with the
 * app token, an order status and a page size that refresh supplies. Static helpers let other
 * classes set the search keyword and read or set selectedType on a given view. asyncData resets
 * keyword and page for action types 1 and 2 and advances page for type 3, then sends the token,
 * status, pageSize and keyword (an empty string when none) with callBack as the handler.
 * matchListItem renders each OrderNew as an order card with single- or multi-product thumbnails,
 * pickup codes and totals. It renders a String as the empty row and any other entry as a "view
 * more" footer wired to moreClickListener.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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

import unnamed.OrderCallBack;
import unnamed.OrderItemClickListener;
import unnamed.OrderMoreClickListener;
import unnamed.OrderPrimaryClickListener;
import unnamed.OrderProductAllClickListener;
import unnamed.OrderProductClickListener;

public class UserOrderListView extends MSListView {
	public UserOrderListView(PullToRefreshListView pullListView, Activity activity) {
		super(pullListView, activity);

		// The activity must be an FLActivity or the cast throws ClassCastException.
		app = ((FLActivity) activity).mApp;
	}

	private final String logTag = "OrderListView";

	private MainApplication app;

	private int page = 1;

	/**
	 * Status 1 and page size 4 are sent until refresh replaces them.
	 */
	private int orderStatus = 1;

	private int pageSize = 4;

	/**
	 * An empty string means no search term; setKeyword changes it, and action types 1 and 2 clear
	 * it again.
	 */
	private String keyword = "";

	/**
	 * This class only stores the value and never reads it; other code goes through the static
	 * accessors below.
	 */
	private int selectedType = 0;

	/**
	 * The static methods take the view explicitly so code outside the class can change its private
	 * state.
	 */
	public static void setKeyword(UserOrderListView orderView, String keyword1) {
		orderView.keyword = keyword1;
	}

	public static int getSelectedType(UserOrderListView orderView) {
		return orderView.selectedType;
	}

	public static void setSelectedType(UserOrderListView orderView, int type) {
		orderView.selectedType = type;
	}

	CallBack callBack = new OrderCallBack(this);

	public void refresh(int orderStatus1, int pageSize1) {
		// Set before refreshListViewStart so the request it triggers shows its progress indicator.
		shouldDisplayProgress = true;

		orderStatus = orderStatus1;

		pageSize = pageSize1;

		refreshListViewStart();
	}

	private View.OnClickListener moreClickListener;
	private View.OnClickListener orderClickListener;

	@Override
	public void ensureUi() {
		// mPerpage is set for the base class, but the order request itself sends pageSize instead.
		mPerpage = 10;

		super.ensureUi();

		// The listeners are created after the base setup; rows built before ensureUi would get a
		// null moreClickListener for the footer.
		orderClickListener = new OrderPrimaryClickListener(this);

		moreClickListener = new OrderMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem msListViewItem = null;

		if (item instanceof OrderNew) {
			OrderNew orderCache = (OrderNew) item;
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.view_user_order_item, null);

			TextView textView_order_number = (TextView) view.findViewById(R.id.textView_order_number);
			TextView textView_order_status = (TextView) view.findViewById(R.id.textView_order_status);

			TextView textView_order_item_image_frombottle = (TextView) view
					.findViewById(R.id.textView_order_item_image_frombottle);
			TextView textView_order_item_image_order_time = (TextView) view
					.findViewById(R.id.textView_order_item_image_order_time);
			TextView textView_time_title = (TextView) view.findViewById(R.id.textView_time_title);

			LinearLayout ll_lock_code = (LinearLayout) view.findViewById(R.id.ll_lock_code);

			TextView tv_lock_code = (TextView) view.findViewById(R.id.tv_lock_code);
			TextView tv_cabinet_code = (TextView) view.findViewById(R.id.tv_cabinet_code);

			RelativeLayout rl_order_product_item_manny_pic = (RelativeLayout) view
					.findViewById(R.id.rl_order_product_item_manny_pic);

			View view_title_manny_div = view.findViewById(R.id.view_title_manny_div);

			LinearLayout ll_order_product_item_manny_pic = (LinearLayout) view
					.findViewById(R.id.ll_order_product_item_manny_pic);

			LinearLayout ll_order_product_item_order_pic = (LinearLayout) view
					.findViewById(R.id.ll_order_product_item_order_pic);
			ImageView iv_order_product_item_order_pic = (ImageView) view
					.findViewById(R.id.iv_order_product_item_order_pic);
			TextView tv_order_product_item_order_name = (TextView) view
					.findViewById(R.id.tv_order_product_item_order_name);
			TextView tv_order_product_item_order_amount = (TextView) view
					.findViewById(R.id.tv_order_product_item_order_amount);

			// With exactly one product, only the single-product block shows its name, the "x
			// amount" text and the image; a null or empty product list runs neither branch, so
			// both blocks keep the layout's visibility.
			if (orderCache.getProducts() != null && orderCache.getProducts().size() == 1) {
				// 如果订单里面只有一个商品
				ll_order_product_item_order_pic.setVisibility(View.VISIBLE);
				rl_order_product_item_manny_pic.setVisibility(View.GONE);

				tv_order_product_item_order_name
						.setText(orderCache.getProducts().get(0).getProductName());
				tv_order_product_item_order_amount
						.setText("x " + orderCache.getProducts().get(0).getAmount());

				if (orderCache.getProducts().get(0).getImage() != null
						&& !orderCache.getProducts().get(0).getImage().equals("")) {
					AsyncImageUtils.setImagePicasso(mActivity, iv_order_product_item_order_pic,
							orderCache.getProducts().get(0).getImage(), R.drawable.default_product);
				}

			} else if (orderCache.getProducts() != null && orderCache.getProducts().size() > 1) {
				// 确认如果是多个订单商品
				rl_order_product_item_manny_pic.setVisibility(View.VISIBLE);
				ll_order_product_item_order_pic.setVisibility(View.GONE);

				// More than four products show the first four thumbnails plus one blank cell as an
				// ellipsis; 6 products give 5 cells in the row.
				if (orderCache.getProducts().size() > 4) {
					for (int i = 0; i < 4; i++) {
						View item_manny = inflater.inflate(R.layout.view_order_product_item_manny, null);

						ImageView iv_order_product_item_manny = (ImageView) item_manny
								.findViewById(R.id.iv_order_product_item_manny);

						if (orderCache.getProducts().get(i).getImage() != null
								&& !orderCache.getProducts().get(i).getImage().equals("")) {
							AsyncImageUtils.setImagePicasso(mActivity, iv_order_product_item_manny,
									orderCache.getProducts().get(i).getImage(),
									R.drawable.default_product);
						}

						// These thumbnails use OrderProductClickListener, while the four-or-fewer
						// path uses OrderProductAllClickListener.
						item_manny.setOnClickListener(new OrderProductClickListener(this, orderCache));

						ll_order_product_item_manny_pic.addView(item_manny);

					}

					// 加上省略号
					View item_etc = inflater.inflate(R.layout.view_order_product_item_manny, null);
					ImageView iv_order_product_item_manny = (ImageView) item_etc
							.findViewById(R.id.iv_order_product_item_manny);
					// Hiding the image leaves the extra cell as the ellipsis marker, and this cell
					// gets no click listener.
					iv_order_product_item_manny.setVisibility(View.GONE);
					ll_order_product_item_manny_pic.addView(item_etc);
				} else {
					// Two to four products get one thumbnail each and no ellipsis cell.
					for (int i = 0; i < orderCache.getProducts().size(); i++) {
						// 直接显示图片

						View item_manny = inflater.inflate(R.layout.view_order_product_item_manny, null);

						ImageView iv_order_product_item_manny = (ImageView) item_manny
								.findViewById(R.id.iv_order_product_item_manny);

						if (orderCache.getProducts().get(i).getImage() != null
								&& !orderCache.getProducts().get(i).getImage().equals("")) {
							AsyncImageUtils.setImagePicasso(mActivity, iv_order_product_item_manny,
									orderCache.getProducts().get(i).getImage(),
									R.drawable.default_product);
						}

						item_manny.setOnClickListener(new OrderProductAllClickListener(this, orderCache));

						ll_order_product_item_manny_pic.addView(item_manny);
					}
				}

			}

			TextView textView_order_totalprice = (TextView) view.findViewById(R.id.textView_order_totalprice);
			TextView textView_order_item_password = (TextView) view.findViewById(R.id.textView_order_item_password);
			TextView textView_order_item_info = (TextView) view.findViewById(R.id.textView_order_item_info);

			textView_order_number.setText(orderCache.getNumber());

			textView_order_status.setText(orderCache.getStatus_desc());

			textView_order_item_image_frombottle.setText(orderCache.getCreate_time());
			textView_order_item_image_order_time.setText(orderCache.getShipping_time());
			// The literal "unsettled" text is shown as it is; any other payment value is treated
			// as an amount and gets a yuan sign in front.
			if (orderCache.getPayment().equals("未结算")) {
				textView_order_totalprice.setText(orderCache.getPayment());
			} else {
				// 金额显示
				textView_order_totalprice.setText("¥" + orderCache.getPayment());
			}

			// The codes are filled in even when the block ends up hidden below.
			tv_lock_code.setText(orderCache.getPassword());
			tv_cabinet_code.setText(orderCache.getBox_info());

			// Business type 1 labels the time as pickup time, and any other type labels it as
			// receipt time.
			if (orderCache.getOrderBusinessType() == 1) {
				textView_time_title.setText("取货时间：");
			} else {
				textView_time_title.setText("收货时间：");
			}

			// The lock-code block is visible only when both the box info and the password are
			// non-null and non-empty.
			if (orderCache.getBox_info() != null && !orderCache.getBox_info().equals("")
					&& orderCache.getPassword() != null && !orderCache.getPassword().equals("")) {
				ll_lock_code.setVisibility(View.VISIBLE);
			} else {
				ll_lock_code.setVisibility(View.GONE);
			}

			// This check runs after the one above, so status 100 hides the block even when both
			// codes are present.
			if (orderCache.getStatus() == 100) {
				ll_lock_code.setVisibility(View.GONE);
			}

			// Tapping anywhere on the card goes to this listener, which is built with the order.
			view.setOnClickListener(new OrderItemClickListener(this, orderCache));

			msListViewItem = new MSListViewItem(position, mActivity, view, null);

		} else if (item instanceof String) {
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			// Unlike the other lists, the empty row keeps the layout's own text and sets none
			// here.
			View view = inflater.inflate(R.layout.widget_list_item_empty_user_message, null);

			msListViewItem = new MSListViewItem(position, mActivity, view, null);
		} else {
			// 否则显示底部 查看更多
			msListViewItem = new MSListViewItem(position, mActivity, R.layout.widget_list_item_clickable,
					moreClickListener);
			// The footer is built from a layout id with moreClickListener attached, and its title
			// parameter reads "view more…".
			MSListViewParam textView_itemTitle = new MSListViewParam(R.id.textView_itemTitle, "查看更多…",
					Boolean.valueOf(true));
			msListViewItem.add(textView_itemTitle);
		}
		return msListViewItem;
	}

	@Override
	public void asyncData() {
		// Action types 1 and 2 clear the keyword and restart at page 1, type 3 advances page, and
		// any other value leaves both unchanged.
		switch (super.actionType) {
		case 1:
			keyword = "";
			page = 1;
			break;

		case 2:
			keyword = "";
			page = 1;
			break;

		case 3:
			page++;
			break;
		}

		String token = this.app.getToken();
		// The request sends pageSize from refresh as its count and carries no page number.
		if ("".equals(keyword)) {
			new Api(callBack, mActivity, shouldDisplayProgress).GetUserOrderListAndroid(token, orderStatus, pageSize, "");
		} else {
			new Api(callBack, mActivity, shouldDisplayProgress).GetUserOrderListAndroid(token, orderStatus, pageSize,
					keyword);
		}

	}
}
