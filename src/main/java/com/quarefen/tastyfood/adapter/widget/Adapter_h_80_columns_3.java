/*
 * Shows SmallSubCategory entries as picture-and-name cells from list_cell_category_sub and opens a
 * goods list for the tapped category. getRealView reuses the tag-stored ViewHolder, sets the name,
 * loads a picture URL built from the picture id, and attaches a click handler to the cover layout.
 * The base adapter sizes the cell afterwards.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SmallSubCategory;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.util.UIHelper;

import java.util.List;

public class Adapter_h_80_columns_3 extends Adapter_w_h<SmallSubCategory> {

	public Adapter_h_80_columns_3(Context context,
			List<SmallSubCategory> list, int height) {
		super(context, list, height);
	}

	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		Adapter_h_80_columns_3.ViewHolder vh = null;

		if (convertView == null || convertView.getTag() == null) {
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(
					R.layout.list_cell_category_sub, null);
			vh = new Adapter_h_80_columns_3.ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (Adapter_h_80_columns_3.ViewHolder) convertView.getTag();
		}

		final SmallSubCategory item = list.get(position);
		
		vh.tvTitel.setText(item.getName());
		// The URL comes from AppContext.getPictureUrl with the item's picture id and 200. It loads
		// with default_banner as placeholder and error image.
		setTweetImage(vh.ivIcon, AppContext.getPictureUrl(item.getPictureId(), 200));
		
		// A new listener is set on every bind, replacing the one from the cell's previous item. It
		// captures this position's final item, so a tap launches the category now shown.
		vh.llCover.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GoodsListFragment.launch(mContext, GoodsListFragment.TYPE_CATEGORY, item.getId(), item.getName());
			}
		});
		
		return convertView;
	}
	
	private Bundle getBundle(SmallSubCategory item){
		Bundle mBundle = new Bundle();
		mBundle.putInt("BUNDLE_TYPE_CATEGORY", item.getId());
		mBundle.putString("BUNDLE_TYPE_BACTIONBAR_TITEL", item.getName());
		return mBundle;
	}

	static class ViewHolder {

		@InjectView(R.id.ivIcon)
		ImageView ivIcon;

		@InjectView(R.id.tvTitel)
		TextView tvTitel;

		@InjectView(R.id.llCover)
		LinearLayout llCover;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
