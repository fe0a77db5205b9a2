/*
 * Builds a user-agent of slash-separated parts: test.NET, versionName_versionCode, Android, OS
 * release, device model and the app id.
 */
package com.quarefen.tastyfood.api;

import android.os.Build;

import com.quarefen.tastyfood.AppContext;

/**
 * api辅助类
 *
 */
public class ApiClientHelper {
	

	public static String getUserAgent(AppContext appContext){
		StringBuilder ua=new StringBuilder("test.NET");
		ua.append('/'+appContext.getPackageInfo().versionName+'_'+appContext.getPackageInfo().versionCode);//应用版本号
		ua.append("/Android");//平台
		ua.append("/"+Build.VERSION.RELEASE);//手机系统版本
		ua.append("/"+Build.MODEL); //手机型号
		ua.append("/"+appContext.getAppId());//客户端唯一标识
		return ua.toString();
	}

}
