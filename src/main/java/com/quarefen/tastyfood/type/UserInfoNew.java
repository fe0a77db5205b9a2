/*
 * Holds a user's profile, account and order figures as plain strings with matching getters and
 * setters. Unlike UserInfo, no getter parses or converts anything, so every value comes back
 * exactly as it was set. Callers that need numbers must convert them themselves. Any field never
 * set reads as null.
 */
package com.quarefen.tastyfood.type;

public class UserInfoNew {

	private String avatar;
	private String nickname;
	private String balance;
	private String freeze;
	private String integration;
	/**
	 * The order-related fields are independent strings. No getter derives one from another or
	 * checks that they agree.
	 */
	private String order;
	private String orderunship;
	private String orderunziti;
	private String orderunreceive;
	private String orderunevaluate;
	private String collect;
	private String cart;
	private String message;
	/**
	 * The three grade fields are stored as text like every other field here, with no range or
	 * format check on set.
	 */
	private String graderatio;
	private String gradevip;
	private String gradename;

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * Returns the raw text. UserInfo.getBalance parses to Double, so code moving between the two
	 * classes must add or drop that conversion.
	 */
	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getFreeze() {
		return freeze;
	}

	public void setFreeze(String freeze) {
		this.freeze = freeze;
	}

	public String getIntegration() {
		return integration;
	}

	public void setIntegration(String integration) {
		this.integration = integration;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getOrderunship() {
		return orderunship;
	}

	public void setOrderunship(String orderunship) {
		this.orderunship = orderunship;
	}

	public String getOrderunziti() {
		return orderunziti;
	}

	public void setOrderunziti(String orderunziti) {
		this.orderunziti = orderunziti;
	}

	public String getOrderunreceive() {
		return orderunreceive;
	}

	public void setOrderunreceive(String orderunreceive) {
		this.orderunreceive = orderunreceive;
	}

	public String getOrderunevaluate() {
		return orderunevaluate;
	}

	public void setOrderunevaluate(String orderunevaluate) {
		this.orderunevaluate = orderunevaluate;
	}

	public String getCollect() {
		return collect;
	}

	public void setCollect(String collect) {
		this.collect = collect;
	}

	public String getCart() {
		return cart;
	}

	public void setCart(String cart) {
		this.cart = cart;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getGraderatio() {
		return graderatio;
	}

	public void setGraderatio(String graderatio) {
		this.graderatio = graderatio;
	}

	public String getGradevip() {
		return gradevip;
	}

	public void setGradevip(String gradevip) {
		this.gradevip = gradevip;
	}

	public String getGradename() {
		return gradename;
	}

	public void setGradename(String gradename) {
		this.gradename = gradename;
	}
}
