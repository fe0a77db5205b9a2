/*
 * Holds the lng and lat values of a search result; both start at 0.0.
 */
package com.quarefen.tastyfood.bean;

/**
 * 百度地址搜索
 */
public class BaiDuLocation extends Entity{
	public double lng;
	public double lat;
}
