/*
 * Holds one image string with package access and no accessors.
 */
package com.quarefen.tastyfood.type;

/**
 * 商品图片
 * 
 * 
 */
public class ProductImage {
	String image;
	
}
