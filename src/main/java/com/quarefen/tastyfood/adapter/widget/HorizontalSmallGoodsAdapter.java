/*
 * Shows goods as small cells, choosing one of two cell layouts by type and treating negative ids
 * as special cells without an image. setType and setShowQuantity return the adapter so they can be
 * chained, and both should be called before rows are built, because type only takes effect when a
 * cell is inflated. Ordinary goods load their image, can show a quantity, and open the goods
 * screen when the image is tapped.
 */
package com.quarefen.tastyfood.adapter.widget;

import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;

import java.util.List;

public class HorizontalSmallGoodsAdapter extends BaseAdapter
{
	/**
	 * Values accepted by setType: ONE selects list_cell_horizontal_small_goods and TWO selects the
	 * _2 layout.
	 */
	public static final int ONE = 1;
	public static final int TWO = 2;
	
	private int type = ONE;
	private boolean showQuantity = false;
	private Context context;
	private List<Goods> list;

	public HorizontalSmallGoodsAdapter(Context context, List<Goods> list) {
		this.context = context;
		this.list = list;
	}
	
	public int getType() {
		return type;
	}

	public HorizontalSmallGoodsAdapter setType(int type) {
		this.type = type;
		return this;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			// The layout is fixed when a view is inflated, so a later setType does not change
			// cells that are recycled.
			switch (type) {
			case ONE:
				convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_horizontal_small_goods, null);
				break;
			case TWO:
				convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_horizontal_small_goods_2, null);
				break;
			}
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		final Goods item = list.get(position);
		// tvTop is made visible for every row because the -1 case hides it and the view may be
		// reused.
		vh.tvTop.setVisibility(View.VISIBLE);

		// Negative ids mark placeholder cells rather than real goods
		switch (item.getId()) {
		// -3 is a summary cell that puts a yen-prefixed price, formatted by StringUtils, in tvTop
		// and the item's quantity in tvBottom.
		case -3:
			vh.ivIcon.setVisibility(View.GONE);
			vh.tvTop.setText("¥" + StringUtils.formatDouble(item.getPrice()));
			vh.tvBottom.setText("...共" + item.getQuantity() + "件");
			break;
		// -2 hides the image but keeps tvTop visible and sets no text.
		case -2:
			vh.ivIcon.setVisibility(View.GONE);
			break;
		case -1:
			vh.tvTop.setVisibility(View.GONE);
			vh.ivIcon.setVisibility(View.GONE);
			break;
		default:
			// Only this branch shows the image again, which undoes a hide left by an earlier
			// special cell in a reused view.
			vh.ivIcon.setVisibility(View.VISIBLE);

			AppContext.setImage(vh.ivIcon, item.getImage());

			if (showQuantity) {
				vh.tvNum.setVisibility(View.VISIBLE);
				vh.tvNum.setText("x" + String.valueOf(item.getQuantity()));
			}

			vh.ivIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Product ids 0 and -1 are ignored on tap; any other id is passed to
					// GoodsRouter.show along with 0.
					if (item.getProductId() != 0 && item.getProductId() != -1) {
						GoodsRouter.show(context, item.getProductId(), 0);
					}
				}
			});
			break;
		}

		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.tvNum)
		TextView tvNum;
		@InjectView(R.id.tvBottom)
		TextView tvBottom;
		@InjectView(R.id.tvTop)
		TextView tvTop;
		@InjectView(R.id.ivIcon)
		ImageView ivIcon;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	public boolean isShowQuantity() {
		return showQuantity;
	}

	public HorizontalSmallGoodsAdapter setShowQuantity(boolean showQuantity) {
		this.showQuantity = showQuantity;
		return this;
	}

}
