/*
 * Lists HotWord entries as text-only cells from list_cell_hot_word, each showing the word's name.
 * The view and its ViewHolder tag are built once and reused when the list recycles a cell. The
 * base class then sizes the cell.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HotWord;

import java.util.List;

public class Adapter_h_40_columns_3 extends Adapter_w_h<HotWord> {

	public Adapter_h_40_columns_3(Context context, List<HotWord> list,
			int height) {
		super(context, list, height);
	}

	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		Adapter_h_40_columns_3.ViewHolder vh = null;

		// A recycled view with no tag is inflated afresh, so the tag cast below never meets null.
		if (convertView == null || convertView.getTag() == null) {
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(
					R.layout.list_cell_hot_word, null);
			vh = new Adapter_h_40_columns_3.ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (Adapter_h_40_columns_3.ViewHolder) convertView.getTag();
		}

		HotWord item = list.get(position);
		// Only the text is set, so rebinding a reused cell fully replaces the previous word.
		vh.tvTitel.setText(item.getHotWordName());
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.tvTitel)
		TextView tvTitel;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
