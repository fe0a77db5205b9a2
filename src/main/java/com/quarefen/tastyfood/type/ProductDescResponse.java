/*
 * Groups a product's description, banners, services and promotions, and all four public fields
 * start null.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class ProductDescResponse {
	public ProductDesc product = null;
	public ArrayList<HomeBanner> banner = null;
	public ArrayList<Productserives> productserives = null;
	public ArrayList<PromotionalActivity> promotionalActivities=null;
	
	
}
