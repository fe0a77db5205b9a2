/*
 * Carries a push message's text, numeric type and data string, and maps the type to a display
 * name.
 */
package com.quarefen.tastyfood.bean;

public class PushDat {
	public String msg;
	public int type;
	public String data;
	
	
	
	/**
	 * Types 1 to 7 each map to a fixed label, so type 3 gives 商品详情; any other value, such as 0 or
	 * 8, gives an empty string.
	 */
	public String getTypeName() {
		String title;
		switch (type) {
		case 2:
			title = "商品列表";
			break;
		
		case 3:
			title = "商品详情";
			break;
			
		case 4:
			title = "活动列表";
			break;
			
		case 5:
			title = "活动详情";
			break;	
			
		case 6:
			title = "订单详情";
			break;	
		case 7:
			title = "订单列表";
			break;	
		case 1:
			title = "美味小站";
			break;	
		default:
			title = "";
			break;
		}
		
		
		
		return title;
	};
	
	/**
	 * Returns the same fixed title whatever the fields hold.
	 */
	public String getTitle() {

		String title = "美味小站温馨提示";
		return title;
	};
	
}
