/*
 * Holds one picture URL string, public and also reachable through accessors.
 */
package com.quarefen.tastyfood.bean;

public class Picture extends Entity {
	public String PictureUrl;

	public String getPictureUrl() {
		return PictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		PictureUrl = pictureUrl;
	}
	
}
