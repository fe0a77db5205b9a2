package com.quarefen.tastyfood.list;

import android.content.Context;

import com.quarefen.tastyfood.type.FloorItem;

import java.util.List;

/**
 * The tiles of a HomeMyListView floor of three columns (type 4; 120 high). The host tells only the items and the tile's
 * height; the grid sets the columns, so the least it implies is ImageAdapterOne's picture per item.
 */
public class ImageAdapterThree extends ImageAdapterOne {

	public ImageAdapterThree(Context context, List<FloorItem> items, int height) {
		super(context, items, height);
	}
}
