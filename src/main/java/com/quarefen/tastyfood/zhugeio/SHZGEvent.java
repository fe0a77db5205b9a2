package com.quarefen.tastyfood.zhugeio;

/**
 * 诸葛IO 事件，基础数据配置
 * 
 * 
 */
public enum SHZGEvent {

	PAGE_STATISTICS("进入各个页面统计"), // 页面统计&&页面停留
	ENTER_HOME("进入首页"), // 首页点击进入
	ENTER_ACTIVITY("进入活动"),  // 活动专题 点击进入
	ENTER_CATAGORY("进入分类"), // 商品分类 点击进入
	HOME_CLICK_EVENT("首页信息点击"), // 首页相关垂直商品点击行为
	GOODS_VIEW("查看商品详情"), // 查看商品详情
	ENTER_USER_CART("进入购物车"), // 进入购物车
	ADD_CART("加入购物车"), // 加入购物车
	USER_RECHARGE("进入充值"), // 进入充值
	RECHARGE_SUCCESS("在线充值成功"), // 在线充值成功
	PAYSHCARD_SUCCESS("充值卡充值成功"), //  充值卡充值成功
	SUBMIT_ORDER_SUCCESS("提交订单成功"), // 提交订单成功
	SUBMIT_ORDER_FAILURE("提交订单失败"), // 提交订单失败
	CATAGORY_ONE_CLICK("一级分类点击"), // 一级分类点击
	CATAGORY_THREE_CLICK("三级分类点击"), // 三级分类点击
	SEARCH_PAGE("搜索页面"),  // 搜索页面
	UPLOAD_PICTURE_SUCCESS("评论商品晒图成功"), // 评论商品晒图成功
	UPLOAD_PICTURE_FAILURE("评论商品晒图失败"), // 评论商品晒图失败
	ENTER_EASY_RETURN("进入轻松退"), // 进入轻松退
	ENTER_USER_ORDER_LIST("查看订单列表"),// 查看订单列表
	BUY_PROMOT("买菜提醒"),
	APP_ERROR("App应用出错"), //App异常
	HOME_FLOOR_VIEW("查看首页"); // 查看首页

	
	private String displayName;

	/**
	 * displayName is the event name that trackers read through getName.
	 */
	private SHZGEvent(String name) {
		this.displayName = name;
	}

	public String getName() {
		return displayName;
	}

	/**
	 * Enum constants are single process-wide instances, so this changes the name for every caller
	 * until the process restarts.
	 */
	public void setName(String name) {
		this.displayName = name;
	}

}
