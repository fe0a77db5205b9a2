/*
 * One search result: its name, its address text and a location that may be null.
 */
package com.quarefen.tastyfood.bean;

/**
 * 百度地址搜索
 */
public class BaiDuSearchEntity extends Entity{
	public String name;
	public String address;
	public BaiDuLocation location;
}
