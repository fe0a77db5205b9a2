package com.quarefen.tastyfood.type;

/**
 * 二级分类列表 标题
 * 
 * 
 */
public class SecondSortItemTitel {

}
