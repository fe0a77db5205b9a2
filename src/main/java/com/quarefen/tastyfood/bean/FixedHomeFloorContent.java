/*
 * Holds one item of a fixed home section: the floor id, a name, the section id and a picture URL.
 * The accessors do no checks, and the ids stay 0 until set.
 */
package com.quarefen.tastyfood.bean;

public class FixedHomeFloorContent {
	private int MobileHomeFloorId;
	private String Name;
	private int MobileHomeFixedSectionId;
	private String PicUrl;

	public int getMobileHomeFloorId() {
		return MobileHomeFloorId;
	}

	public void setMobileHomeFloorId(int mobileHomeFloorId) {
		MobileHomeFloorId = mobileHomeFloorId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getMobileHomeFixedSectionId() {
		return MobileHomeFixedSectionId;
	}

	public void setMobileHomeFixedSectionId(int mobileHomeFixedSectionId) {
		MobileHomeFixedSectionId = mobileHomeFixedSectionId;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}

}
