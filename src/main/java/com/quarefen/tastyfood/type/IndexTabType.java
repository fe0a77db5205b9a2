package com.quarefen.tastyfood.type;

/**
 * One index tab. The setters store values as given, with no checks.
 */
public class IndexTabType {
	/**
	 * Only stored; ordering tabs by it is left to callers.
	 */
	private int DisplayOrder;
	private int Id;
	private String Name;
	private String URL;
	/**
	 * A second URL held beside URL. Nothing in this class chooses between the two.
	 */
	private String HoverURL;
	/**
	 * BeginTime and EndTime are plain strings. Nothing here parses them or checks that the begin
	 * comes before the end.
	 */
	private String BeginTime;
	private String EndTime;
	/**
	 * @return the displayOrder
	 */
	public int getDisplayOrder() {
		return DisplayOrder;
	}
	/**
	 * @param displayOrder the displayOrder to set
	 */
	public void setDisplayOrder(int displayOrder) {
		DisplayOrder = displayOrder;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return Id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		Id = id;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return Name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		Name = name;
	}
	/**
	 * @return the uRL
	 */
	public String getURL() {
		return URL;
	}
	/**
	 * @param uRL the uRL to set
	 */
	public void setURL(String uRL) {
		URL = uRL;
	}
	/**
	 * @return the hoverURL
	 */
	public String getHoverURL() {
		return HoverURL;
	}
	/**
	 * @param hoverURL the hoverURL to set
	 */
	public void setHoverURL(String hoverURL) {
		HoverURL = hoverURL;
	}
	/**
	 * @return the beginTime
	 */
	public String getBeginTime() {
		return BeginTime;
	}
	/**
	 * @param beginTime the beginTime to set
	 */
	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}
	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return EndTime;
	}
	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	
}
