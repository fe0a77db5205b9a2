/*
 * Adapter that shows each good of an order detail as one row: an optional promotion tag, name,
 * count, frozen and settled amounts, and estimated and weighed weights. getView builds a new row
 * for every position. It sets text colours by whether the good has been settled or weighed, and
 * hides both weight sections when either weight is "0.00g". Screen metrics are read once in the
 * constructor and used to convert tag padding from dp to pixels.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.OrderDetialNewGood;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.RoundTextView;

import java.util.List;

import unnamed.GoodImageClickListener;

public class OrderViewGoodAdapter extends BaseAdapter {

	private Context context;
	private List<OrderDetialNewGood> goods;
	DisplayMetrics metrics;

	/**
	 * Gives code outside the adapter access to its context.
	 */
	public static Context getContext(OrderViewGoodAdapter adapter) {
		return adapter.context;
	}

	/**
	 * The constructor reads display metrics through the activity's window manager, so it must run
	 * with a live Activity.
	 */
	public OrderViewGoodAdapter(Activity context, List<OrderDetialNewGood> goods) {
		this.context = context;
		this.goods = goods;
		metrics = new DisplayMetrics();
		((Activity) this.context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics); // 获取手机分辨率
	}

	@Override
	public int getCount() {
		// A null goods list counts as empty instead of failing.
		if (goods == null) {
			return 0;
		} else {
			return goods.size();
		}
	}

	@Override
	public Object getItem(int position) {
		// position must lie within goods.
		return this.goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final OrderDetialNewGood good = goods.get(position);
		// convertView is ignored, so every call inflates and fills a fresh row, and the promotion
		// tag added below appears only once per row.
		View couponView = LayoutInflater.from(context).inflate(
				R.layout.item_order_view_detail_good, null);
		// 设置标签

		LinearLayout promotionLayout = (LinearLayout) couponView
				.findViewById(R.id.promotionLayout);
		
		// Only ptype 3, 7 and 8 get a promotion tag; other types leave promotionLayout empty.
		if (good.getPtype() == 3 || good.getPtype() == 8
				|| good.getPtype() == 7) {
			int defaultColor = R.color.app_text_orange;// 默认橙色
			
			// Any exception from parsing the good's colour string keeps the orange resource value.
			try {
				defaultColor = Color.parseColor(good.getColor());
			} catch (Exception e) {
				defaultColor = R.color.app_text_orange;
			}
			RoundTextView roundTextView = new RoundTextView(context, defaultColor);
			roundTextView.setText(good.getPromotion());
			roundTextView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// Padding is 6dp horizontally and 3dp vertically, converted to pixels; e.g. density
			// 3.0 gives 18 and 9.
			roundTextView.setPadding(
					(int) (6 * metrics.density),
					(int) (3 * metrics.density),
					(int) (6 * metrics.density),
					(int) (3 * metrics.density));
			roundTextView.setTextSize(12);
			roundTextView.setTextColor(context.getResources().getColorStateList(
					R.color.app_text_white));
			roundTextView.setGravity(Gravity.CENTER);
			promotionLayout.addView(roundTextView);
		}
		

		ImageView image = (ImageView) couponView
				.findViewById(R.id.iv_order_detial_good_image);
		// Each row's image gets its own listener bound to this row's good.
		image.setOnClickListener(new GoodImageClickListener(this,good));
		TextView name = (TextView) couponView
				.findViewById(R.id.tv_order_detial_good_name);
		TextView count = (TextView) couponView
				.findViewById(R.id.tv_order_detial_count);
		TextView tv_order_detial_freeze = (TextView) couponView
				.findViewById(R.id.tv_order_detial_freeze);

		
		
		TextView tv_order_detial_estimating_weight = (TextView) couponView
				.findViewById(R.id.tv_order_detial_estimating_weight);
		LinearLayout layout_estimating = (LinearLayout) couponView
				.findViewById(R.id.layout_estimating);
		
		
		
		TextView tv_order_detial_settlement = (TextView) couponView
				.findViewById(R.id.tv_order_detial_settlement);
		TextView tv_order_detial_weighing_weight = (TextView) couponView
				.findViewById(R.id.tv_order_detial_weighing_weight);

	
		
		TextView tv_order_detial_tile = (TextView) couponView
				.findViewById(R.id.tv_order_detial_tile);
		TextView tv_order_detial_estimating = (TextView) couponView
				.findViewById(R.id.tv_order_detial_estimating);
		TextView tv_order_detial_weighing = (TextView) couponView
				.findViewById(R.id.tv_order_detial_weighing);
        LinearLayout layout_weighing = (LinearLayout) couponView
				.findViewById(R.id.layout_weighing);
        
        // A weight of exactly "0.00g" in either field hides both weight sections.
        // getEstimating_weight and getWeighing_weight must be non-null.
        if(good.getEstimating_weight().equals("0.00g")){
        	layout_weighing.setVisibility(View.GONE);
        	layout_estimating.setVisibility(View.GONE);
        }
        
        if(good.getWeighing_weight().equals("0.00g")){
        	layout_weighing.setVisibility(View.GONE);
        	layout_estimating.setVisibility(View.GONE);
        }

		name.setText(good.getName());
		count.setText("x " + good.getCount());

		tv_order_detial_freeze.setText("¥" + good.getFreeze());


		
		
		tv_order_detial_estimating_weight.setText(good.getEstimating_weight());
		
		
		// Any settlement text other than "未结算" counts as settled: the amount is shown with ¥, the
		// frozen amount turns grey and the settlement turns black. Unsettled goods show "-".
		if (!good.getSettlement().equals("未结算")) {
			tv_order_detial_settlement.setText("¥" + good.getSettlement());
			tv_order_detial_freeze.setTextColor(context.getResources().getColor(
					R.color.app_text_gray));
			tv_order_detial_settlement.setTextColor(context.getResources()
					.getColor(R.color.app_text_black));
			tv_order_detial_estimating.setTextColor(context.getResources()
					.getColor(R.color.app_text_12_gray));
		} else {
			tv_order_detial_settlement.setText("-");
		}
		// Any weighing text other than "未称重" counts as weighed: the measured weight replaces "-",
		// and the estimate and its labels turn grey.
		if (!good.getWeighing_weight().equals("未称重")) {
			tv_order_detial_weighing_weight.setText(good.getWeighing_weight());
			tv_order_detial_weighing_weight.setTextColor(context.getResources()
					.getColor(2131427371));
			tv_order_detial_estimating_weight.setTextColor(context
					.getResources().getColor(R.color.app_text_gray));
			tv_order_detial_tile.setTextColor(context.getResources().getColor(
					R.color.app_text_gray));
			tv_order_detial_weighing.setTextColor(context.getResources()
					.getColor(R.color.app_text_12_gray));
		} else {
			tv_order_detial_weighing_weight.setText("-");
		}

		// No load happens when the image URL is null or empty, so the layout's own image stays.
		if (!(good.getImage() == null) && !good.getImage().equals("")) {
			AsyncImageUtils.setImagePicasso(context,image, good.getImage(), R.drawable.icon_default);

		}
		return couponView;
	}

}
