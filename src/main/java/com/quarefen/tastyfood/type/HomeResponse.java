package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/**
 *
 * 对应解析home 的json
 *
 */
public class HomeResponse {
	/**
	 * Four public lists, one per home section; each stays null until assigned.
	 */
	public ArrayList<HomeBanner> banner;
	public ArrayList<HomeList> list;
	public ArrayList<HomeSpecialOffer> special_offer;
	public ArrayList<HomeDiscount> discounts;
}
