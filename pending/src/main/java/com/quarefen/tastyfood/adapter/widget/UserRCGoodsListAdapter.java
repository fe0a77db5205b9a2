/*
 * Shows a list of Goods as rows with title, price, optional weight, image and an apply button that
 * opens the change-or-return page for that row's item. getView reuses the ViewHolder stored in a
 * recycled row's tag, or inflates list_cell_evaluate_goods and binds a new holder, then fills it
 * from the item at that position. getBundle packs the item's order, product and refund fields for
 * that page. mUserOrderCanRC is only stored and returned by its accessors here.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserOrderCanRC;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;

import java.util.List;

public class UserRCGoodsListAdapter extends BaseAdapter {
	
	protected Context mContext;
	protected List<Goods> list;
	private UserOrderCanRC mUserOrderCanRC;
	public UserRCGoodsListAdapter(Context context,
			List<Goods> list) {
		mContext = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows rather than failing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// Expects a position below getCount; a null list or an out-of-range position throws.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes whenever items shift in the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh = null;
		// A recycled row without a holder tag is treated like no row and inflated afresh.
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			// Inflating with a null parent drops the layout_ attributes of the row's root element.
			convertView = ((LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.list_cell_evaluate_goods, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		final Goods item = list.get(position);
		// vT, vT2 and llT are hidden on every bind whatever the layout defaults are, and the
		// button label is set each time since a recycled row may carry other text.
		vh.vT.setVisibility(View.GONE);
		vh.vT2.setVisibility(View.GONE);
		vh.llT.setVisibility(View.GONE);
		vh.tvEvaluate.setText("申请");
		
		vh.tvTitel.setText(item.getProductName2());
		vh.tvPrice.setText("¥"+StringUtils.formatDouble(item.getSospvPrice()));
		
		// Weight shows only for a non-standard item with a non-empty weight, e.g. weight "500g"
		// with isStandard false gives a visible row; the GONE branch also undoes a VISIBLE left by
		// a recycled row.
		if(!StringUtils.isEmpty(item.getSospvWeight())&&!item.isStandard()){
			vh.llWeight.setVisibility(View.VISIBLE);
			vh.tvWeight.setText(item.getSospvWeight());
		}else{
			vh.llWeight.setVisibility(View.GONE);
		}
		AppContext.setImage(vh.ivImg, item.getImage());
	
		// Each bind replaces the listener of the recycled button, and the captured final item
		// makes the click open the page for this row's goods, not an earlier one.
		vh.tvEvaluate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UIHelper.showSimpleBack(mContext, SimpleBackPage.USER_ORDER_APPLY_CHANGE_OR_RETURN, getBundle(item)); 
			}
		});
		return convertView;
	}

	/**
	 * Holds the row's child views so getView skips looking them up on reuse; the fields are filled
	 * by ButterKnife.inject in the constructor.
	 */
	static class ViewHolder {
		@InjectView(R.id.tvWeightTitel)
		TextView tvWeightTitel;
		@InjectView(R.id.tvEvaluate)
		TextView tvEvaluate;
		@InjectView(R.id.vT)
		View vT;
		@InjectView(R.id.tvWeight)
		TextView tvWeight;
		@InjectView(R.id.vT2)
		View vT2;
		@InjectView(R.id.tvTitel)
		TextView tvTitel;
		@InjectView(R.id.tvPrice)
		TextView tvPrice;
		@InjectView(R.id.ivImg)
		ImageView ivImg;
		@InjectView(R.id.llWeight)
		LinearLayout llWeight;
		@InjectView(R.id.llPrice)
		LinearLayout llPrice;
		@InjectView(R.id.llT)
		LinearLayout llT;
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
	

	/**
	 * Puts order, product and refund fields under fixed string keys, each with the put method of
	 * its type; a null weight or image string is stored as null.
	 */
	protected Bundle getBundle(Goods item) {
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_ID", item.getOrderId());
		bundle.putInt("BUNDLE_TYPE_SOSPVID", item.getSospvId());
		bundle.putInt("BUNDLE_TYPE_PVID", item.getPvId());
		bundle.putString("BUNDLE_TYPE_GOODSNAME", item.getProductName2());
		bundle.putString("BUNDLE_TYPE_SOSPVWEIGHT", item.getSospvWeight());
		bundle.putDouble("BUNDLE_TYPE_SOSPVPRICE", item.getSospvPrice());

		bundle.putString("BUNDLE_TYPE_IMAGE", item.getImage());
		bundle.putInt("BUNDLE_TYPE_STOREMETHOD", item.getStoreMethod());
		bundle.putInt("BUNDLE_TYPE_WORKSTATIONID", item.getWorkstationId2());
		
		bundle.putInt("BUNDLE_TYPE_ORDERBUSINESSTYPE", item.getOrderBusinessType2());
		bundle.putDouble("BUNDLE_TYPE_MAXRETURNMONEY", item.getMaxReturnMoney());
		return bundle;
	}
	public UserOrderCanRC getmUserOrderCanRC() {
		return mUserOrderCanRC;
	}
	/**
	 * Returns the adapter so the call can be chained after the constructor.
	 */
	public UserRCGoodsListAdapter setmUserOrderCanRC(UserOrderCanRC mUserOrderCanRC) {
		this.mUserOrderCanRC = mUserOrderCanRC;
		return this;
	}

}
