/*
 * Converts between numbers and display strings: parseLong reads a decimal string with 0 as
 * fallback, formatDate renders a seconds timestamp as month, day, hour and minute, and the two
 * formatDiff methods split a second count into days, hours, minutes and seconds for labelled or
 * colon-separated output.
 */
package com.quarefen.tastyfood.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期 时间 转换  工具类
 * 
 * */
public class MSDateUtils {
	
	/**
	 * String 转 long
	 * @param str_data long
	 * **/
	public static long parseLong(String str_data){
		// Stays 0 when parsing fails, null included, so a bad string and a real 0 give the same
		// result.
		long date = 0;
		try {
			date = Long.parseLong(str_data);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * long 转日期  时分
	 * @param str_data 时间
	 * **/
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(long str_data){
		String date = "";
		// Input is seconds and Date wants milliseconds. The pattern formats in the default time
		// zone.
		Date ddate = new Date(str_data*1000);
		date = new SimpleDateFormat("M月d日HH时mm分").format(ddate);
		return date;
	}
	
	/**
	 * 秒数 转  天 小时 分 秒
	 * @param all_second 秒
	 * **/
	public static String formatDiffDate(long all_second) {
		String date = "";
		int day = (int) (all_second / (60 * 60 * 24));
		int hour = (int) (all_second - (day * 60 * 60 * 24)) / (3600);
		int minute = (int) (all_second - (day * 60 * 60 * 24) - (hour * 60 * 60)) / 60;
		int second = (int) (all_second - (day * 60 * 60 * 24) - (hour * 60 * 60) - (minute * 60));
		if (day > 0) {
			date = date + day + "天";
		}
		// Once a unit is written every smaller one follows even if zero: 90061 gives 1天1小时1分1秒,
		// 86400 gives 1天0小时0分0秒, and 59 gives 59秒.
		if (date.length() > 0 || hour > 0){
			date = date + hour + "小时";
		}
		if (date.length() > 0 || minute > 0){
			date = date + minute + "分";
		}
		if (date.length() > 0 || second >= 0){
			date = date + second + "秒";
		}
		return date;
	} 
	
	/**
	 * 秒数 转  00:00:00
	 * @param all_second 秒
	 * **/
	public static String formatDiffDateTwo(long all_second) {
		String date = "";
		int day = (int) (all_second / (60 * 60 * 24));
		int hour = (int) (all_second - (day * 60 * 60 * 24)) / (3600);
		int minute = (int) (all_second - (day * 60 * 60 * 24) - (hour * 60 * 60)) / 60;
		int second = (int) (all_second - (day * 60 * 60 * 24) - (hour * 60 * 60) - (minute * 60));
		// Days appear only when nonzero and the other fields are padded to two digits: 3725 gives
		// 01:02:05 and 90061 gives 01:01:01:01.
		if (day > 0) {
			if (day < 10) {
				date = date + "" + "0";
			}
			date = date + day + ":";
		}
		if (date.length() > 0 || hour > 0){
			if (hour < 10) {
				date = date + "0";
			}
			date = date + hour + ":";
		}else {
			date = date +"00:";
		}
		if (date.length() > 0 || minute > 0){
			if (minute < 10) {
				date = date + "0";
			}
			date = date + minute + ":";
		}else {
			date = date +"00:";
		}
		if (date.length() > 0 || second >= 0){
			if (second < 10) {
				date = date + "0";
			}
			date = date + second ;
		}else {
			date = date +"00:";
		}
		return date;
	} 

}
