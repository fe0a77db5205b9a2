/*
 * Bean for one home floor: description, id, display order, title, type and a list of FloorItem.
 * Each field is read and written through a plain accessor with no validation.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class HomeFloor {
	private String Description;
	private int Id;
	/**
	 * Kept as an int with no checks; any sorting of floors by it happens outside this class.
	 */
	private int DisplayOrder;
	private String Title;
	private int Type;
	/**
	 * Package-private, so code in the same package can bypass the accessors; null until assigned.
	 */
	ArrayList<FloorItem> list ;

    
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getDisplayOrder() {
		return DisplayOrder;
	}
	public void setDisplayOrder(int displayOrder) {
		DisplayOrder = displayOrder;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public ArrayList<FloorItem> getList() {
		return list;
	}
	public void setList(ArrayList<FloorItem> list) {
		this.list = list;
	}
}
