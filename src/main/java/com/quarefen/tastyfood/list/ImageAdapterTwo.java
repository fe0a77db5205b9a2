package com.quarefen.tastyfood.list;

import android.content.Context;

import com.quarefen.tastyfood.type.FloorItem;

import java.util.List;

/**
 * The tiles of a HomeMyListView floor of two columns (types 3 and 5; 86 high, as the current layer's Adapter_h_86_columns_2). The host tells only the items and the tile's
 * height; the grid sets the columns, so the least it implies is ImageAdapterOne's picture per item.
 */
public class ImageAdapterTwo extends ImageAdapterOne {

	public ImageAdapterTwo(Context context, List<FloorItem> items, int height) {
		super(context, items, height);
	}
}
