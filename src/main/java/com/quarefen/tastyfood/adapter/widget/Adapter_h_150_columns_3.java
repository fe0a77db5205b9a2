/*
 * Shows each HomeFloorItem as an image-only cell from list_cell_home_floor_5. The inflated view
 * and its tag-stored ViewHolder are reused across positions. The base class sets the cell height
 * after getRealView returns.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloorItem;

import java.util.List;

public class Adapter_h_150_columns_3 extends Adapter_w_h<HomeFloorItem> {

	public Adapter_h_150_columns_3(Context context, List<HomeFloorItem> list,
			int height) {
		super(context, list, height);
	}

	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		Adapter_h_150_columns_3.ViewHolder vh = null;

		// A view without a holder tag is inflated anew, so the cast below always finds a
		// ViewHolder.
		if (convertView == null || convertView.getTag() == null) {
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(
					R.layout.list_cell_home_floor_5, null);
			vh = new Adapter_h_150_columns_3.ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (Adapter_h_150_columns_3.ViewHolder) convertView.getTag();
		}

		HomeFloorItem item = list.get(position);
		// The image address comes from getUrl rather than getImage. setTweetImage shows
		// default_goods while loading and on failure.
		AppContext.setImage(vh.ivIcon, item.getUrl());
		setTweetImage(vh.ivIcon, item.getUrl(), R.drawable.default_goods);
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.ivIcon)
		ImageView ivIcon;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
