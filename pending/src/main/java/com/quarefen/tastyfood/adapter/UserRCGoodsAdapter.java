/*
 * Renders one row per UserOrderCanRC, showing its order number and a nested list of the entries
 * returned by getReturnChangeProducts. UserRCGoodsListAdapter displays that nested list and is
 * also handed the whole item. Each row is inflated once, and its ViewHolder is kept in the view's
 * tag so later binds skip the view lookups.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.UserRCGoodsListAdapter;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserOrderCanRC;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserRCGoodsAdapter extends ListBaseAdapter<UserOrderCanRC> {

	public UserRCGoodsAdapter(Context context) {
		this.mContext = context;
	}

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh;
		// A recycled view without a tag has no holder to reuse, so it is inflated again. The cast
		// in the else branch assumes that every tagged view came from this layout.
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_can_rc_goods, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// 数据填充
		final UserOrderCanRC item = (UserOrderCanRC) this.mDatas.get(position);

		vh.tvOrderNumber.setText(item.getOrderNumber());

		// A null or empty product list hides the nested list. Otherwise a new nested adapter is
		// built on every bind, so a recycled row never keeps the products of the order it showed
		// before.
		if (item.getReturnChangeProducts() != null
				&& item.getReturnChangeProducts().size() > 0) {
			vh.listview.setVisibility(View.VISIBLE);
			vh.listview.setAdapter(new UserRCGoodsListAdapter(mContext, item.getReturnChangeProducts()).setmUserOrderCanRC(item));
		} else {
			vh.listview.setVisibility(View.GONE);
		}
		return convertView;

	}

	/**
	 * Holds the row's views, which ButterKnife fills from the annotated ids when the holder is
	 * constructed.
	 */
	static class ViewHolder {

		@InjectView(R.id.listview)
		ListViewForScrollView listview;

		@InjectView(R.id.tvOrderNumber)
		TextView tvOrderNumber;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
