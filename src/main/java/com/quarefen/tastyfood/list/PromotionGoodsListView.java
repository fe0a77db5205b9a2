/*
 * Lists the goods of one promotion activity in a pull-to-refresh list, with a check button and a
 * price tag on each row, and reports selection totals and ids to its activity. refresh stores the
 * activity id, goods, total and title, then starts the base refresh. asyncData asks the Api for
 * the activity result, and a callback bound to this view receives it. setDate rebuilds the base
 * data list from displayGoods, adding an "empty" marker when nothing is there, then updates the
 * activity. Each row's tag color and label come from the item itself.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.PromotionGoodsListAvtivity;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.RoundTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;

import unnamed.PromotionGoodsCallBack;
import unnamed.PromotionGoodsCheckListener;

public class PromotionGoodsListView extends MSListView {
	private final String logTag = "PromotionGoodsListView";

	PromotionGoodsListAvtivity activity;
	private MainApplication app;
	private ArrayList<UserCartProGoods> goodsList;
	/**
	 * displayGoods drives the rows and the selection methods and is only assigned through
	 * setDisplayGoods. goodsList keeps what refresh received.
	 */
	private ArrayList<UserCartProGoods> displayGoods;

	private int pageNo = 1; // the page freshed;

	private int activityId = 0;

	public String title;
	public CustomSelectorDialog selectorDialog;

	private int totalCount = 0;

	public PromotionGoodsListView(PullToRefreshListView lv,
			PromotionGoodsListAvtivity activity) {
		super(lv, activity);
		app = activity.mApp;
		this.activity = activity;
		// Read once from the default display, so every tag can be 20 density-scaled units tall.
		metrics = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		selectorDialog = new CustomSelectorDialog(this.activity);
		shouldDisplayProgress = true;
	}

	public void refresh(int activityId, ArrayList<UserCartProGoods> goodsList,
			int totalCount, String title) {
		this.activityId = activityId;
		this.title = title;
		this.goodsList = goodsList;
		this.totalCount = totalCount;
		refreshListViewStart();
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		MSListViewItem item;
		if (data instanceof UserCartProGoods) {
			final UserCartProGoods userCartProGoods = (UserCartProGoods) data;
			LayoutInflater inflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.list_shopcart_goods_list,
					null);
			
			LinearLayout store_title=(LinearLayout) rowView.findViewById(R.id.list_shopcart_goods_store_title);
			// Items flagged inQuan hide the store header row.
			if(userCartProGoods.isInQuan()){
				store_title.setVisibility(View.GONE);
			}else{
				store_title.setVisibility(View.VISIBLE);
			}
			ImageView imgView = (ImageView) rowView
					.findViewById(R.id.shopcart_pro_img);
			ImageView checked_btn = (ImageView) rowView
					.findViewById(R.id.shopcart_pro_checked);
			
			// Every row gets a check listener holding its position, and no status check limits it.
			checked_btn.setOnClickListener(new PromotionGoodsCheckListener(this, position));

			// The check state comes from displayGoods at this position, which lines up with data
			// only while mDataList mirrors displayGoods.
			if (displayGoods.get(position).isChecked()) {
				checked_btn.setImageResource(R.drawable.checked);
			} else {
				checked_btn.setImageResource(R.drawable.nochecked);
			}
			// The cannot-check image replaces the unchecked image only. A checked item keeps its
			// checked image even when canBuy is 0.
			if (displayGoods.get(position).getCanBuy() == 0&&!displayGoods.get(position).isChecked()) {
				checked_btn.setImageResource(R.drawable.checked_cannot);
			}
			
			TextView pro_name = (TextView) rowView
					.findViewById(R.id.shopcart_pro_name);
			TextView quantity = (TextView) rowView
					.findViewById(R.id.shopcart_pro_quantity);
			TextView discount_price = (TextView) rowView
					.findViewById(R.id.shopcart_pro_discount_price);
			TextView price = (TextView) rowView
					.findViewById(R.id.shopcart_pro_price);
			TextView sx_price = (TextView) rowView
					.findViewById(R.id.shopcart_pro_sx_price);
			
			price.setText("¥" + userCartProGoods.getPrice() + "/"
					+ userCartProGoods.getPriceUnit());
			// The original price is drawn struck through next to the plain discount price.
			price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			
			// For items whose Is_standard is not "T", a struck-through sx price in parentheses is
			// added and the name gets the approximate weight.
			if (!userCartProGoods.getIs_standard().equals("T")) {
				sx_price.setText("(¥" + userCartProGoods.getSx_price() + "/"
						+ userCartProGoods.getSx_price_unit() + ")");
				sx_price.getPaint().setFlags(sx_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}
			
			RoundTextView text;

			LinearLayout pro_fav = (LinearLayout) rowView
					.findViewById(R.id.shopcart_pro_fav);
			// A tips value equal to that exact text gives a gray sold-out tag. Otherwise the tag
			// shows the item's price name.
			if (displayGoods.get(position).getTips().equals("商品已领完")) {
				text = new RoundTextView(this.activity, R.color.gray);
				text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (20 * metrics.density)));
				text.setTextSize(12);
				text.setPadding(10, 0, 10, 0);
				text.setTextColor(activity.getResources().getColorStateList(
						R.color.white));
				text.setGravity(Gravity.CENTER);
				text.setText("已抢光");
				pro_fav.addView(text);
			} else {
				// The item's own color string is parsed. If it is null or not in a form
				// Color.parseColor accepts, the error is swallowed and the R.color.red id is
				// passed on unchanged.
				int color = R.color.red;
				try {
					color = Color.parseColor(userCartProGoods.getColor());
				} catch (Exception e) {

				}
				text = new RoundTextView(this.activity, color);
				text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (20 * metrics.density)));
				text.setTextSize(12);
				text.setPadding(10, 0, 10, 0);
				text.setTextColor(activity.getResources().getColorStateList(
						R.color.white));
				text.setGravity(Gravity.CENTER);
				text.setText(userCartProGoods.getPriceName());
				pro_fav.addView(text);
			}
			userCartProGoods.getImage();
			// The image loads asynchronously, with no_pic shown until it arrives.
			AsyncImageUtils.setImagePicasso(activity, imgView, userCartProGoods.getImage(), R.drawable.no_pic);
			pro_name.setText(userCartProGoods.getName());
			if (!userCartProGoods.getIs_standard().equals("T")) {
				pro_name.setText(userCartProGoods.getName() + "    约"
						+ userCartProGoods.getWeight());
			}
			discount_price.setText("¥" + userCartProGoods.getDiscountPrice()
					+ "/" + userCartProGoods.getPriceUnit());
			quantity.setText("X" + userCartProGoods.getQuantity());
			item = new MSListViewItem(position, mActivity, rowView, null);
		} else {
			LayoutInflater inflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.list_selector_big, null);

			((TextView) rowView.findViewById(R.id.selector_titel))
					.setText("没有商品");
			item = new MSListViewItem(position, mActivity, rowView, null);
		}
		return item;
	}

	@Override
	public void asyncData() {
		// Requests the result for activityId, with the reply going to callBack and
		// shouldDisplayProgress passed to the Api.
		new Api(callBack, mActivity, shouldDisplayProgress)
				.GetPromotionActivityDiscountResult(activityId, 120);
	}

	CallBack callBack = new PromotionGoodsCallBack(this);

	/**
	 * Both base lists are cleared first, so rows come only from the current displayGoods. A null
	 * list counts as empty.
	 */
	public void setDate() {
		mDataList.clear();
		mLVIsList.clear();
		if (displayGoods != null) {
			mDataList.addAll(displayGoods);
		}

		if (mDataList.size() == 0) {
			// The String marker makes matchListItem show the no-goods row, and it never reads
			// displayGoods for it.
			mDataList.add("empty");
		}
		// The activity updates its own display before the list refresh is finished.
		upDateActivity();
		refreshListViewFinish();
	}

	public void upDateActivity() {
		activity.setdataDisplay();
	}

	/**
	 * Number of checked entries, or 0 if displayGoods has not been set.
	 */
	public int getSelectdGoodsNum() {
		int total = 0;
		if (displayGoods != null) {
			for (int i = 0; i < displayGoods.size(); i++) {
				if (displayGoods.get(i).isChecked()) {
					total = total + 1;
				}
			}
		}
		return total;
	}

	/**
	 * Equal to the size of displayGoods, or 0 when it is null.
	 */
	public int getAllGoodsNum() {
		int total = 0;
		if (displayGoods != null) {
			for (int i = 0; i < displayGoods.size(); i++) {
				total = total + 1;
			}
		}
		return total;
	}

	/**
	 * Checked variant ids joined by commas in list order. For example, ids 3 and 9 checked give
	 * "3,9", and none checked gives an empty string.
	 */
	public String getAllGoodsIds() {
		String total = "";
		if (displayGoods != null && displayGoods.size() > 0) {
			for (int i = 0; i < displayGoods.size(); i++) {
				if (displayGoods.get(i).isChecked()) {
					if (total.equals("")) {
						total = displayGoods.get(i).getProductVariantId() + "";
					} else {
						total = total + ","
								+ displayGoods.get(i).getProductVariantId();
					}
				}
			}
		}
		return total;
	}
	
	public static ArrayList getGoodsList(PromotionGoodsListView o) {
		return o.goodsList;
	}

	public static void setDisplayGoods(PromotionGoodsListView o,
			ArrayList arrayList) {
		o.displayGoods = arrayList;
	}

	public static ArrayList getDisplayGoods(PromotionGoodsListView o) {
		return o.displayGoods;
	}

	public static int getTotalCount(PromotionGoodsListView o) {
		return o.totalCount;
	}

	DisplayMetrics metrics;
}
