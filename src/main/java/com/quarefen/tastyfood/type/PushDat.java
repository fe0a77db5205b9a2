/*
 * Represents a received push message with a numeric type, text and data, and builds the intent to
 * open when it is tapped.
 */
package com.quarefen.tastyfood.type;

import android.content.Context;
import android.content.Intent;

import com.quarefen.tastyfood.MainTabActivity;

public class PushDat {
	public int type;// 消息类型，1：工作站通知；2：邀请新人注册成功返利通知3：订单优惠信息 ;4:自动扣款时的忘记扣款，5:活动预警信息，6:产品预警信息
	public String msg;
	public String data;

	/**
	 * The title is the same fixed text for every message type.
	 */
	public String getTitle() {
		return "悦购商城温馨提示";
	}

	/**
	 * Types 1 through 7 each target MainTabActivity through the application context, and any other
	 * type returns an intent with no component set.
	 */
	public Intent initIntent(Context c) {
		Intent intent = new Intent();
		switch (type) {
		case 1: // 消息类型，1：工作站通知；
			intent.setClass(c.getApplicationContext(), MainTabActivity.class);
			break;
		case 2: // 消息类型，邀请新人注册成功返利通知
			intent.setClass(c.getApplicationContext(), MainTabActivity.class);
			break;
		case 3: // 消息类型，订单优惠信息
			intent.setClass(c.getApplicationContext(), MainTabActivity.class);
			break;
		case 4: // 消息类型，自动扣款时的忘记扣款，
			intent.setClass(c.getApplicationContext(), MainTabActivity.class);
			break;
		case 5: // 消息类型，活动预警信息，
			intent.setClass(c.getApplicationContext(), MainTabActivity.class);
			break;
		case 6: // 消息类型，产品预警信息，
			intent.setClass(c.getApplicationContext(), MainTabActivity.class);
			break;
		case 7:
			intent.setClass(c.getApplicationContext(), MainTabActivity.class);
		default:
			break;
		}
		return intent;
	}

}
