package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quarefen.tastyfood.type.FloorItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The tiles of a HomeMyListView floor of one column (types 1 and 2). The host tells only the items
 * and a size scaled from the 320-wide layout (64 or 100, as the current layer's Adapter_320_64 and
 * Adapter_320_100 of the same floors name it: the tile's height); the least it implies is one picture
 * per item, filling the column's width at that height.
 */
public class ImageAdapterOne extends BaseAdapter {

	private final Context context;
	private final List<FloorItem> items;
	private final int height;

	public ImageAdapterOne(Context context, List<FloorItem> items, int height) {
		this.context = context;
		this.items = items;
		this.height = height;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
		String url = items.get(position).getImage();
		if (url != null && url.length() > 0) {
			Picasso.with(context).load(url).into(image);
		}
		return image;
	}
}
