/*
 * Wraps one image URL as a Banner whose getImgUrl returns this class's own field.
 */
package com.quarefen.tastyfood.bean;

public class GoodsBanner extends Banner{

	/**
	 * Sets this class's ImgUrl field, which backs the overriding getImgUrl.
	 */
	public GoodsBanner(String imgUrl) {
		super();
		ImgUrl = imgUrl;
	}

	public GoodsBanner() {
		super();
	}

	private String ImgUrl;

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	@Override
	public String getImgUrl() {
		return ImgUrl;
	}
	

}
