/*
 * Holds one row of a return or exchange list: image, number, id, product variant id, a numeric
 * status with its display name, product name and creation time. It has plain getters and setters
 * with no checks.
 */
package com.quarefen.tastyfood.type;

public class ReturnOrChangeListItem {
	private String image ;
	private String Number ;
	private int    Id ;
	private int    ProductVariantId ;
	/**
	 * Status is kept as an int alongside StatusName, and setting one does not update the other.
	 */
	private int    Status ;
	private String ProductName ;
	/**
	 * Creation time is stored as text and is not parsed.
	 */
	private String CreateTime ;
	private String StatusName;
	public String getStatusName() {
		return StatusName;
	}
	public void setStatusName(String statusName) {
		StatusName = statusName;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getNumber() {
		return Number;
	}
	public void setNumber(String number) {
		Number = number;
	}
	public int getProductVariantId() {
		return ProductVariantId;
	}
	public void setProductVariantId(int productVariantId) {
		ProductVariantId = productVariantId;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
