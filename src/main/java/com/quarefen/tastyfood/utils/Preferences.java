/*
 * Holds constants shared across the app, grouped in inner classes: string keys in LOCAL, integer
 * action codes, intent action and extra names, broadcast action strings and two request codes,
 * plus a debug switch and mutable refresh flags. The inner-class values are compile-time
 * constants, so callers embed them when compiled and must be rebuilt after a value changes.
 */
package com.quarefen.tastyfood.utils;

public class Preferences {
	
	/**
	 * A boxed Boolean, so it is not a compile-time constant and is unboxed at each use.
	 */
	public static final Boolean DEBUG = true;
	/**
	 * Plain static fields: they start true whenever the class loads, any code can change them, and
	 * no lock guards them.
	 */
	public static boolean isCartNeedefresh=true;
	public static boolean isCartNeedefreshNotInTab=true;
	public static boolean isUserNeedefresh=true;
	/**
	 * Every key here is a distinct string; a new key must not reuse one, or two entries would
	 * collide.
	 */
	public class LOCAL {
		public final static String URL = "local.url";    //打开活动的本机地址
		public final static String VERSION = "local.version"; //当前版本号
		public final static String TOKEN = "local.token";  //当前token
		public final static String SAFETOKEN="local.SAFE.token";  //当前token 平台授权源
		public final static String DomainUrl="local.sx.DomainUrl";

		public final static String CITYAPI = "local.city.url";
		public final static String IMEI = "local.imei";

		public final static String PHONE = "local.sx.phone";  //绑定手机号
		public final static String USER_STATION_WHITE_LIST = "local.user.white.list";
		public final static String USER_REMINDER_GOODS_ID_LIST = "local.user.reminder.goods.id.list";
		public final static String USER_SELECTED_CITY_CURRENT_LOCATION = "local.notification.userselectedcitycurrent.location";
		public final static String LNG = "local.location.lng";
		public final static String LAT = "local.location.lat";
		public final static String CITYNAME = "local.city.name";
		public final static String CITYID = "local.city.id";



		//消息推送

		//公共消息
		public final static String NOTIFICATION_TYPE = "local.notification.type";

		//百度消息推送返回值
		public final static String FIRSTAPP = "local.first.app";   //是否第一次运行程序
		public final static String NOTIFICATION_BAID_UPUSH_DATA = "local.notification.baidupush.data";

		public final static String LASTBAIDUPUSHAPITIME="local.lastbaidupushapitime";

	}
	public class SETTING {
		
		
	}
	
	public class INTENT_EXTRA_VALUE {
		/**
		 * Codes 1 to 6 are distinct; a new action needs an unused number.
		 */
		public final static int ACTION_OPEN_HOME = 1;
		public final static int ACTION_CHANGE_SITE = 2;
		public final static int ACTION_OPEN_SORT = 3;
		public final static int ACTION_OPEN_USER = 4;
		public final static int ACTION_REFRESH_USER = 5;
		public final static int ACTION_OPEN_EVENT = 6;
				
	}
	
	public class INTENT_ACTION {
		public final static String FINISH = "action.finish";
	}
	
	public class INTENT_VALUE {
		
	}
	

	/**
	 * Action strings for broadcasts; a receiver matches on the exact string.
	 */
	public class BROADCAST_ACTION{
		public final static String UNBINDPUSH = "com.jycs.push.unbind";
		public final static String BINDPUSH = "com.jycs.push.bind";
		public final static String PUSHDATA = "com.jycs.push.data";
		public final static String PUSHONBIND = "com.jycs.push.binded";
		public final static String FIRST = "com.jycs.sx.first";

		public final static String REFRESH = "com.sx.refresh";
		public final static String ADDRESS_REFRESH = "com.sx.address.refresh";//刷新地址
		public final static String CITY_REFRESH = "com.sx.city.refresh"; //刷新城市
		public final static String STATION_REFRESH = "com.sx.station.refresh";//刷新站点
		public final static String ORDER_REFRESH = "com.sx.order.refresh"; //刷新订单
		public final static String USER_REFRESH = "com.sx.user.refresh"; //刷新用户
		public final static String ORDERSUB_REFRESH = "com.sx.address.refresh"; //刷新订单提交页面

	}

	public class INTENT_EXTRA {
		public final static String ACTION_TYPE = "intent.action.type";
		public final static String PUSH_DATA = "intent.extra.push.data";
		public final static String PUSH_USER_ID = "intent.extra.push.userid";
		public final static String PUSH_CHANNEL_ID = "intent.extra.push.channelid";
		public final static String PUSH_TYPE = "intent.extra.push.type";
		public final static String TOKEN = "intent.extra.push.token";
	}
	/**
	 * 990 and 991 differ so a result can be matched to the request that made it.
	 */
	public class REQUEST_CODE {
		/* 请求CODE */
		public final static int TAKE_PHOTO = 990;
		public final static int GET_PHOTO = 991;
	}

	
	public class FILE {
	}
	
	

}
