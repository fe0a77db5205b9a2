package com.quarefen.tastyfood.type;

/**
 * 二级分类 商品
 * 
 * 
 */
public class SecondSortItemB extends FirstSortItem {

}
