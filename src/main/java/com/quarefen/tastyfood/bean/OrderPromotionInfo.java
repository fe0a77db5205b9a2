/*
 * Holds one promotion applied to an order: id, name, type, description, discount ratio, reduction
 * amount, priority, pre-calculation maximum and a display flag. Every member is a plain stored
 * value. Nothing here applies the discount or reduction, or orders promotions by priority.
 */
package com.quarefen.tastyfood.bean;

public class OrderPromotionInfo {

	  private int  activityId;
	  private String  activityName;
	  /**
	   * Kept as a free-form String; this class neither checks nor parses its value.
	   */
	  private String  activityType;
	  private String  activityDescript;
	  //折扣比例
	  private double  activityDiscount;
	  //满减价格
	  private double  activityReduce;
	  //优先级
	  private int priority;
	  //未计算前的最大活动优惠
	  private double activityPromotionAmount;
	  //是否在前端显示（是：true/否：false）
	  private boolean display;
	public int getActivityId() {
		return activityId;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	public String getActivityName() {
		return activityName;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public String getActivityType() {
		return activityType;
	}
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
	public String getActivityDescript() {
		return activityDescript;
	}
	public void setActivityDescript(String activityDescript) {
		this.activityDescript = activityDescript;
	}
	public double getActivityDiscount() {
		return activityDiscount;
	}
	public void setActivityDiscount(double activityDiscount) {
		this.activityDiscount = activityDiscount;
	}
	public double getActivityReduce() {
		return activityReduce;
	}
	public void setActivityReduce(double activityReduce) {
		this.activityReduce = activityReduce;
	}
	/**
	 * Returned as stored; this class does not define whether a larger or smaller number wins.
	 */
	public int getPriority() {
		return priority;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	public double getActivityPromotionAmount() {
		return activityPromotionAmount;
	}
	public void setActivityPromotionAmount(double activityPromotionAmount) {
		this.activityPromotionAmount = activityPromotionAmount;
	}
	/**
	 * Reads false until setDisplay(true) is called.
	 */
	public boolean isDisplay() {
		return display;
	}
	public void setDisplay(boolean display) {
		this.display = display;
	}

}
