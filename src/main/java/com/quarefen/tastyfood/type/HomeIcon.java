/*
 * Bean for one home icon: id, name, URL, display order and a begin and end time. Each field has a
 * plain getter and setter that store the value unchanged.
 */
package com.quarefen.tastyfood.type;

public class HomeIcon {
	
	private int Id;
	private String Name;
	private String URL;
	private int DisplayOrder;
	/**
	 * Begin and end times are strings and are never parsed or compared here.
	 */
	private String BeginTime;
	private String EndTime;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public int getDisplayOrder() {
		return DisplayOrder;
	}
	public void setDisplayOrder(int displayOrder) {
		DisplayOrder = displayOrder;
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
