/*
 * Shows SHStation items as list_cell_near_station rows, with a button on each row that starts
 * route planning. The constructor stores the station id to compare against and replaces the
 * inherited mContext. onBindDefaultViewHolder then marks the row that matches that id and rows
 * whose isIsHad is true, picks the icon by isHasFreezeBox, and shows either the distance text or
 * the route button.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.fragments.SHStationMapRoutePlanFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 自提点选择 附近列表
 * <p/>
 */
public class SHStationStationAdapter extends BaseGeneralRecyclerAdapter<SHStation> {

	private int type = -1;
	private int rawWorkStationId;

	public SHStationStationAdapter(AdapterConfig config, Context mContext, int currentType, int workStationId) {
		super(config,0);
		// Overwrites the inherited mContext with the given context, which inflation and the
		// route-plan call then use.
		this.mContext = mContext;
		this.type = currentType;
		this.rawWorkStationId = workStationId;
	}


	@Override
	protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_near_station, parent, false);
		return new ViewHolder(view);
	}


	@Override
	protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final SHStation item, int position) {
		final ViewHolder vh = (ViewHolder) holder;
		vh.tvUserInfo.setText(item.getName());
		vh.tvAddressInfo.setText(item.getAreaName() + " " + item.getAddress());
		vh.ivFreezen.setImageResource(item.isHasFreezeBox() ? R.mipmap.address_b : R.mipmap.address_g);
		// INVISIBLE rather than GONE keeps the label's space in the layout whether or not the
		// station matches rawWorkStationId.
		vh.tvCurrent.setVisibility(item.getWorkStationId() == rawWorkStationId ? View.VISIBLE : View.INVISIBLE);
		vh.tvMy.setVisibility(item.isIsHad() ? View.VISIBLE : View.INVISIBLE);
		vh.tvDistance.setText(item.getDistanceStr());
		// Exactly one of tvDistance and btnAdress shows, chosen by whether the distance is 0. A
		// distance of 0 shows the text and hides the button; any other value shows the button and
		// hides the text.
		vh.tvDistance.setVisibility(item.getDistance() == 0L ? View.VISIBLE : View.GONE);

		vh.btnAdress.setVisibility(item.getDistance() == 0L ? View.GONE : View.VISIBLE);
		vh.btnAdress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The route label joins the city name, area name and station name with spaces.
				SHStationMapRoutePlanFragment.startRoutePlan(mContext, item.getLatitude(), item.getLongitude(), item.getName(), item.getCityName() + " " + item.getAreaName() + " " + item.getName(), item.getWorkStationId(), item.getCity());
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});


	}


	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvUserInfo;
		ImageView ivFreezen;
		TextView tvAddressInfo;
		ImageButton btnAdress;

		TextView tvCurrent;

		TextView tvMy;

		TextView tvDistance;



		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
