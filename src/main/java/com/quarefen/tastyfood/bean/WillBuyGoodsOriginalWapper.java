/*
 * Carries a map of goods keyed by Integer, a hash string, and a change flag that starts true.
 */
package com.quarefen.tastyfood.bean;

import java.util.HashMap;
import java.util.Map;

public class WillBuyGoodsOriginalWapper {
	private String hashCode;
	Map<Integer, Goods> willBuyGoodsOriginal = new HashMap<Integer, Goods>();
	private boolean GOODSCHANGE = true;

	public void setWillBuyGoodsOriginal(
			Map<Integer, Goods> willBuyGoodsOriginal) {
		// A map with fewer than 5 entries clears the flag, while 5 or more leaves it as it was;
		// this method never sets it back to true. For example, size 3 gives false, and size 7 on a
		// fresh object keeps true. A null map throws a NullPointerException here before anything
		// is stored.
		if (willBuyGoodsOriginal.size() < 5)
			GOODSCHANGE = false;
		this.willBuyGoodsOriginal = willBuyGoodsOriginal;
	}

	public boolean isGOODSCHANGE() {
		return GOODSCHANGE;
	}

	public void setGOODSCHANGE(boolean gOODSCHANGE) {
		GOODSCHANGE = gOODSCHANGE;
	}

	public Map<Integer, Goods> getWillBuyGoodsOriginal() {
		return willBuyGoodsOriginal;
	}

	public String getHashCode() {
		return hashCode;
	}

	public void setHashCode(String hashCode) {
		this.hashCode = hashCode;
	};

}
