/*
 * Lists shop entries with their name and address, and opens a map screen for a shop when its
 * address button is tapped. getRealView reuses a tagged row or inflates a new one, then fills the
 * two texts from the item at that position. It also attaches a click listener that builds the map
 * intent from the same item.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SHShopNbcEntity;
import com.quarefen.tastyfood.activities.SHStationMapActivity;

public class SHShopNbcAdapter extends ListBaseAdapter<SHShopNbcEntity> {

	/**
	 * The context is kept because the click listener starts the map activity with it.
	 */
	public SHShopNbcAdapter(Context context) {
		this.mContext = context;
	}

	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null || convertView.getTag() == null) {
			LayoutInflater inflater = getLayoutInflater(parent.getContext());
			convertView = inflater.inflate(R.layout.list_shshopnbc_order, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		final SHShopNbcEntity item = mDatas.get(position);
		vh.tvName.setText(item.getName());
		vh.tvAddress.setText(item.getAddress());
		vh.btnAdress.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext, SHStationMapActivity.class);
				intent.putExtra("look", "look");
				// Longitude and latitude are stored as strings and parsed at tap time.
				// Double.parseDouble throws on null or non-numeric text, so a bad coordinate fails
				// when the button is pressed, not when the row is drawn.
				intent.putExtra("longitude",
						Double.parseDouble(item.getLongitude()));
				intent.putExtra("latitude",
						Double.parseDouble(item.getLatitude()));
				intent.putExtra("nextAddress", item.getName());
				intent.putExtra("customerAddress", item.getAddress());
				intent.putExtra("nbcshop", item.getAddress());
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.tvName)
		TextView tvName;
		@InjectView(R.id.tvAddress)
		TextView tvAddress;
		@InjectView(R.id.btnAdress)
		ImageButton btnAdress;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
