/*
 * Records, for one product id, whether that product is subscribed; both values come straight from
 * the setters with no checks.
 */
package com.quarefen.tastyfood.bean;

public class ProductSubscribeInfo {
	//商品的Id
	private int SsuId;
	//是否已订阅，true订阅了，false未订阅
	private boolean subscribe;

	public int getSsuId() {
		return SsuId;
	}

	public void setSsuId(int ssuId) {
		SsuId = ssuId;
	}

	public boolean isSubscribe() {
		return subscribe;
	}

	public void setSubscribe(boolean subscribe) {
		this.subscribe = subscribe;
	}

}
