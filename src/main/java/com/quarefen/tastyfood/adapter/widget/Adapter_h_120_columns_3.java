/*
 * Shows HomeFloorItem products as cells of list_cell_home_floor_4. The base adapter calls
 * getRealView and then sets the cell height. A cell is inflated once and its ViewHolder is stored
 * as the view's tag. When the view is reused, the holder is read back and the title, price,
 * weight, label and image are all rebound.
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

public class Adapter_h_120_columns_3 extends Adapter_w_h<HomeFloorItem> {

	public Adapter_h_120_columns_3(Context context, List<HomeFloorItem> list,
			int height) {
		super(context, list, height);
	}

	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		Adapter_h_120_columns_3.ViewHolder vh = null;

		// A recycled view without a tag is treated like no view and inflated fresh, since the cast
		// below needs a holder.
		if (convertView == null || convertView.getTag() == null) {
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(
					R.layout.list_cell_home_floor_4, null);
			vh = new Adapter_h_120_columns_3.ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (Adapter_h_120_columns_3.ViewHolder) convertView.getTag();
		}

		HomeFloorItem item = list.get(position);

		vh.tvTitel.setText(item.getProductName());
		vh.tvPrice.setText(StringUtils.formatDouble(item.getPRICE()));
		// The weight follows a slash, so a weight of 500g reads "/500g".
		vh.tvWeight.setText("/" + item.getWeight());

		// Visibility is set in both branches because the cell may be reused from an item that had
		// a label.
		if (!StringUtils.isEmpty(item.getLabelIamge())) {
			vh.ivTip.setVisibility(View.VISIBLE);
			setTweetImage(vh.ivTip, item.getLabelIamge());
		} else {
			vh.ivTip.setVisibility(View.GONE);
		}

		setTweetImage(vh.ivIcon, item.getImage(), R.drawable.default_goods);
		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.tvTitel)
		TextView tvTitel;

		@InjectView(R.id.ivIcon)
		ImageView ivIcon;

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
