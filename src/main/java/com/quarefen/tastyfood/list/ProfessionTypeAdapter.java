/*
 * Adapts a list of SingleSelectType entries for a single-choice screen. Each row shows the entry's
 * title and a checked or unchecked image taken from isSelected. A click on a row's layout goes to
 * a ProfessionTypeClickListener, which gets this adapter and the row index. The static getters
 * expose the item list and the activity to code holding the adapter.
 */
package com.quarefen.tastyfood.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.my.UserChangeProfessionActivity;
import com.quarefen.tastyfood.type.SingleSelectType;

import java.util.List;

import unnamed.ProfessionTypeClickListener;

public class ProfessionTypeAdapter extends BaseAdapter {

	private UserChangeProfessionActivity activity;

	private List<SingleSelectType> items;

	/**
	 * Static accessors that let code holding an adapter reach its private items and activity.
	 */
	public static List getItems(ProfessionTypeAdapter o) {
		return o.items;
	}

	public static UserChangeProfessionActivity getActivity(
			ProfessionTypeAdapter o) {
		return o.activity;
	}

	public ProfessionTypeAdapter(UserChangeProfessionActivity loginActivity,
			List<SingleSelectType> items) {
		this.activity = loginActivity;
		this.items = items;
	}

	@Override
	public int getCount() {
		// Fails with a NullPointerException when the adapter is built with a null list.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int index, View view, ViewGroup parent) {
		// A fresh row is inflated on every call, so each redraw reflects the entries' current
		// isSelected values.
		View convertView = LayoutInflater.from(activity).inflate(
				R.layout.list_single_select, null);
		TextView title = (TextView) convertView
				.findViewById(R.id.selector_titel);
		title.setText(items.get(index).getTitel());
		ImageView select_img = (ImageView) convertView
				.findViewById(R.id.select_img);
		RelativeLayout select_lay = (RelativeLayout) convertView
				.findViewById(R.id.select_lay);
		if (items.get(index).isSelected()) {
			select_img.setImageResource(R.drawable.checked);
		} else {
			select_img.setImageResource(R.drawable.nochecked);
		}

		// The listener is bound to this row's index, which it uses to find the matching entry in
		// items.
		select_lay.setOnClickListener(new ProfessionTypeClickListener(this, index));
		return convertView;
	}

}
