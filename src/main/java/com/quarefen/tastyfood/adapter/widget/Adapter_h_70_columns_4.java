/*
 * Shows HomeIconItem entries as icon-and-name cells from list_cell_home_icon. Each cell is
 * inflated once and its ViewHolder kept in the view tag. On each bind the icon comes from a local
 * resource or a URL, depending on the item type, and then the name is set. The base adapter
 * applies the height afterwards.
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
import com.quarefen.tastyfood.bean.HomeIconItem;

import java.util.List;

public class Adapter_h_70_columns_4 extends Adapter_w_h<HomeIconItem> {

	public Adapter_h_70_columns_4(Context context, List<HomeIconItem> list,
			int height) {
		super(context, list, height);
	}

	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		Adapter_h_70_columns_4.ViewHolder vh = null;

		if (convertView == null || convertView.getTag() == null) {
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(
					R.layout.list_cell_home_icon, null);
			vh = new Adapter_h_70_columns_4.ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (Adapter_h_70_columns_4.ViewHolder) convertView.getTag();
		}

		HomeIconItem item = list.get(position);
		// type -1 means a local drawable resource instead of a remote URL
		if(item.getType()==-1){
			vh.ivIcon.setImageResource(item.getResourceID());
		}else{
			// Remote icons use the two-argument loader, so default_banner shows while loading and
			// on failure. It also replaces any local resource a recycled cell still held.
			setTweetImage(vh.ivIcon, item.getURL());
		}
		vh.tvTitel.setText(item.getName());
		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.tvTitel)
		TextView tvTitel;

		@InjectView(R.id.ivIcon)
		ImageView ivIcon;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
