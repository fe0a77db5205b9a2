/*
 * Adapter for a list of delivery time periods. Each row shows the period text and a checkbox image
 * reflecting isSelected(). Periods whose getCanshipping() is 0 get a recoloured text and a
 * disabled checkbox. Every row is tagged with the position passed to the constructor, not with its
 * own index.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.OrderTimePeriod;

import java.util.List;

public class TimeItemListViewAdapter extends BaseAdapter {
	private Context context;
	private List<OrderTimePeriod> periods;
	/**
	 * Caller-supplied index, written unchanged into every row's tag. It is separate from the row
	 * index that getView receives.
	 */
	private int position;

	public TimeItemListViewAdapter(Context context, List<OrderTimePeriod> periods, int position) {
		this.context = context;
		this.periods = periods;
		this.position = position;
	}
	@Override
	public int getCount() {
		// A null list reports zero rows, so getItem and getView are not asked for any.
		return periods == null ? 0 : periods.size();
	}

	@Override
	public Object getItem(int position) {
		return periods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a fresh view for every row and ignores convertView.
		View view = LayoutInflater.from(context).inflate(R.layout.item_time_item, null);
		TextView timePeriod = (TextView) view.findViewById(R.id.time_item_list_text);
		ImageView checkbox = (ImageView) view.findViewById(R.id.time_item_list_selection);
		OrderTimePeriod period = periods.get(position);
		timePeriod.setText(period.getPeriod());
		if (period.isSelected()) {
			checkbox.setImageResource(R.drawable.btn_checkbox_selected);
		} else {
			checkbox.setImageResource(R.drawable.btn_checkbox_normal);
		}
		// This check runs after the selection check, so it wins: a selected period with
		// getCanshipping() of 0 still shows the disabled checkbox.
		if (period.getCanshipping() == 0) {
			timePeriod.setTextColor(context.getResources().getColor(2131427339));
			checkbox.setImageResource(R.drawable.btn_checkbox_disable);
		}
		// All rows from one adapter carry the same tag value.
		view.setTag(Integer.valueOf(this.position));
		return view;
	}

}
