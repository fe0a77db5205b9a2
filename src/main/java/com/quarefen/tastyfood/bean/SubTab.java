/*
 * Describes one sub-tab: a master id and type, a name, begin and end times kept as strings, and
 * its list of SellPoint entries, all behind plain accessors. Because it is Serializable, SellPoint
 * must also be Serializable for an instance with a non-empty list to serialize.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 子类型TAB
 */
public class SubTab implements Serializable {

	public static final int HOME_TAB_MAIN = 1;// 首页

	private int MasterId;// 主场景
	private int MasterType;// 对应主场景的TAB
	private String Name;
	/**
	 * The times are stored as raw strings with no format check or parsing here, so comparing
	 * BeginTime with EndTime requires parsing them first.
	 */
	private String EndTime;
	private String BeginTime;
	private List<SellPoint> SellPoints;
	
	public List<SellPoint> getSellPoints() {
		return SellPoints;
	}
	public void setSellPoints(List<SellPoint> sellPoints) {
		SellPoints = sellPoints;
	}
	public int getMasterId() {
		return MasterId;
	}
	public void setMasterId(int masterId) {
		MasterId = masterId;
	}
	public int getMasterType() {
		return MasterType;
	}
	public void setMasterType(int masterType) {
		MasterType = masterType;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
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

}
