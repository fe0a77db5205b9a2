package com.quarefen.tastyfood.shaction;

public class SHActionUrlHelper {
    // Base url
	public static final String DOMAIN = "store.example";
	/**
	 * BASE_URL already carries a query string ("?from=app"), so any further parameter must be
	 * joined with "&", not "?".
	 */
	public final static String BASE_URL = "http://wechat.store.example/activity/find?from=app";
    public final static String HEALTH_QUESTIONNAIRE = "http://wechat-1.store.example/healthy?embed=1&from=app";
    
	/* app 引荐标识url添加统一前缀 */
	public static final String NEWWINDOW = "newwindow=1";

	// 指定actions
	public static final String LOGIN = "login"; // 登录
	/* 首页委托 */
	public static final String GO_HOME = "welcome"; //首页
	/* 领券中心  */
	public static final String MY_DOUPON = "my/red"; // 我的代金券
	/* 我的充值h5地址 */
	 public final static String RECHARGE = "my/topUp";
	// 指定分类id
	public static final String GOODS_LIST = "good.lists/"; // 商品列表
	/**
	 * Slash-separated form of GOODS_LIST. The trailing slash means an id is appended directly, for
	 * example "good/lists/" + "12".
	 */
	public static final String GOODS_LIST2 = "good/lists/"; // 商品列表
	public static final String GOODS_VIEW = "good.info/"; // 商品详情 id: 字符串
	public static final String GOODS_VIEW2 = "good/info/"; // 商品详情 id: 字符串
	// 指定专题id
	public static final String ACTIVITY_INFO = "/activity/info"; // 专题详情 id：字符串
	/* 空白码团购 */
	public static final String TUANGOU = "event2/tuan"; // 团购
	/* 空白码订单 */
	public static final String ORDERVIEW = "my/order";
	/* 获取支付密码 */
	public static final String GET_PAYPWD = "paypw_find";
	/* 解锁支付密码 */
	public static final String UNLOCK_PAYPWD = "paypw_find?flag=lock";

}
