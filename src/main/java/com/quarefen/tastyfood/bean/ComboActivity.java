/*
 * Describes one combo activity: id, name, description, begin and end time strings, the reduction,
 * group and original prices, an expand flag, and the list of ComboProducts in the combo, all
 * reached through plain getters and setters.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class ComboActivity {

	private int ActivityId;
	private String ActivityName;
	private String ActivityDescription;
	private String BeginTime;
	private String EndTime;
	private double ReduceAmt;//减免金额
	private double GroupPrice;//组合价
	private double OldPrice;//原价

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	private boolean isExpand;
	/**
	 * Starts as an empty ArrayList, so getComboProducts returns a non-null list unless
	 * setComboProducts is given null; the setter stores the passed reference rather than copying
	 * it.
	 */
	private List<ComboProducts> ComboProducts = new ArrayList<>();

	public int getActivityId() {
		return ActivityId;
	}

	public void setActivityId(int activityId) {
		ActivityId = activityId;
	}

	public String getActivityName() {
		return ActivityName;
	}

	public void setActivityName(String activityName) {
		ActivityName = activityName;
	}

	public String getActivityDescription() {
		return ActivityDescription;
	}

	public void setActivityDescription(String activityDescription) {
		ActivityDescription = activityDescription;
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

	public double getReduceAmt() {
		return ReduceAmt;
	}

	public void setReduceAmt(double reduceAmt) {
		ReduceAmt = reduceAmt;
	}

	public double getGroupPrice() {
		return GroupPrice;
	}

	public void setGroupPrice(double groupPrice) {
		GroupPrice = groupPrice;
	}

	public double getOldPrice() {
		return OldPrice;
	}

	public void setOldPrice(double oldPrice) {
		OldPrice = oldPrice;
	}

	public List<ComboProducts> getComboProducts() {
		return ComboProducts;
	}

	public void setComboProducts(List<ComboProducts> comboProducts) {
		ComboProducts = comboProducts;
	}
}
