/*
 * One membership level: its number, a jump URL and a list of VoPicSetting picture settings; the
 * list has no default and stays null until set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class NewMemberLevel{
	private String JumpUrl;// 跳转地址
	private int Level ; // 级别
	private List<VoPicSetting> VoPicSettings; // 图片数组
	
	
	public String getJumpUrl() {
		return JumpUrl;
	}
	public void setJumpUrl(String jumpUrl) {
		JumpUrl = jumpUrl;
	}
	public int getLevel() {
		return Level;
	}
	public void setLevel(int level) {
		Level = level;
	}
	public List<VoPicSetting> getVoPicSettings() {
		return VoPicSettings;
	}
	public void setVoPicSettings(List<VoPicSetting> voPicSettings) {
		VoPicSettings = voPicSettings;
	}
	
	
}
