/*
 * Maps integer source codes for analytics events to Chinese display labels. Each group of
 * constants has its own lookup method with a fixed fallback label. The groups reuse the same small
 * numbers, so a code only has meaning together with the method it is passed to. Unknown codes
 * never throw; they return the fallback.
 */
package com.quarefen.tastyfood.zhugeio;

/**
 * 统计来源路径常量及其名称
 * 
 */
public class MiscHelper {
	
	/** gotoUserCart Path */
	public static final int GOTO_USER_CART_GOODSVIEW = 1;
	public static final int GOTO_USER_CART_TAB = 2;
	public static final int GOTO_USER_CART_GOODS_LIST = 3;
	public static final int GOTO_USER_CART_OTHER = 4; 
	public static final int GOTO_USER_CART_FAVORITE = 5;
	public static final int GOTO_USER_CART_ORDER = 6;
	
	/** 进入购物车状况*/
	public static final String userCartViewFromPuth(int code) {
		// Unknown codes fall back to the "other" label, the same one GOTO_USER_CART_OTHER returns.
		// For example, code 7 gives that label.
		String path = "其他";
		switch (code) {
		case GOTO_USER_CART_GOODSVIEW: path = "商品详情页"; break;
		case GOTO_USER_CART_TAB: path = "TAB页面"; break;
		case GOTO_USER_CART_GOODS_LIST : path = "商品列表页"; break;
		case GOTO_USER_CART_FAVORITE: path = " 收藏夹"; break;
		case GOTO_USER_CART_ORDER : path ="订单"; break;
		case GOTO_USER_CART_OTHER : path = "其他"; break;
		default:
			break;
		}
		return path;
	}
	
	/** 进入充值状况*/
	/** gotoPayCenter Path */
	public static final int GOTO_PAY_CENTER_HOME = 1;
	public static final int GOTO_PAY_CENTER_MY = 2;
	public static final int GOTO_PAY_CENTER_ORDER = 3;
	public static final int GOTO_PAY_CENTER_PAYDETIAL = 4;
	public static final int GOTO_PAY_CENTER_OTHER = 5;
	
	public static final String userRechargePath(int code) {
		// The fallback here is the "my" label, also returned for GOTO_PAY_CENTER_MY, not the
		// "other" label of GOTO_PAY_CENTER_OTHER. Code 0 therefore yields the "my" label.
		String path = "我的";
		switch (code) {
		case GOTO_PAY_CENTER_HOME: path = "首页"; break;
		case GOTO_PAY_CENTER_MY: path = "我的"; break;
		case GOTO_PAY_CENTER_ORDER: path = "订单提交"; break;
		case GOTO_PAY_CENTER_PAYDETIAL : path = "账户明细"; break;
		case GOTO_PAY_CENTER_OTHER : path = "其他"; break;
		default:
			break;
		}
		return path;
	}
	
	/** 进入订单来源*/
	public static final int GOTO_USER_ORDER_MY = 2;
	public static final int GOTO_USER_ORDER_HOME = 3;
	public static final int GOTO_USER_ORDER_UNDELIVERY = 4;
	public static final int GOTO_USER_ORDER_UNZITI = 5;
	public static final int GOTO_USER_ORDER_EVAL = 6;
	/**
	 * Numbering starts at 1 with the order-submitted page, declared last. The values 1 to 6 are
	 * each used once in this group.
	 */
	public static final int GOTO_USER_ORDER_SUBORDERSUCCESS = 1;

	
	public static final String userOrderPath(int code) {
		// Unknown codes get the same label as GOTO_USER_ORDER_HOME, so a caller cannot tell code 3
		// from, say, 9 by the result.
		String path = "首页我的订单";
		switch (code) {
		case GOTO_USER_ORDER_MY: path = "个人中心我的订单"; break;
		case GOTO_USER_ORDER_HOME: path = "首页我的订单"; break;
		case GOTO_USER_ORDER_UNDELIVERY : path = "待配送订单"; break;
		case GOTO_USER_ORDER_UNZITI : path = "待自提订单"; break;
		case GOTO_USER_ORDER_EVAL : path = "待评价订单"; break;
		case GOTO_USER_ORDER_SUBORDERSUCCESS : path = "订单提交成功页"; break;
		default:
			break;
		}
		return path;
	}
	
	/** 
	 * 进入商品详情来源 
	 * 商品分类列表1;
	 * 商品详情推荐2;
	 * 活动专题页3;
	 * 订单详情4;
	 * 限时抢购5;
	 * 促销商品列表6；
	 * 首页楼层7；
	 * 收藏夹8;
	 * 购物车猜你喜欢9；
	 * 专题网页activity10;
	 * 滚动banner11;
	 * 其他100
	 * */
	public static final int GOODS_LIST = 1;
	public static final int GOODS_VIEW_RECOMMEND = 2;
	public static final int ACTIVITY_DETIAL_LIST = 3;
	public static final int ORDER_VIEW = 4;
	public static final int FLASH_SALE = 5;
	public static final int USER_CART_PROMOTIONO = 6;
	public static final int HOME_FLOOR = 7;
	public static final int USER_FAVORIT = 8;
	public static final int USER_CART_RECOMMEND = 9;
	public static final int WEB_VIEW_GOODS = 10;
	public static final int HOME_BANNER = 11;
	/**
	 * OTHER is 100, outside 1 to 11. goodsViewFromPuth returns the same label for it as for any
	 * unlisted code, such as 12.
	 */
	public static final int OTHER = 100;
	
	public static final String goodsViewFromPuth(int code) {
		String path = "其他";
		switch (code) {
		case GOODS_LIST: path = "商品分类列表"; break;
		case GOODS_VIEW_RECOMMEND: path = "商品详情推荐"; break;
		case ACTIVITY_DETIAL_LIST: path = "活动专题"; break;
		case ORDER_VIEW : path = "订单详情"; break;
		case FLASH_SALE : path = "限时抢购"; break;
		case USER_CART_PROMOTIONO : path = "促销商品列表"; break;
		case HOME_FLOOR : path = "首页楼层"; break;
		case USER_FAVORIT : path = "收藏夹"; break;
		case USER_CART_RECOMMEND: path = "购物车猜你喜欢"; break;
		case WEB_VIEW_GOODS: path = "网页专题活动"; break; 
		case HOME_BANNER : path = "滚动banner"; break;
		case OTHER: path = "其他"; break;
		default:
			break;
		}
		return path;
	}
	
	/**
	 * 1:"单张图片广告",
	 * 2:"多张图片广告",
	 * 3:"每行2个商品",
	 * 4:"每行3个商品",
	 * 5:"每行2个商品",
	 * 6:"每行3张图片",
	 * 其他:"多张图片广告"
	 */
	public static final String floorNameByType(int code) {
		// Unlisted codes, such as 0 or 7, get the same label as type 2. Types 3 and 5 share one
		// label and cannot be told apart from the result.
		String path = "多张图片广告";
		switch (code) { 
		case 1:
			path = "单张图片广告"; 
			break;
		case 2:
			path ="多张图片广告"; 
			break;
		case 3:
			path ="每行2个商品";
			break; 
		case 5:
			path ="每行2个商品";
			break;
		case 6:
			path ="每行3张图片";
			break; 
		case 4:
			path ="每行3个商品";
			break; 
		default:
			break;
		}
		return path;
	}
	
	
	
	
	
	
	
}
