/*
 * Binds a list of SHStation records into rows of the item_auto_station_info layout, showing each
 * station's name and a space-joined city, area and address line. Tapping the row body passes that
 * row's station to the OnStationSameListener set through setmOnStationSameListener. Tapping the
 * address button opens SHStationMapActivity with the station's coordinates and address. When no
 * listener is set, row taps do nothing, while the map button works regardless.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.interf.OnStationSameListener;
import com.quarefen.tastyfood.activities.SHStationMapActivity;

public class ShZitiStationSameVillageAdapter extends ListBaseAdapter<SHStation> {

	/**
	 * Null until setmOnStationSameListener is called; SelectClickListener reads it at click time,
	 * so a listener set after rows are bound still receives taps.
	 */
	OnStationSameListener listener;

	public ShZitiStationSameVillageAdapter(Context context) {
		// Stored in the base adapter's field; MapClickListener uses it to start the map activity.
		mContext = context;
	}
	
	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled view is reused only if it already carries a ViewHolder tag; otherwise a fresh
		// row is inflated and tagged.
		if (convertView == null || convertView.getTag() == null) {
			// Inflated without a parent, so the parent's layout params are not applied; the
			// SuppressLint annotation silences that lint warning.
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_auto_station_info, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		SHStation temp = mDatas.get(position);	
		// The bottom bar and default marker are hidden on every bind, so this list shows only
		// name, address and the two tap targets.
		holder.llBottom.setVisibility(View.GONE);
		holder.ivDefault.setVisibility(View.GONE);
		holder.tvUserInfo.setText(temp.getName());
		// City "A", area "B" and address "C" produce "A B C"; a null part is written as the text
		// "null" by string concatenation.
		holder.tvAddressInfo.setText(temp.getCityName() + " " + temp.getAreaName() + " " + temp.getAddress());
		
		// New listeners are created on every bind, each capturing this position's station, so a
		// recycled view's taps act on the station it currently shows.
		holder.rlSelected.setOnClickListener(new SelectClickListener(temp));
		holder.btnAdress.setOnClickListener(new MapClickListener(temp));
		return convertView;
	}

	public OnStationSameListener getmOnStationSameListener() {
		return listener;
	}

	/**
	 * Returns this so the call can be chained onto the constructor, as the fragment's
	 * getListAdapter does.
	 */
	public ShZitiStationSameVillageAdapter setmOnStationSameListener(OnStationSameListener l) {
		this.listener = l;
		return this;
	}
	
	private class SelectClickListener implements OnClickListener {

		private final SHStation temp;
		
		public SelectClickListener(SHStation temp) {
			this.temp = temp;
		}
		
		@Override
		public void onClick(View v) {
			if (listener != null) {
				listener.onSelected(temp);
			}
		}
	}
	
	private class MapClickListener implements OnClickListener {

		private final SHStation temp;
		
		public MapClickListener(SHStation temp) {
			this.temp = temp;
		}
		
		@Override
		public void onClick(View v) {
			// Any exception while building or starting the intent is caught, and the tap then has
			// no effect.
			try {
				Intent intent = new Intent();
				intent.setClass(mContext, SHStationMapActivity.class);
				intent.putExtra("look", "look");
				intent.putExtra("longitude", temp.getLongitude());
				intent.putExtra("latitude", temp.getLatitude());
				intent.putExtra("nextAddress", temp.getName());
				// String.valueOf turns a null city name into "null", matching the text shown in
				// the row.
				intent.putExtra("customerAddress", new StringBuilder(String.valueOf(temp.getCityName())).append(" ").append(temp.getAreaName()).append(" ").append(temp.getAddress()).toString());
				mContext.startActivity(intent);
			} catch (Exception e) {
			}
			
		}

	}	

	/**
	 * ButterKnife.inject fills each annotated field from the row by view id, so every listed id
	 * has to exist in item_auto_station_info.
	 */
	static class ViewHolder
	{
		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}

		@InjectView(R.id.tv_delete)
		TextView tvDelete;
		@InjectView(R.id.ll_bottom)
		LinearLayout llBottom;
		@InjectView(R.id.iv_default)
		ImageView ivDefault;
		@InjectView(R.id.v_bottom)
		View vBottom;
		@InjectView(R.id.tv_checkDefault)
		TextView tvCheckDefault;
		@InjectView(R.id.tv_editAddress)
		TextView tvEditAddress;
		@InjectView(R.id.tvUserInfo)
		TextView tvUserInfo;
		@InjectView(R.id.iv_checkDefault)
		ImageView ivCheckDefault;
		@InjectView(R.id.btnAdress)
		ImageButton btnAdress;
		@InjectView(R.id.tvAddressInfo)
		TextView tvAddressInfo;
		@InjectView(R.id.rl_selected)
		RelativeLayout rlSelected;
	}

}
