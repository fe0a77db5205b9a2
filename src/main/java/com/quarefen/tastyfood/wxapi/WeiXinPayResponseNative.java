/*
 * Holds a payment result: a flag for whether it goes through the pay center, and the WxPay data,
 * set and read through plain accessors.
 */
package com.quarefen.tastyfood.wxapi;

import com.quarefen.tastyfood.bean.WxPay;

public class WeiXinPayResponseNative {
	
	private boolean isPayCenter;
	
	private WxPay wxPay;
	

	public boolean isPayCenter() {
		return isPayCenter;
	}

	public void setPayCenter(boolean isPayCenter) {
		this.isPayCenter = isPayCenter;
	}

	public WxPay getWxPay() {
		return wxPay;
	}

	public void setWxPay(WxPay wxPay) {
		this.wxPay = wxPay;
	}
	
	
	
}
