package com.quarefen.tastyfood.bean;

/**
 * WeChat's answer to the code-for-token request: the access token and the user's openid, which the
 * sign-in and bind calls pass on.
 */
public class WeiXinAccessToken {

	private String access_token;
	private String openid;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}
}
