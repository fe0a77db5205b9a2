/*
 * Lists the products of one order for return or exchange, each with a button that either applies
 * or opens the existing request. refresh must run first, because it stores the order id and number
 * that asyncData sends to the return/exchange endpoint before it starts the base class's load. The
 * reply goes to callBack. matchListItem renders each OrderDetialNewGoodChange as a product row
 * with price, spec and image, and renders a String entry as the "no products can be returned or
 * exchanged" row. ensureUi sets the per-page count to 10000 before the base setup runs.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderDetialNewGoodChange;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import unnamed.ApplyReturnClickListener;
import unnamed.ChangeGoodsCallBack;
import unnamed.ViewRequestClickListener;

public class UserOrderChangeOrReturnGoodsListView extends MSListView {
	/**
	 * The activity must be an FLActivity or the cast throws ClassCastException.
	 */
	public UserOrderChangeOrReturnGoodsListView(PullToRefreshListView pullListView, Activity activity) {
		super(pullListView, activity);

		app = ((FLActivity) activity).mApp;
	}

	private final String logTag = "UserOrderChangeOrReturnGoodsListView";

	private MainApplication app;

	private int page = 1;

	CallBack callBack = new ChangeGoodsCallBack(this);

	/**
	 * Set only by refresh and read by asyncData, so before the first refresh it is null and
	 * orderId is 0.
	 */
	public String orderNumber;

	int orderId;

	public void refresh(int orderID, String orderNumber) {
		orderId = orderID;

		this.orderNumber = orderNumber;

		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// Assigned before super.ensureUi so the base setup already sees the large page size.
		mPerpage = 10000;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		// Starts as null, so an item that is neither a product nor a String makes the method
		// return null.
		MSListViewItem msListViewItem = null;

		if (item instanceof OrderDetialNewGoodChange) {
			// 如果是订单商品
			OrderDetialNewGoodChange orderItemCacheModel = (OrderDetialNewGoodChange) item;
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.view_user_order_return_goods_item, null);

			ImageView imageView_user_product_good_image = (ImageView) view
					.findViewById(R.id.imageView_user_product_good_image);
			TextView textView_user_product_good_name = (TextView) view
					.findViewById(R.id.textView_user_product_good_name);
			TextView textView_apply_order = (TextView) view.findViewById(R.id.textView_apply_order);

			View viewDiv = view.findViewById(R.id.view_divider);

			// The divider is hidden on the last row, measured against mDataList; with 3 entries,
			// only the row at position 2 loses it.
			if (position == mDataList.size() - 1) {
				viewDiv.setVisibility(View.GONE);
			}
			TextView textView_product_price = (TextView) view.findViewById(R.id.textView_product_price);

			TextView textView_user_product_good_spec = (TextView) view
					.findViewById(R.id.textView_user_product_good_spec);

			LinearLayout ll_spec = (LinearLayout) view.findViewById(R.id.ll_spec);
			// Standard items hide the spec block and others show it, but the weight text is filled
			// in either case.
			if (orderItemCacheModel.isStandard()) {
				textView_user_product_good_spec.setText(orderItemCacheModel.getSospvWeight());
				ll_spec.setVisibility(View.GONE);
			} else {
				ll_spec.setVisibility(View.VISIBLE);
				textView_user_product_good_spec.setText(orderItemCacheModel.getSospvWeight());
			}
			// The price gets a yuan sign in front of the value formatted by
			// MsStringUtils.formatDouble.
			textView_product_price.setText("¥" + MsStringUtils.formatDouble(orderItemCacheModel.getSospvPrice()));

			// The image is loaded only for a non-null, non-empty URL; otherwise the layout's own
			// image stays.
			if (orderItemCacheModel.getImage() != null && !orderItemCacheModel.getImage().equals("")) {
				AsyncImageUtils.setImagePicasso(mActivity, imageView_user_product_good_image,
						orderItemCacheModel.getImage(), R.drawable.default_product);
			}

			textView_user_product_good_name.setText(orderItemCacheModel.getProductName());
			// When both the exchange id and the return id are 0, the button keeps the layout's
			// label and opens the apply flow; otherwise it reads "view request" and opens the
			// existing one.
			if (orderItemCacheModel.getChangGoodsId() == 0 && orderItemCacheModel.getReturnGoodsId() == 0) {
				textView_apply_order.setOnClickListener(new ApplyReturnClickListener(this, orderItemCacheModel));
			} else {
				textView_apply_order.setText("查看申请");
				textView_apply_order.setOnClickListener(new ViewRequestClickListener(this, orderItemCacheModel));
			}

			msListViewItem = new MSListViewItem(position, mActivity, view, null);

		} else if (item instanceof String) {
			// 如果是字符串，就是空列表的提示
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.widget_list_item_empty_user_message, null);

			TextView widget_list_item_empty_text = (TextView) view.findViewById(R.id.textView_user_product_good_name);
			// The text reads "no products can be returned or exchanged".
			widget_list_item_empty_text.setText("没有商品可以退换货");

			msListViewItem = new MSListViewItem(position, mActivity, view, null);
		}

		return msListViewItem;
	}

	@Override
	public void asyncData() {
		switch (super.actionType) {
		case 1:
			page = 1;
			break;

		case 2:
			page = 1;
			break;

		case 3:
			page++;
			break;
		}

		// The request carries only the order number and id, so every action type fetches the same
		// data whatever the page counter holds.
		new Api(callBack, mActivity, shouldDisplayProgress).GetRetrunChangeGoodsV2(orderNumber, orderId);
	}

}
