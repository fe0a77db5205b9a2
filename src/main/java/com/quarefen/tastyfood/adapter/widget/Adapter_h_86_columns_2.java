/*
 * Shows HomeFloorItem products as cells from list_cell_home_floor_3_and_5, with name, price,
 * weight, an optional label image and a product image. The first bind of a view inflates it and
 * stores a ViewHolder as its tag. Later binds reuse that holder and rewrite every field, and the
 * base class fixes the height.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.util.StringUtils;

import java.util.List;

public class Adapter_h_86_columns_2 extends Adapter_w_h<HomeFloorItem> {

	public Adapter_h_86_columns_2(Context context, List<HomeFloorItem> list,
			int height) {
		super(context, list, height);
	}

	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		Adapter_h_86_columns_2.ViewHolder vh = null;

		if (convertView == null || convertView.getTag() == null) {
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(
					R.layout.list_cell_home_floor_3_and_5, null);
			vh = new Adapter_h_86_columns_2.ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (Adapter_h_86_columns_2.ViewHolder) convertView.getTag();
		}

		HomeFloorItem item = list.get(position);
		
		vh.tvProductName.setText(item.getProductName());
		vh.tvPrice.setText(StringUtils.formatDouble(item.getPRICE()));
		// The weight follows a slash, for example a weight of 500 becomes "/500".
		vh.tvWeight.setText("/"+item.getWeight());
		
		// Both branches set visibility because a recycled cell may still show the label of an
		// earlier item.
		if(!StringUtils.isEmpty(item.getLabelIamge())){
			vh.ivTip.setVisibility(View.VISIBLE);
			setTweetImage(vh.ivTip, item.getLabelIamge());
		}else{
			vh.ivTip.setVisibility(View.GONE);
		}
		
		// default_goods stands in for the product image while it loads and if loading fails.
		setTweetImage(vh.ivIcon, item.getImage(),R.drawable.default_goods);
		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.ivIcon)
		ImageView ivIcon;

		@InjectView(R.id.tvProductName)
		TextView tvProductName;

		@InjectView(R.id.tvPrice)
		TextView tvPrice;
		
		@InjectView(R.id.tvWeight)
		TextView tvWeight;
		
		@InjectView(R.id.ivTip)
		ImageView ivTip;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
