package com.quarefen.tastyfood.bean;

/**
 * Event posted when WeChat hands back an authorization code; the login pages trade the code for
 * a {@link WeiXinAccessToken}.
 */
public class WeiXinLoginCode {

	private final String code;

	public WeiXinLoginCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
