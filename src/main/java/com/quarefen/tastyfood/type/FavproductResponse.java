package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/** Answer of GetWishList: one page of the user's favourite products. */
public class FavproductResponse {
	public ArrayList<FavProduct> list;
}
