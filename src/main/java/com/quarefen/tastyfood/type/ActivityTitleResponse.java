package com.quarefen.tastyfood.type;

import java.util.List;

/** One section of an event's goods (GetWXActiveProduct): its title picture or name, and its products. */
public class ActivityTitleResponse {
	String image;
	String name;
	List<ProductResponse> products;

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public List<ProductResponse> getProducts() {
		return products;
	}
}
