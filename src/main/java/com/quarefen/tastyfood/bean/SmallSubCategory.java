/*
 * Holds a leaf category's name and picture id. It overrides Entity's id accessors to use its own
 * private Id, and SubCategory keeps a list of these.
 */
package com.quarefen.tastyfood.bean;

public class SmallSubCategory extends Entity {

	private int Id;
	private String Name;
	private int PictureId;
	@Override
	public int getId() {
		return Id;
	}
	@Override
	public void setId(int id) {
		Id = id;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public int getPictureId() {
		return PictureId;
	}
	public void setPictureId(int pictureId) {
		PictureId = pictureId;
	}
}
