/*
 * Turns a list of goods into plain padded TextView rows for the add-to-cart result. Each row shows
 * the good's name, and adds the good's own message only when that message is neither null nor
 * "Success". A null list counts as empty.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.bean.Goods;

import java.util.List;

/**
 * Rows of the add-to-cart result dialog: each good's name, and the answer's message for it where
 * it was not added.
 */
public class OrderGoodAddCartStatusAdapter extends BaseAdapter {

	private final Context context;
	private final List<Goods> goods;

	public OrderGoodAddCartStatusAdapter(Context context, List<Goods> goods) {
		this.context = context;
		this.goods = goods;
	}

	@Override
	public int getCount() {
		return goods == null ? 0 : goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a recycled TextView is reused; any other convertView is replaced by a new one.
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		// The padding is 8dp in pixels, truncated to an int. For example, density 2.0 gives 16px
		// and density 1.5 gives 12px.
		int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
		row.setPadding(padding, padding, padding, padding);
		Goods good = goods.get(position);
		String message = good.getMessage();
		// A message of "Sold out" for "Tea" gives "Tea  Sold out". A null message or the exact
		// string "Success" shows just "Tea".
		row.setText("Success".equals(message) || message == null ? good.getName() : good.getName() + "  " + message);
		return row;
	}
}
