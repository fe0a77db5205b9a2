package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the home shortcut icon area: the icon items, a background image, a font color, and two
 * lists of positioned top and bottom center pictures. getList and getShortcutIcons return the same
 * list, so ListEntity consumers and direct callers share one collection. toString prints every
 * field.
 */
public class HomeIconItemList extends Entity implements ListEntity<HomeIconItem> {
	// "ShortcutIcons": [
	// {
	// "Name": "string",//图标名称
	// "PicUrl": "string",//图标图片
	// "PicUrl, picUrl2": "string", //只有第一个图片有用
	// "JumpType": 0,//跳转类型，0：分类页，1：WAP页面，2：固定栏目页，3：搜索结果页，4：商品详情页
	// "Value": "string"
	// }
	// ]
	private List<HomeIconItem> ShortcutIcons = new ArrayList<HomeIconItem>();
	private String BackGroundImage;

	private String FontColor;

	/**
	 * 上左左上中，下左左下中
	 */
	private List<HomeIconTopCenterInfo> TopCenterInfos;

	private List<HomeIconTopCenterInfo> BottomCenterInfos;

	public List<HomeIconTopCenterInfo> getTopCenterInfos() {
		return TopCenterInfos;
	}

	public void setTopCenterInfos(List<HomeIconTopCenterInfo> topCenterInfos) {
		TopCenterInfos = topCenterInfos;
	}

	public List<HomeIconTopCenterInfo> getBottomCenterInfos() {
		return BottomCenterInfos;
	}

	public void setBottomCenterInfos(List<HomeIconTopCenterInfo> bottomCenterInfos) {
		BottomCenterInfos = bottomCenterInfos;
	}

	public List<HomeIconItem> getShortcutIcons() {
		return ShortcutIcons;
	}

	/**
	 * Replaces the list that getList also returns; passing null makes both getters return null
	 * instead of the initial empty list.
	 */
	public void setShortcutIcons(List<HomeIconItem> shortcutIcons) {
		ShortcutIcons = shortcutIcons;
	}

	public String getBackGroundImage() {
		return BackGroundImage;
	}

	public void setBackGroundImage(String backGroundImage) {
		BackGroundImage = backGroundImage;
	}

	public String getFontColor() {
		return FontColor;
	}

	public void setFontColor(String fontColor) {
		FontColor = fontColor;
	}

	@Override
	public List<HomeIconItem> getList() {
		return ShortcutIcons;
	}

	/**
	 * Prints the nested lists through their own toString, so each HomeIconTopCenterInfo entry
	 * appears with all its fields.
	 */
	@Override
	public String toString() {
		return "HomeIconItemList{" +
				"ShortcutIcons=" + ShortcutIcons +
				", BackGroundImage='" + BackGroundImage + '\'' +
				", FontColor='" + FontColor + '\'' +
				", TopCenterInfos=" + TopCenterInfos +
				", BottomCenterInfos=" + BottomCenterInfos +
				'}';
	}
}
