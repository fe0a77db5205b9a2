/*
 * An Entity exposing a list of UserInvoiceContent through ListEntity; getList returns the stored
 * reference, which is null until set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserInvoiceContentList extends Entity implements
		ListEntity<UserInvoiceContent> {
	private List<UserInvoiceContent> list;

	@Override
	public List<UserInvoiceContent> getList() {
		return list;
	}

	public void setList(List<UserInvoiceContent> list) {
		this.list = list;
	}

}
