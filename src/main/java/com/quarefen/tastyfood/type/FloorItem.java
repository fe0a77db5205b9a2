package com.quarefen.tastyfood.type;

/**
 * An entry of a HomeMyListView floor (HomeFloor's list), with only what its tiles
 * (list.ImageAdapterOne) and item listeners read: its picture and the product a tap opens, under
 * the names of the current layer's floor entry (bean.HomeFloorItem).
 */
public class FloorItem {
	private String Image;
	private int ProductId;

	public String getImage() {
		return Image;
	}

	public int getProductId() {
		return ProductId;
	}
}
