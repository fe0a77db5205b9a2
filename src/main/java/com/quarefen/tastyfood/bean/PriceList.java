package com.quarefen.tastyfood.bean;

/**
 * One entry of a recommended product's price lists (ProductRecommendList.priceList and
 * maxPriceList). No page reads an entry's fields, so none are kept.
 */
public class PriceList {
}
