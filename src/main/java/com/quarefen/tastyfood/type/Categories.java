package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/** Answer of GetCategories: the first-level categories. */
public class Categories {

	public ArrayList<Category> list;
}
