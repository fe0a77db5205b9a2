/*
 * Wraps the InvoiceQualifications list and exposes it through ListEntity. There is no setter, so
 * getList returns null until that field is filled.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserInvoiceQuaficationList extends Entity implements ListEntity<UserInvoiceQuafication>{

	private List<UserInvoiceQuafication> InvoiceQualifications;

	@Override
	public List<UserInvoiceQuafication> getList() {
		return InvoiceQualifications;
	}
}
