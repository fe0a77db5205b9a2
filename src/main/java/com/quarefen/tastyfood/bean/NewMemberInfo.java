/*
 * Membership flags held as ints, with isFirst, show and hasGift each turning one of them into a
 * boolean by comparing it to 1.
 */
package com.quarefen.tastyfood.bean;

public class NewMemberInfo extends Entity{
	private int CanReceive;// 是否有可领取的新会员奖励(1 可领取礼物)
	private int IsFirstLogin;// 是否第1次冲会员 (0 否、1 是)
	private int Level; // 会员处于哪一级
	private int ShowMission; // 是否显示任务(1 显示)
	
	public int getIsFirstLogin() {
		return IsFirstLogin;
	}
	public void setIsFirstLogin(int isFirstLogin) {
		IsFirstLogin = isFirstLogin;
	}
	public int getCanReceive() {
		return CanReceive;
	}
	public void setCanReceive(int canReceive) {
		CanReceive = canReceive;
	}
	
	/**
	 * Only exactly 1 counts as true; 0, 2 or any negative value give false.
	 */
	public boolean isFirst(){
		return IsFirstLogin == 1;
	}
	
	/**
	 * Reads ShowMission, so the unset default of 0 gives false.
	 */
	public boolean show(){
		return ShowMission == 1;
	}
	
	public boolean hasGift(){
		return CanReceive == 1;
	}
	public int getLevel() {
		return Level;
	}
	public void setLevel(int level) {
		Level = level;
	}
	public int getShowMission() {
		return ShowMission;
	}
	public void setShowMission(int showMission) {
		ShowMission = showMission;
	}
	
}
