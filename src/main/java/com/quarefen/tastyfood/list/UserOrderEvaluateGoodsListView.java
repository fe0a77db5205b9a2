/*
 * Shows an order's products for review without calling the server: refresh stores a list given by
 * the caller, and asyncData copies it into the base class's data. The copy happens only for action
 * type 2, which clears both base-class lists, adds the stored goods (or a single "empty" String
 * when there are none) and calls refreshListViewFinish. Every asyncData call then resets
 * actionType to 0. matchListItem renders each OrderDetialNewGood as a product row whose button
 * depends on getExsitReflex, and renders a String entry as the "no products to review" row.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.OrderDetialNewGood;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;

import unnamed.EvaluateClickListener;
import unnamed.ViewCommentClickListener;

public class UserOrderEvaluateGoodsListView extends MSListView {
	public UserOrderEvaluateGoodsListView(PullToRefreshListView pullListView, Activity activity) {
		super(pullListView, activity);

		// The activity must be an FLActivity or the cast throws ClassCastException.
		app = ((FLActivity) activity).mApp;
	}

	private final String logTag = "UserOrderEvaluateGoodsListView";

	private MainApplication app;

	private int page = 1;

	ArrayList<OrderDetialNewGood> goods;

	/**
	 * The list is kept by reference, so items the caller adds later appear the next time asyncData
	 * copies it.
	 */
	public void refresh(ArrayList<OrderDetialNewGood> goods1) {

		goods = goods1;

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

		MSListViewItem msListViewItem = null;

		if (item instanceof OrderDetialNewGood) {
			// 如果是订单商品
			OrderDetialNewGood orderItemCacheModel = (OrderDetialNewGood) item;
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.view_user_order_evluate_goods_item, null);

			ImageView imageView_user_product_good_image = (ImageView) view
					.findViewById(R.id.imageView_user_product_good_image);
			TextView textView_user_product_good_name = (TextView) view
					.findViewById(R.id.textView_user_product_good_name);
			TextView textView_apply_order = (TextView) view.findViewById(R.id.textView_apply_order);

			View viewDiv = view.findViewById(R.id.view_divider);

			// The last-row check uses goods rather than mDataList, so goods must be set before
			// rows are built; for 2 goods, the row at position 1 hides its divider.
			if (position == goods.size() - 1) {
				viewDiv.setVisibility(View.GONE);
			}
			TextView textView_user_product_good_spec = (TextView) view
					.findViewById(R.id.textView_user_product_good_desc);

			// The description line is always hidden in this list.
			textView_user_product_good_spec.setVisibility(View.GONE);

			AsyncImageUtils.setImagePicasso(mActivity, imageView_user_product_good_image, orderItemCacheModel.getImage(),
					R.drawable.default_product);

			textView_user_product_good_name.setText(orderItemCacheModel.getName());
			// Value 1 keeps the layout's label and opens the evaluate flow, 2 shows "view
			// comments" with its own listener, and any other value shows "cannot comment" with no
			// listener attached.
			if (orderItemCacheModel.getExsitReflex() == 1) {
				textView_apply_order.setOnClickListener(new EvaluateClickListener(this, orderItemCacheModel));
			} else if (orderItemCacheModel.getExsitReflex() == 2) {
				textView_apply_order.setText("查看评论");
				textView_apply_order.setOnClickListener(new ViewCommentClickListener(this, orderItemCacheModel));
			} else {
				textView_apply_order.setText("不可评论");
			}
			msListViewItem = new MSListViewItem(position, mActivity, view, null);

		} else if (item instanceof String) {
			// 如果是字符串，就是空列表的提示
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.widget_list_item_empty_user_message, null);

			TextView widget_list_item_empty_text = (TextView) view.findViewById(R.id.textView_user_product_good_name);
			widget_list_item_empty_text.setText("没有商品可以评论");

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
		// Only action type 2 refills the data; types 1 and 3 change only the page counter here.
		switch (super.actionType) {
		case 2:

			// Both base lists are emptied first so a repeated refresh does not stack old rows on
			// new ones.
			mLVIsList.clear();
			mDataList.clear();
			// goods must have been set by refresh, because addAll with a null collection throws
			// NullPointerException.
			mDataList.addAll(goods);
			// An empty goods list becomes a single "empty" entry, which matchListItem renders as
			// one placeholder row.
			if (mDataList.size() == 0) {
				mDataList.add("empty");
			}
			refreshListViewFinish();

			break;
		}
		// actionType goes back to 0 after every call, so a later call made without a new type
		// skips both switches.
		super.actionType = 0;
	}
}
