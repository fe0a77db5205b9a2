/*
 * Shows the goods of an order being submitted as a one-page list built from an in-memory list
 * rather than a network call. refresh stores the caller's list in items and starts a list refresh.
 * For action type 2, asyncData copies items into the data list, and matchListItem then inflates
 * one row per entry, handling two goods types that share the same row layout. items is read both
 * when loading and when deciding which row is last, so refresh must run before any row is built.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.order.OrderMySubmitGoogListActivity;
import com.quarefen.tastyfood.type.UserCartGoods;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.RoundTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;

public class OrderGoodSListView extends MSListView {

	private final String tag = "OrderGoodSListView";
	
	/**
	 * Screen metrics are read once in the constructor; their density converts the promotion tag
	 * height from dp to pixels.
	 */
	DisplayMetrics metrics;
	 /**
	  * Goods passed to refresh, which may mix UserCartGoods and UserCartProGoods; any other type
	  * gets a null item from matchListItem.
	  */
	 ArrayList<Object> items;
	private MainApplication app;
	/**
	 * asyncData updates this counter for each action type, but loading never reads it.
	 */
	private int page = 1;
	
	public OrderGoodSListView(PullToRefreshListView listview,
			OrderMySubmitGoogListActivity activity) {
		super(listview, activity);

		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
    	app = activity.mApp;
	}
	
	public void refresh(ArrayList<Object> itmes) {
		this.items = itmes;
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// Assigned before the base ensureUi runs, so that setup already sees a per-page count
		// large enough to treat the whole goods list as one page.
		mPerpage = 10000;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object dataObject, int index) {
		MSListViewItem item;

		if (dataObject instanceof UserCartGoods) {
            UserCartGoods data = (UserCartGoods) dataObject;
            View vi = ((LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_order_submit_good, null);
            
            ImageView goodImage = (ImageView) vi.findViewById(R.id.iv_good_image);
            TextView nameText = (TextView)vi.findViewById(R.id.tv_commodity_name);
            TextView priceText = (TextView) vi.findViewById(R.id.tv_commodity_price);
            TextView countText = (TextView) vi.findViewById(R.id.tv_order_submit_commodity_count);
            TextView sxPriceText = (TextView) vi.findViewById(R.id.tv_commodity_asking_price);// 标准商品单价
            View line = vi.findViewById(R.id.divider);// 下划线
            // Only the last row loses its divider; with 3 goods, index 2 is the last one.
            if (index == items.size() - 1) {
				line.setVisibility(View.GONE);
			}
            
            //设置图片
            AsyncImageUtils.setImagePicasso(mActivity, goodImage, data.getImage(),
            		R.drawable.icon_default);
            
			// 设置商品名称
			nameText.setText(data.getName());
			// getIs_standard must be non-null. Standard goods ("T") keep the plain name and hide
			// the reference price with INVISIBLE, which keeps its space. Other goods get an
			// approximate weight appended, e.g. name "Apple" and weight "500g" give "Apple
			// 约500g".
			if (data.getIs_standard().equals("T")) {
				nameText.setText(data.getName());
				sxPriceText.setVisibility(View.INVISIBLE);
			} else {
				nameText.setText(data.getName() + "  约"
						+ data.getWeight());
			}
			
			//设置单价
			priceText.setText("¥" + data.getPrice() + "/"
					+ data.getPriceUnit());
			// The text is set even when the view was hidden above, so standard goods carry it but
			// do not show it.
			sxPriceText.setText("单价：¥" + data.getSx_price() + "/"
					+ data.getSx_price_unit());
			// The quantity is prefixed with "x", e.g. 3 shows as "x3".
			countText.setText("x" + data.getQuantity());
			
        	item = new MSListViewItem(index, mActivity, vi, null);
		} else if (dataObject instanceof UserCartProGoods) {
            
			// Same row setup as the plain goods branch, plus one promotion tag added to
			// layout_promotion.
			UserCartProGoods data = (UserCartProGoods) dataObject;
            View vi = ((LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_order_submit_good, null);
            
            ImageView goodImage = (ImageView) vi.findViewById(R.id.iv_good_image);
            TextView nameText = (TextView)vi.findViewById(R.id.tv_commodity_name);
            TextView priceText = (TextView) vi.findViewById(R.id.tv_commodity_price);
            TextView countText = (TextView) vi.findViewById(R.id.tv_order_submit_commodity_count);
            TextView sxPriceText = (TextView) vi.findViewById(R.id.tv_commodity_asking_price);// 标准商品单价
            View line = vi.findViewById(R.id.divider);// 下划线
            if (index == items.size() - 1) {
				line.setVisibility(View.GONE);
			} 
            
          //设置图片
            AsyncImageUtils.setImagePicasso(mActivity, goodImage, data.getImage(),
            		R.drawable.icon_default);
            
			// 设置商品名称
			nameText.setText(data.getName());
			if (data.getIs_standard().equals("T")) {
				nameText.setText(data.getName());
				sxPriceText.setVisibility(View.INVISIBLE);
			} else {
				nameText.setText(data.getName() + "  约"
						+ data.getWeight());
			}
			// 设置单价
			priceText.setText("¥" + data.getPrice() + "/"
					+ data.getPriceUnit());
			sxPriceText.setText("单价：¥" + data.getSx_price() + "/"
					+ data.getSx_price_unit());
			countText.setText("x" + data.getQuantity());
			
			// 设置标签
			LinearLayout layout = (LinearLayout) vi
					.findViewById(R.id.layout_promotion);

			int defaultColor = R.color.app_text_orange;// 默认橙色
			// Uses the data's colour string. Any exception from parsing it, such as a malformed
			// value, keeps the orange resource value instead.
			try {
				defaultColor = Color.parseColor(data.getColor());
			} catch (Exception e) {
				defaultColor = R.color.app_text_orange;
			}
			RoundTextView roundTextView = new RoundTextView(mActivity, defaultColor);
			
			// The height is 20dp converted with the screen density, e.g. density 2.0 gives 40
			// pixels. The padding set below is in raw pixels.
			roundTextView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					(int) (20 * metrics.density)));
			roundTextView.setTextSize(12);
			roundTextView.setTextColor(mActivity.getResources().getColorStateList(
							R.color.app_text_white));// 圆角字体颜色
			
			roundTextView.setPadding(10, 0, 10, 0);

			roundTextView.setGravity(Gravity.CENTER);

			// getActivityTypeName must be non-null. The type "满赠" is shown as "赠品"; every other
			// type name is shown unchanged.
			if (!data.getActivityTypeName().equals("满赠")) {
				roundTextView.setText(data.getActivityTypeName());

			} else {
				roundTextView.setText("赠品");
			}
			// Each call inflates a fresh view, so each row gets exactly one tag.
			layout.addView(roundTextView);

            
        	item = new MSListViewItem(index, mActivity, vi, null);
		} else {
			// Any other data type yields no item.
			item = null;
		}

		return item;
	}

	@Override
	public void asyncData() {

        // This step only adjusts the page counter: types 1 and 2 reset it to 1, type 3 advances
        // it, and other types leave it unchanged.
        switch (actionType) {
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
        // Only type 2 loads data, clearing the item views and the data list and then refilling the
        // data list from items. Other types finish without touching the list.
        switch (actionType) {
            case 2:
                // 不请求网络，直接显示传入的商品列表
                mLVIsList.clear();
                mDataList.clear();
                mDataList.addAll(items);
                refreshListViewFinish();
                break;
        }
        // Resetting to 0 makes a later call with no new action type do nothing.
        actionType = 0;
	}

}
