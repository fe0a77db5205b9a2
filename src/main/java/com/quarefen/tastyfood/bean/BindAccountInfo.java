/*
 * Pairs a third-party type code with a WeiXinAccessToken; thirdType reads -1 until setThirdType is
 * called, and the token stays null until set.
 */
package com.quarefen.tastyfood.bean;

/**
 * 绑定账号用到的类
 */
public class BindAccountInfo {
	private int thirdType = -1;
	private WeiXinAccessToken mWeiXinAccessToken;

	public int getThirdType() {
		return thirdType;
	}

	public void setThirdType(int thirdType) {
		this.thirdType = thirdType;
	}

	public WeiXinAccessToken getmWeiXinAccessToken() {
		return mWeiXinAccessToken;
	}

	public void setmWeiXinAccessToken(WeiXinAccessToken mWeiXinAccessToken) {
		this.mWeiXinAccessToken = mWeiXinAccessToken;
	}
}
