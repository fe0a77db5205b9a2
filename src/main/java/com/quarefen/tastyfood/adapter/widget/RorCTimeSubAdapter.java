/*
 * Lists the periods of one order time section, one row per period showing its text. Clicking a row
 * hands the owning section and that period to the TimeSectionPickListener supplied by the parent
 * RorCTimeAdapter. Rows are recycled through a holder stored as the view tag.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.TimeSectionPickListener;

public class RorCTimeSubAdapter extends BaseAdapter {
	private Context mContext;
	private List<OrderTimeSectionPeriod> list;
	private TimeSectionPickListener mOnTimeSelected;
	/**
	 * The section these periods belong to; it is passed back with every click so the listener
	 * receives the section as well as the period.
	 */
	private OrderTimeSection mOrderTimeSection;

	public RorCTimeSubAdapter(Context mContext, List<OrderTimeSectionPeriod> list, TimeSectionPickListener onTimeSelected, OrderTimeSection bean) {
		this.mContext = mContext;
		this.list = list;
        this.mOnTimeSelected = onTimeSelected;
		this.mOrderTimeSection = bean;
	}

	@Override
	public int getCount() {
		// A null period list gives zero rows, so a section without periods shows an empty nested
		// list.
		if (list == null) {
			return 0;
		}
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// convertView is reused only when it already holds a holder tag; otherwise a new cell is
		// inflated and tagged.
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_submit_order_time_sub, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		holder.tvTime.setText(list.get(position).getPeriod());

		// The listener is replaced on every bind so that the captured position matches the period
		// now shown. mOnTimeSelected must be non-null, or a click throws a NullPointerException.
		holder.llMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnTimeSelected.onTimeSectionSelected(mOrderTimeSection, list.get(position));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		return convertView;
	}

	static class ViewHolder {
		TextView tvTime;
		LinearLayout llMain;


		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
