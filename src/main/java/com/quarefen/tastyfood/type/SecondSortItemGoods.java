package com.quarefen.tastyfood.type;

/**
 * 二级分类列表 商品
 * 
 * 
 */
public class SecondSortItemGoods {

}
