package com.quarefen.tastyfood.type;

/**
 * 分类商品
 * 
 * 
 */
public class SortGoods {
}
