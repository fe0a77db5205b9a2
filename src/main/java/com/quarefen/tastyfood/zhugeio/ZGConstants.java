/*
 * String keys and values for analytics event properties: the date and page keys, the page action
 * key, and its enter and leave values.
 */
package com.quarefen.tastyfood.zhugeio;

public class ZGConstants {
	/** 统计时间  **/
	public static final String SH_ZGIO_DATE = "date";
	/** 页面参数  **/
	public static final String SH_ZGIO_PAGE = "page";
	/** 页面进入和退出操作 **/
	public static final String SH_ZGIO_PAGE_ACTION = "page_action";
	/** 页面进入和退出操作的值， 进入 **/
	public static final String SH_ZGIO_PAGE_ACTION_IN = "进入页面 ";
	/** 页面进入和退出操作的值， 退出 **/
	public static final String SH_ZGIO_PAGE_ACTION_OUT = "离开页面";
}
