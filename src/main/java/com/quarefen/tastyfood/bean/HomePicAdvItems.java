/*
 * Describes one picture advertising entrance: a guid, entrance name, jump type and value, a
 * background image and a picture size. It implements EntranceInfo, so code typed on that interface
 * reads the name and jump data. The constants name the jump type codes 1 to 5.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

import unnamed.EntranceInfo;

public class HomePicAdvItems implements EntranceInfo {

	// wap页面
	public static final int WapPage = 1;
	// 自定义列表// 认为是固定栏目页，类型为2;
	public static final int FixedColumnsPage = 2;
	// 搜索结果页
	public static final int SearchResultsPage = 3;
	// 商品详情页；
	public static final int ProductDetailPage = 4;
	// 分类页面
	public static final int CategoryDetailPage = 5;

	// PicAdvGuid: "aaw",
	// EntranceName: "thehope3",
	// JumpType: 0,
	// JumpValue: "string"
	private String PicAdvGuid;// string 主键,
	private String EntranceName;// string 入口名称,
	private int JumpType;
	private String JumpValue;
	private String BackGroundImg;

	public String getPictureSize() {
		return PictureSize;
	}

	public void setPictureSize(String pictureSize) {
		PictureSize = pictureSize;
	}

	/**
	 * Kept as a raw string in the form shown, such as 1*2; nothing here parses it.
	 */
	private String PictureSize;//1*2


	/**
	 * Returns the background image passed through StringUtils2.toAbsoluteUrl, while
	 * getBackGroundImg returns the raw stored value.
	 */
	public String getPicUrl() {
		return StringUtils2.toAbsoluteUrl(BackGroundImg);
	}

	public String getPicAdvGuid() {
		return PicAdvGuid;
	}

	public void setPicAdvGuid(String picAdvGuid) {
		PicAdvGuid = picAdvGuid;
	}

	@Override
	public String getEntranceName() {
		return EntranceName;
	}

	public void setEntranceName(String entranceName) {
		EntranceName = entranceName;
	}

	@Override
	public int getJumpType() {
		return JumpType;
	}

	public void setJumpType(int jumpType) {
		JumpType = jumpType;
	}

	@Override
	public String getJumpValue() {
		return JumpValue;
	}

	public void setJumpValue(String jumpValue) {
		JumpValue = jumpValue;
	}

	public String getBackGroundImg() {
		return BackGroundImg;
	}

	public void setBackGroundImg(String backGroundImg) {
		BackGroundImg = backGroundImg;
	}
}
