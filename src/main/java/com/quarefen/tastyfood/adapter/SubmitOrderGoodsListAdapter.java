/*
 * Renders the goods of an order being submitted, one row per Goods item, with title, price, unit
 * price, quantity and image. The regular branch and the id -100 branch format these fields the
 * same way and differ only in the tag shown in llWarp. Regular items get a fixed-color
 * frozen-goods tag, and only when isFreeze is true. Items with id -100 always get a tag whose
 * color comes from getCacheKey and whose text comes from the activity type name.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.widget.RoundTextView;

public class SubmitOrderGoodsListAdapter extends ListBaseAdapter {
	public SubmitOrderGoodsListAdapter(Context context) {
		this.mContext = context;
	}

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_submit_order_goodlist, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// mDatas is read through a cast, so every element must be a Goods.
		Goods item = (Goods) mDatas.get(position);
		// items with id -100 are activity items and get an activity tag
		if (item.getId() != -100) {

			vh.tvTitel.setText(item.getName());
			// For "T" the title is the bare name and the unit-price line is hidden but keeps its
			// space. Otherwise the weight is appended: name Rice with weight 5kg gives "Rice
			// 约5kg". A null flag makes equals throw.
			if (item.getIs_standard().equals("T")) {
				vh.tvTitel.setText(item.getName());
				vh.tvUnitPrice.setVisibility(View.INVISIBLE);
			} else {
				vh.tvTitel.setText(item.getName() + "  约" + item.getWeight());
				vh.tvUnitPrice.setVisibility(View.VISIBLE);
			}
			// A price of 12.5 with unit kg shows as ¥12.5/kg.
			vh.tvPrice.setText("¥" + item.getPrice() + "/" + item.getPriceUnit());
			vh.tvUnitPrice.setText("单价：¥" + item.getSx_price() + "/"
					+ item.getSx_price_unit());
			vh.tvGoodCount.setText("x" + item.getQuantity());
			AppContext.setImage(vh.ivImg, item.getImage());
			// Hiding the container first clears any tag that a recycled row may still show from an
			// earlier item.
			vh.llWarp.setVisibility(View.GONE);
			if (item.isFreeze()) {
				RoundTextView textTitle = new RoundTextView(this.mContext,
						Color.parseColor("#33CCFF"));
				LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (20 * AppContext.getDisplayDensity()));
				textTitle.setLayoutParams(paramsText);
				textTitle.setTextSize(12);
				textTitle.setTextColor(mContext.getResources().getColorStateList(R.color.white));
				textTitle.setPadding(10, 0, 10, 0);
				textTitle.setGravity(Gravity.CENTER);
				textTitle.setText("冻品");
				vh.llWarp.setVisibility(View.VISIBLE);
				// Emptying the container before adding keeps one tag per row when rows are reused.
				vh.llWarp.removeAllViews();
				vh.llWarp.addView(textTitle);
			} else {
				vh.llWarp.setVisibility(View.GONE);
			}
		} else {
			vh.tvTitel.setText(item.getName());
			if (item.getIs_standard().equals("T")) {
				vh.tvTitel.setText(item.getName());
				vh.tvUnitPrice.setVisibility(View.INVISIBLE);
			} else {
				vh.tvTitel.setText(item.getName() + "  约" + item.getWeight());
				vh.tvUnitPrice.setVisibility(View.VISIBLE);
			}
			vh.tvPrice.setText("¥" + item.getPrice() + "/"
					+ item.getPriceUnit());
			vh.tvUnitPrice.setText("单价：¥" + item.getSx_price() + "/"
					+ item.getSx_price_unit());
			vh.tvGoodCount.setText("x" + item.getQuantity());
			AppContext.setImage(vh.ivImg, item.getImage());

			int color = R.color.green;
			try {
				// parseColor throws on null or malformed text, and the empty catch then keeps the
				// initial value as the color.
				color = Color.parseColor(item.getCacheKey());
			} catch (Exception e) {
			}
			RoundTextView textTitle = new RoundTextView(this.mContext, color);
			LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					(int) (20 * AppContext.getDisplayDensity()));
			textTitle.setLayoutParams(paramsText);
			textTitle.setTextSize(12);
			textTitle.setTextColor(mContext.getResources().getColorStateList(R.color.white));
			textTitle.setPadding(10, 0, 10, 0);
			textTitle.setGravity(Gravity.CENTER);

			// The type name "满赠" is shown as "赠品" and any other name is shown as given. A null
			// name makes equals throw.
			if (!item.getActivityTypeName().equals("满赠")) {
				textTitle.setText(item.getActivityTypeName());
			} else {
				textTitle.setText("赠品");
			}
			vh.llWarp.setVisibility(View.VISIBLE);
			vh.llWarp.removeAllViews();
			vh.llWarp.addView(textTitle);
		}

		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.ivImg)
		ImageView ivImg;
		@InjectView(R.id.tvPrice)
		TextView tvPrice;
		@InjectView(R.id.tvUnitPrice)
		TextView tvUnitPrice;
		@InjectView(R.id.tvTitel)
		TextView tvTitel;
		@InjectView(R.id.tvGoodCount)
		TextView tvGoodCount;
		@InjectView(R.id.llWarp)
		LinearLayout llWarp;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
