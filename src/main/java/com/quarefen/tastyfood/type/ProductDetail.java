package com.quarefen.tastyfood.type;

/** A good's full description (GetProductFullDescription): its name and the description's HTML. */
public class ProductDetail {
	public String name;
	public String description;
}
