/*
 * Banner entry pairing an int picture id with an image string, both private with plain accessors.
 */
package com.quarefen.tastyfood.bean;

public class GoodViewBanner extends Entity{
	private int PictureId;
	private String image;
	public int getPictureId() {
		return PictureId;
	}
	public void setPictureId(int pictureId) {
		PictureId = pictureId;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
