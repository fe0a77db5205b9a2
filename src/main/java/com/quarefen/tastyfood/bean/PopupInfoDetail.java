/*
 * Holds a popup's content: a floor image with its link, size and display flag, user and gift
 * links, and background images in several sizes. It also holds a top image, coupon and gift batch
 * id strings, and lists of gift and coupon batch details. Every accessor reads or writes one field
 * directly. Nothing fills in defaults or cross-checks related fields, such as CouponBatchIds
 * against CouponBatchInfos.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class PopupInfoDetail {
	private String FloorImg;
	private String FloorHref;
	/**
	 * FloorWidth and FloorHeight are typed as Object, so callers must check the runtime type
	 * before reading a size from either one.
	 */
	private Object FloorWidth;
	private Object FloorHeight;
	/**
	 * Defaults to false when it is never set.
	 */
	private boolean DisplayFloor;
	private String UserHref;
	private String GiftImgHref;
	private String CouponType;
	/**
	 * Four background URLs sit side by side; nothing here chooses between the plain, big, mid and
	 * small variants, so callers pick one.
	 */
	private String BackgroundImageUrl;
	private String BackgroundImageUrlBig;
	private String BackgroundImageUrlMid;
	private String BackgroundImageUrlSmall;
	/**
	 * Batch ids are held as one string each; any splitting into separate ids happens outside this
	 * class.
	 */
	private String CouponBatchIds;
	private String GiftBatchIds;
	private String TopImageUrl;
	/**
	 * Both lists stay null until their setters run, and they are stored by reference.
	 */
	private List<GiftInfo> GiftInfos;
	private List<CouponBatchInfo> CouponBatchInfos;

	public String getGiftBatchIds() {
		return GiftBatchIds;
	}

	public void setGiftBatchIds(String giftBatchIds) {
		GiftBatchIds = giftBatchIds;
	}

	public String getCouponBatchIds() {
		return CouponBatchIds;
	}

	public void setCouponBatchIds(String couponBatchIds) {
		CouponBatchIds = couponBatchIds;
	}

	public String getTopImageUrl() {
		return TopImageUrl;
	}

	public void setTopImageUrl(String topImageUrl) {
		TopImageUrl = topImageUrl;
	}

	public String getBackgroundImageUrlSmall() {
		return BackgroundImageUrlSmall;
	}

	public void setBackgroundImageUrlSmall(String backgroundImageUrlSmall) {
		BackgroundImageUrlSmall = backgroundImageUrlSmall;
	}

	public String getBackgroundImageUrlMid() {
		return BackgroundImageUrlMid;
	}

	public void setBackgroundImageUrlMid(String backgroundImageUrlMid) {
		BackgroundImageUrlMid = backgroundImageUrlMid;
	}

	public String getBackgroundImageUrlBig() {
		return BackgroundImageUrlBig;
	}

	public void setBackgroundImageUrlBig(String backgroundImageUrlBig) {
		BackgroundImageUrlBig = backgroundImageUrlBig;
	}

	public String getBackgroundImageUrl() {
		return BackgroundImageUrl;
	}

	public void setBackgroundImageUrl(String backgroundImageUrl) {
		BackgroundImageUrl = backgroundImageUrl;
	}

	public String getCouponType() {
		return CouponType;
	}

	public void setCouponType(String couponType) {
		CouponType = couponType;
	}

	public String getGiftImgHref() {
		return GiftImgHref;
	}

	public void setGiftImgHref(String giftImgHref) {
		GiftImgHref = giftImgHref;
	}

	public String getUserHref() {
		return UserHref;
	}

	public void setUserHref(String userHref) {
		UserHref = userHref;
	}

	public boolean isDisplayFloor() {
		return DisplayFloor;
	}

	public void setDisplayFloor(boolean displayFloor) {
		DisplayFloor = displayFloor;
	}

	public Object getFloorHeight() {
		return FloorHeight;
	}

	public void setFloorHeight(Object floorHeight) {
		FloorHeight = floorHeight;
	}

	public Object getFloorWidth() {
		return FloorWidth;
	}

	public void setFloorWidth(Object floorWidth) {
		FloorWidth = floorWidth;
	}

	public String getFloorHref() {
		return FloorHref;
	}

	public void setFloorHref(String floorHref) {
		FloorHref = floorHref;
	}

	public String getFloorImg() {
		return FloorImg;
	}

	public void setFloorImg(String floorImg) {
		FloorImg = floorImg;
	}

	public List<CouponBatchInfo> getCouponBatchInfos() {
		return CouponBatchInfos;
	}

	public void setCouponBatchInfos(List<CouponBatchInfo> couponBatchInfos) {
		CouponBatchInfos = couponBatchInfos;
	}

	public List<GiftInfo> getGiftInfos() {
		return GiftInfos;
	}

	public void setGiftInfos(List<GiftInfo> giftInfos) {
		GiftInfos = giftInfos;
	}
}
