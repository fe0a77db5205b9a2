/*
 * Holds one home page floor: two titles with their show flags, a floor type, begin and end times
 * as strings, picture ad items, a floor value, and top and bottom margins. Values are stored as
 * given; nothing here parses the times or derives the margins.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class FixedHomeFloor {
	private int Id;
	private String FatherTitle;
	private String ChildTitle;
	private int FloorType;// 活动类型
	private String BeginTime;
	private String EndTime;
	private boolean FatherShow;
	private boolean ChildShow;
	private List<HomePicAdvItems> PicAdvItems;
	private int floor;//高度的判断
	private int MarginTop;
	private int MarginBottom;

	/**
	 * The margins are plain ints, with no unit conversion here.
	 */
	public int getMarginTop() {
		return MarginTop;
	}

	public void setMarginTop(int marginTop) {
		MarginTop = marginTop;
	}

	public int getMarginBottom() {
		return MarginBottom;
	}

	public void setMarginBottom(int marginBottom) {
		MarginBottom = marginBottom;
	}

	public int getFloor() {
		return floor;
	}

	public void setFloor(int floor) {
		this.floor = floor;
	}

	/**
	 * Returns FatherShow, the same value as isFatherShow; ChildShow plays no part in the result.
	 */
	public boolean isShowTitle(){
		return FatherShow;
	}
	/**
	 * Plain accessor; this class extends nothing but Object, so no superclass id is involved.
	 */
	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getFatherTitle() {
		return FatherTitle;
	}

	public void setFatherTitle(String fatherTitle) {
		FatherTitle = fatherTitle;
	}

	public String getChildTitle() {
		return ChildTitle;
	}

	public void setChildTitle(String childTitle) {
		ChildTitle = childTitle;
	}

	public int getFloorType() {
		return FloorType;
	}

	public void setFloorType(int floorType) {
		FloorType = floorType;
	}

	public String getBeginTime() {
		return BeginTime;
	}

	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public boolean isFatherShow() {
		return FatherShow;
	}

	public void setFatherShow(boolean fatherShow) {
		FatherShow = fatherShow;
	}

	public boolean isChildShow() {
		return ChildShow;
	}

	public void setChildShow(boolean childShow) {
		ChildShow = childShow;
	}

	/**
	 * Returns the stored list itself, which is null until setPicAdvItems runs.
	 */
	public List<HomePicAdvItems> getPicAdvItems() {
		return PicAdvItems;
	}

	public void setPicAdvItems(List<HomePicAdvItems> picAdvItems) {
		PicAdvItems = picAdvItems;
	}

}
