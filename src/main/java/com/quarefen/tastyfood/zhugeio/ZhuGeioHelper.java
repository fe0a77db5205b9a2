/*
 * Wraps the Zhuge analytics SDK with static helpers that all pass the application context. Events
 * sent through track are dropped until identifyUser has set the shared flag. createEventObject
 * builds the property object and adds a timestamp to it.
 */
package com.quarefen.tastyfood.zhugeio;

import android.content.Context;

import com.zhuge.analysis.stat.ZhugeSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

public class ZhuGeioHelper {

	/** 
	 * 用户登陆
	 */
	public static boolean identifyUser = false;
	
	/**
	 * Only openDebugModel reads this, so it must be set before that call to turn on SDK debugging
	 * and logging.
	 */
	public static boolean DEBUG = false;
	
	public static final void initSDK(Context mContext) {
		ZhugeSDK.getInstance().init(mContext.getApplicationContext());
	}
	
	public static final void flushIO(Context mContext) {
		ZhugeSDK.getInstance().flush(mContext.getApplicationContext());
	}
	
	public static final void identifyUser(Context mContext, String mobile) {
		identifyUser =true;
		JSONObject demo = new JSONObject();
		ZhugeSDK.getInstance().identify(mContext.getApplicationContext(),mobile, demo);
	}
	
	/**
	 * 调试模式下打开SDK调试和日志
	 */
	public static final void openDebugModel() {
		if (DEBUG) {
			ZhugeSDK.getInstance().openDebug();
			ZhugeSDK.getInstance().openLog();
		}
	}

	
	public static final void track(Context mContext, String event, JSONObject obj) {
		if (identifyUser) 
			ZhugeSDK.getInstance().track(mContext.getApplicationContext(), event, obj);
	}
	
	public static final JSONObject createEventObject(Map<String,String> objs) {
		// The timestamp is written into the caller's map before copying, overwriting any existing
		// track_time entry there.
		JSONObject obj = new JSONObject();
		// 统一包含一个track_time 字段。
		objs.put("track_time", currentDate());
		try {
			for(Map.Entry<String, String> propertie : objs.entrySet()) {
				obj.put(propertie.getKey(), propertie.getValue());
			}
		} catch (Exception e) {
			// If any put fails, the whole object is replaced by an empty one rather than a partial
			// one.
			obj = new JSONObject();
		}
		return obj;
	}
	
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * 返回指定格式的日期
	 * <p>示例：1987-01-01 00:00:00
	 */
	public static final String currentDate() {
		String result = "0000-00-00 00:00";
		try {
			result = dateFormat.format(Calendar.getInstance().getTime());
		} catch (Exception e) {
		}
		return result;
	}

}
