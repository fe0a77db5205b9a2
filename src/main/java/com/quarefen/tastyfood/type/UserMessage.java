/*
 * Holds one user message record with ids, text, timestamp, type and read flag. Accessors only copy
 * values in and out. Unset ints read 0, unset strings read null, and IsRead starts false.
 */
package com.quarefen.tastyfood.type;

public class UserMessage {
	private int rowid;
	private int Id;
	private int CustomerId;
	private String Message;
	private int FId;
	private String CreateTime;
	private int TypeId;
	private String Tag;
	private String TypeName;
	private boolean IsRead;

	/**
	 * The getter is named isIsRead because the field itself is IsRead, and the boolean getter
	 * prefix is added on top.
	 */
	public boolean isIsRead() {
		return IsRead;
	}

	public void setIsRead(boolean isRead) {
		this.IsRead = isRead;
	}

	/**
	 * rowid is a separate int from Id, and no code here ties one to the other.
	 */
	public int getRowid() {
		return rowid;
	}

	public void setRowid(int rowid) {
		this.rowid = rowid;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		// No this. is needed because the field Id and the parameter id differ in case, so the
		// parameter does not shadow the field.
		Id = id;
	}

	public int getCustomerId() {
		return CustomerId;
	}

	public void setCustomerId(int customerId) {
		CustomerId = customerId;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public int getFId() {
		return FId;
	}

	public void setFId(int fId) {
		FId = fId;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		// CreateTime is kept as text, with no parsing or format check.
		CreateTime = createTime;
	}

	public int getTypeId() {
		return TypeId;
	}

	public void setTypeId(int typeId) {
		TypeId = typeId;
	}

	public String getTag() {
		return Tag;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

}
