package com.quarefen.tastyfood.type;

/**
 * A banner picture: image is its URL; type says what a tap opens (a goods page, a list, a link at
 * url), id is the goods, list or category it points at.
 */
public class HomeBanner {
	public int id;
	public int type;
	public String url;
	public String image;

	public int getId() {
		return id;
	}
}
