/*
 * Keeps boolean flags, all false by default, plus a counter and a timestamp in seconds. Every
 * setter returns this, so calls can be chained, for example
 * setUdeskOpenId(true).setXGPushChannel(true). Some accessor names differ from their fields.
 * isHasRegisterAppDevice reads HasRegisterAppDevice2, and isUdeskOpenId and isZhuGeioOpenId read
 * the fields that end in Cover.
 */
package com.quarefen.tastyfood.bean;

public class UserInfoIntegrity {
	/**
	 * 是否第三方客服数据 已经覆盖
	 */
	private boolean UdeskOpenIdCover = false;

	/**
	 * 是否诸葛io数据 已经覆盖
	 */
	private boolean ZhuGeioOpenIdCover = false;

	/**
	 * 用户交易密码信息 已经覆盖
	 */
	private boolean UserPayPwdInfo = false;

	/**
	 * 百度推送通道 已经覆盖
	 */
	private boolean BaiDuPushChannel = false;

	/**
	 * 信鸽推送通道 已经覆盖
	 */
	private boolean XGPushChannel = false;

	/**
	 * 会员专享navigation 覆盖
	 */
	private boolean NewMemberyNavigation = false;
	/**
	 * 是否再调用
	 * 	useCar/productCount
	 */
	private boolean UserCarCount = false;

	/**
	 * 是否进行： <strong>新</strong> app安装信息绑定
	 */
	private boolean HasRegisterAppDevice2 = false;

	/**
	 * 用户发票资格
	 */
	private boolean UserInvoiceQualificationCount = false;

	/**
	 * 专项券完成提醒次数
	 */
	private int hadProNewPrivilegeInfoTimes = 0;

	/**
	 * 上次专项券完成提醒时间（秒）
	 */
	private long lastProNewPrivilegeInfoTime = 0;

	/**
	 * 是否App版本获取上次日志地址记录
	 */
	private boolean LogsLog = false;

	public long getLastProNewPrivilegeInfoTime() {
		return lastProNewPrivilegeInfoTime;
	}

	/**
	 * Works in whole seconds: the current milliseconds divided by 1000, minus the stored value,
	 * must exceed 86400, one full day. With a stored 0 the result is true; with a value set 3600
	 * seconds ago it is false. A value stored in milliseconds makes the difference negative, so
	 * the result stays false.
	 */
	public boolean isProNewPrivilegeInfoExpired() {
		return (System.currentTimeMillis() / 1000  - lastProNewPrivilegeInfoTime) > 24 * 60 * 60;
	}

	/**
	 * Expects epoch seconds, to match the division by 1000 in isProNewPrivilegeInfoExpired.
	 */
	public UserInfoIntegrity setLastProNewPrivilegeInfoTime(long lastProNewPrivilegeInfoTime) {
		this.lastProNewPrivilegeInfoTime = lastProNewPrivilegeInfoTime;
		return this;
	}

	public int getHadProNewPrivilegeInfoTimes() {
		return hadProNewPrivilegeInfoTimes;
	}

	/**
	 * Only stores the count. Nothing in this class increments it, so the caller must read the
	 * value, add to it and write it back.
	 */
	public UserInfoIntegrity setHadProNewPrivilegeInfoTimes(int hadProNewPrivilegeInfoTimes) {
		this.hadProNewPrivilegeInfoTimes = hadProNewPrivilegeInfoTimes;
		return this;
	}

	public boolean isUserInvoiceQualificationCount() {
		return UserInvoiceQualificationCount;
	}

	public UserInfoIntegrity setUserInvoiceQualificationCount(boolean userInvoiceQualificationCount) {
		UserInvoiceQualificationCount = userInvoiceQualificationCount;
		return this;
	}

	public boolean isLogsLog() {
		return LogsLog;
	}

	public UserInfoIntegrity setLogsLog(boolean logsLog) {
		LogsLog = logsLog;
		return this;
	}

	public boolean isHasRegisterAppDevice() {
		return HasRegisterAppDevice2;
	}

	public UserInfoIntegrity setHasRegisterAppDevice(boolean hasRegisterAppDevice) {
		HasRegisterAppDevice2 = hasRegisterAppDevice;
		return this;
	}

	public boolean isUserCarCount() {
		return UserCarCount;
	}

	public UserInfoIntegrity setUserCarCount(boolean userCarCount) {
		UserCarCount = userCarCount;
		return this;
	}

	public UserInfoIntegrity setNewMemberyNavigation(boolean newMemberyNavigation) {
		NewMemberyNavigation = newMemberyNavigation;
		return this;
	}

	public boolean isNewMemberyNavigation() {
		return NewMemberyNavigation;
	}

	public boolean isUdeskOpenId() {
		return UdeskOpenIdCover;
	}

	public UserInfoIntegrity setUdeskOpenId(boolean udeskOpenId) {
		UdeskOpenIdCover = udeskOpenId;
		return this;
	}

	public boolean isZhuGeioOpenId() {
		return ZhuGeioOpenIdCover;
	}

	public UserInfoIntegrity setZhuGeioOpenId(boolean zhuGeioOpenId) {
		ZhuGeioOpenIdCover = zhuGeioOpenId;
		return this;
	}

	public boolean isUserPayPwdInfo() {
		return UserPayPwdInfo;
	}

	public UserInfoIntegrity setUserPayPwdInfo(boolean userPayPwdInfo) {
		UserPayPwdInfo = userPayPwdInfo;
		return this;
	}

	public boolean isBaiDuPushChannel() {
		return BaiDuPushChannel;
	}

	public UserInfoIntegrity setBaiDuPushChannel(boolean baiDuPushChannel) {
		BaiDuPushChannel = baiDuPushChannel;
		return this;
	}

	public boolean isXGPushChannel() {
		return XGPushChannel;
	}

	public UserInfoIntegrity setXGPushChannel(boolean XGPushChannel) {
		this.XGPushChannel = XGPushChannel;
		return this;
	}
}
