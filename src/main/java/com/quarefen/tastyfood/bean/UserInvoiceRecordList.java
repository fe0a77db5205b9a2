/*
 * Pairs a record list, returned by getList, with a separately stored TotalCount that can differ
 * from the list size. getList yields null if SourceData was never set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserInvoiceRecordList extends Entity implements ListEntity<UserInvoiceRecord>{
	private List<UserInvoiceRecord> SourceData;
	private int TotalCount;

	@Override
	public List<UserInvoiceRecord> getList() {
		return SourceData;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}
}
