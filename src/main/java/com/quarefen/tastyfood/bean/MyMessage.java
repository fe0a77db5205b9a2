/*
 * One message category as listed to the user: its id, title, icon URL, unread count and the latest
 * message in that category, held as a MyMessageSub.
 */
package com.quarefen.tastyfood.bean;

public class MyMessage extends Entity {

	/**
	 * Has no default, so it is null until setLastestMessage is called; callers reading its fields
	 * should check first.
	 */
	private MyMessageSub LastestMessage;
	private int CategoryId;
	private String Title;
	private String IconUrl;
	private int UnReadCount;
	
	
	public MyMessageSub getLastestMessage() {
		return LastestMessage;
	}
	public void setLastestMessage(MyMessageSub lastestMessage) {
		LastestMessage = lastestMessage;
	}
	public int getCategoryId() {
		return CategoryId;
	}
	public void setCategoryId(int categoryId) {
		CategoryId = categoryId;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getIconUrl() {
		return IconUrl;
	}
	public void setIconUrl(String iconUrl) {
		IconUrl = iconUrl;
	}
	public int getUnReadCount() {
		return UnReadCount;
	}
	public void setUnReadCount(int unReadCount) {
		UnReadCount = unReadCount;
	}
	
	
	
}
