/*
 * Lists order time sections, one row per section with its date, its week text and its
 * relative-to-today text, and a nested list of that section's periods. Each row builds a
 * RorCTimeSubAdapter and passes it the shared TimeSectionPickListener and the section bean, so a
 * period click reports both the section and the period. Rows are recycled through a holder stored
 * as the view tag.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

import java.util.List;

import unnamed.TimeSectionPickListener;

public class RorCTimeAdapter extends BaseAdapter {

	private Context mContext;
	private List<OrderTimeSection> list;
	private TimeSectionPickListener mOnTimeSelected;

	public RorCTimeAdapter(Context mContext, List<OrderTimeSection> list, TimeSectionPickListener onTimeSelected) {
		this.mContext = mContext;
		this.list = list;
        this.mOnTimeSelected = onTimeSelected;
	}

	@Override
	public int getCount() {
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

		// convertView is reused only when it carries a holder tag; an untagged view is treated as
		// unusable and a new cell is inflated.
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_submit_order_time2, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final OrderTimeSection bean = list.get(position);

		holder.tvDate.setText(bean.getDate());
		// The week text and the relative-day text are joined by a single space.
		holder.tvWeek.setText(bean.getWeek() + " " + bean.getRelativeToday());

		holder.listview.setTag(position);
		// A new sub-adapter is built on every bind, so a recycled row never keeps the period list
		// of the section it showed before.
		holder.listview.setAdapter(new RorCTimeSubAdapter(mContext,bean.getPeriodList(), mOnTimeSelected, bean));

		return convertView;
	}

	static class ViewHolder {
		TextView tvDate;
		TextView tvWeek;
		ListViewForScrollView listview;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
