/*
 * Describes one popup: its name, priority, type, a limit count, and a PopupInfoDetail that holds
 * its content.
 */
package com.quarefen.tastyfood.bean;

public class PopupInfo {
	private int PopoverPriority;
	private String PopoverName;
	private int PopoverType;
	private PopupInfoDetail PopoverDetailsMap;
	private int LimitNum;

	public String getPopoverName() {
		return PopoverName;
	}

	public void setPopoverName(String popoverName) {
		PopoverName = popoverName;
	}

	public int getPopoverPriority() {
		return PopoverPriority;
	}

	public void setPopoverPriority(int popoverPriority) {
		PopoverPriority = popoverPriority;
	}

	public int getPopoverType() {
		return PopoverType;
	}

	public void setPopoverType(int popoverType) {
		PopoverType = popoverType;
	}

	/**
	 * The accessor pair is named after the detail type, not after the field PopoverDetailsMap, so
	 * anything that matches by field name sees PopoverDetailsMap.
	 */
	public PopupInfoDetail getPopupInfoDetail() {
		return PopoverDetailsMap;
	}

	public void setPopupInfoDetail(PopupInfoDetail detail) {
		this.PopoverDetailsMap = detail;
	}

    public int getLimitNum() {
        return LimitNum;
    }

    public void setLimitNum(int limitNum) {
        LimitNum = limitNum;
    }
}
