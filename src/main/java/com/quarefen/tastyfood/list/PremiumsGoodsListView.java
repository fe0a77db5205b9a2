/*
 * Lists the goods of one gift activity in a pull-to-refresh list, with a check mark and a tag on
 * each row, and reports selection totals and ids to its activity. refresh stores the activity id,
 * goods, total, title, status and color, then starts the base refresh. asyncData asks the Api for
 * the activity result, and the answer goes to a callback bound to this view. setDate copies
 * displayGoods into the base data list and adds an "empty" marker when there is nothing to show.
 * Rows read their check state from displayGoods by position, so the two lists have to stay
 * aligned. The static accessors give code holding this view access to the private goods lists and
 * the total.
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
import com.quarefen.tastyfood.goods.PremiumsGoodsListAvtivity;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.RoundTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;

import unnamed.PremiumsGoodsCallBack;
import unnamed.PremiumsGoodsCheckListener;

public class PremiumsGoodsListView extends MSListView {
	private final String logTag = "PromotionGoodsListView";

	PremiumsGoodsListAvtivity activity;
	private MainApplication app;
	/**
	 * goodsList holds what refresh was given. displayGoods holds what the rows and the selection
	 * methods read, and it is only assigned through setDisplayGoods.
	 */
	private ArrayList<UserCartProGoods> goodsList;
	private ArrayList<UserCartProGoods> displayGoods;

	private int pageNo = 1; // the page freshed;

	private int activityId = 0;// 赠品活动ID

	public String title;
	public CustomSelectorDialog selectorDialog;

	private int totalCount = 0;
	
	/**
	 * status "3" disables the check button on every row. color is parsed as the tag color on each
	 * row that is not given out.
	 */
	String status;
	String color;

	public PremiumsGoodsListView(PullToRefreshListView lv,
			PremiumsGoodsListAvtivity activity) {
		super(lv, activity);
		app = activity.mApp;
		this.activity = activity;
		// Filled once from the default display and used to scale the tag height on every row.
		metrics = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		selectorDialog = new CustomSelectorDialog(this.activity);
		shouldDisplayProgress = true;
	}

	/**
	 * status must be non-null before any goods row is built, because matchListItem calls
	 * status.equals on it.
	 */
	public void refresh(int activityId, ArrayList<UserCartProGoods> goodsList,
			int totalCount, String title,String status, String color) {
		this.activityId = activityId;
		this.title = title;
		this.goodsList = goodsList;
		this.totalCount = totalCount;
		this.status = status;
		this.color = color;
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
			// Items flagged inQuan hide the store header, and all other items show it.
			if(userCartProGoods.isInQuan()){
				store_title.setVisibility(View.GONE);
			}else{
				store_title.setVisibility(View.VISIBLE);
			}
			ImageView imgView = (ImageView) rowView
					.findViewById(R.id.shopcart_pro_img);
			ImageView checked_btn = (ImageView) rowView
					.findViewById(R.id.shopcart_pro_checked);
			
			// With status "3" no listener is attached, so the button is inert. Otherwise the
			// listener gets the row position and uses it to find the item again.
			if(status.equals("3")){
				checked_btn.setEnabled(false);
			}else{
				checked_btn.setOnClickListener(new PremiumsGoodsCheckListener(this, position));
			}
			

			// The state is read from displayGoods at this position, not from data. These match
			// only while mDataList holds displayGoods in the same order, as setDate builds it.
			if (displayGoods.get(position).isChecked()) {
				checked_btn.setImageResource(R.drawable.checked);
			} else {
				checked_btn.setImageResource(R.drawable.nochecked);
			}
			
			// canBuy 0 replaces the image that was just chosen, whether or not the item is
			// checked.
			if (displayGoods.get(position).getCanBuy() == 0) {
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
			
			// The regular price is shown struck through, and the discount price further down is
			// shown plain.
			price.setText("¥" + userCartProGoods.getPrice() + "/"
					+ userCartProGoods.getPriceUnit());
			price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			
			// Non-standard goods, those whose Is_standard is not "T", also show a struck-through
			// sx price in parentheses.
			if (!userCartProGoods.getIs_standard().equals("T")) {
				sx_price.setText("(¥" + userCartProGoods.getSx_price() + "/"
						+ userCartProGoods.getSx_price_unit() + ")");
				sx_price.getPaint().setFlags(sx_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}
			
			RoundTextView text;
			LinearLayout pro_fav = (LinearLayout) rowView
					.findViewById(R.id.shopcart_pro_fav);
			// A tips value equal to that exact text gets a gray given-out tag. Any other tips
			// value gets a free tag in the activity color.
			if (displayGoods.get(position).getTips().equals("商品已领完")) {
				text = new RoundTextView(this.activity, R.color.gray);
				text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (20 * metrics.density)));
				text.setTextSize(12);
				text.setPadding(10, 0, 10, 0);
				text.setTextColor(activity.getResources().getColorStateList(
						R.color.white));
				text.setGravity(Gravity.CENTER);
				text.setText("已赠完");
				pro_fav.addView(text);
			} else {
				// When this.color is null or not in a form Color.parseColor accepts, the exception
				// is swallowed and the R.color.red id is passed on as it is.
				int color = R.color.red;
				try {
					color = Color.parseColor(this.color);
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
				text.setText("免费");
				pro_fav.addView(text);
			}
			userCartProGoods.getImage();
			// The image loads asynchronously, and no_pic is shown until it arrives or when it
			// fails.
			AsyncImageUtils.setImagePicasso(activity, imgView, userCartProGoods.getImage(), R.drawable.no_pic);
			pro_name.setText(userCartProGoods.getName());
			// For non-standard goods the name is overwritten and gets the approximate weight
			// appended.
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
		// Requests the result for activityId, passing shouldDisplayProgress to the Api. The reply
		// goes to callBack.
		new Api(callBack, mActivity, shouldDisplayProgress)
				.GetPromotionActivityDiscountResult(activityId, 120);
	}

	CallBack callBack = new PremiumsGoodsCallBack(this);

	/**
	 * Clears both base lists and rebuilds the rows from displayGoods. A null displayGoods counts
	 * as empty.
	 */
	public void setDate() {
		mDataList.clear();
		mLVIsList.clear();
		if (displayGoods != null) {
			mDataList.addAll(displayGoods);
		}

		if (mDataList.size() == 0) {
			// This String marker is not a UserCartProGoods, so matchListItem renders it as the
			// no-goods row without indexing displayGoods.
			mDataList.add("empty");
		}
		// The activity is refreshed first, then refreshListViewFinish ends the refresh cycle.
		upDateActivity();
		refreshListViewFinish();
	}

	public void upDateActivity() {
		activity.setdataDisplay();
	}

	/**
	 * Counts the checked items in displayGoods, and returns 0 when the list is null.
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
	 * Gives the size of displayGoods by counting it, and 0 when it is null.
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
	 * Joins the variant ids of the checked items with commas, in list order. For example, checked
	 * ids 12 and 7 give "12,7", and no checked items give "".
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
	
	public static ArrayList getGoodsList(PremiumsGoodsListView o) {
		return o.goodsList;
	}

	public static void setDisplayGoods(PremiumsGoodsListView o,
			ArrayList arrayList) {
		o.displayGoods = arrayList;
	}

	public static ArrayList getDisplayGoods(PremiumsGoodsListView o) {
		return o.displayGoods;
	}

	public static int getTotalCount(PremiumsGoodsListView o) {
		return o.totalCount;
	}

	DisplayMetrics metrics;
}
