/*
 * Holds one URL string for a paper goods list; the setter returns this so that calls can be
 * chained.
 */
package com.quarefen.tastyfood.bean;

public class UserNativeInfo {
	private String paperGoodsManifest; // 如果是“代提纸质清单”方式，则此列存储纸质清单的url地址

	public String getPaperGoodsManifest() {
		return paperGoodsManifest;
	}

	public UserNativeInfo setPaperGoodsManifest(String paperGoodsManifest) {
		this.paperGoodsManifest = paperGoodsManifest;
		return this;
	}
}
