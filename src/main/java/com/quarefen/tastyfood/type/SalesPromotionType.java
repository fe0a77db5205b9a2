/*
 * Holds one promotion line's type, title, message, an entered flag and an activity type, and maps
 * the activity type to a display color.
 */
package com.quarefen.tastyfood.type;

/**
 * 促销活动信息和促销活动详细信息
 * 
 * 
 */
public class SalesPromotionType {
	private int type;// 0:is:[title
						// msg]1:discount:[cut type num]2:gift:[gift]3:score:[score]
	private String title;
	private String msg;
	private String color = "#FF7F24";
	/**
	 * Starts false until setEnter is called.
	 */
	private boolean isEnter = false;// 是否点了进入
	private int activitytype;// 活动类型:1折扣券或套餐券2实物赠送3抽奖4低价购买

	public int getActivitytype() {
		return activitytype;
	}

	public void setActivitytype(int activitytype) {
		this.activitytype = activitytype;
	}

	public boolean isEnter() {
		return isEnter;
	}

	public void setEnter(boolean isEnter) {
		this.isEnter = isEnter;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getColor() {
		String result;
		// The color depends only on activitytype, not on type: 1 to 4 each pick a fixed color, and
		// 0 or any other value gets the same color as 1.
		switch (activitytype) {
		case 1:
			result = "#FF9900";
			break;
		case 2:
			result = "#FF6666";
			break;
		case 3:
			result = "#00A653";
			break;
		case 4:
			result = "#CC66CC";
			break;

		default:
			result = "#FF9900";
			break;
		}
		return result;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
