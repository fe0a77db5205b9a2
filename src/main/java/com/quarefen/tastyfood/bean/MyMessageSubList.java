/*
 * Wraps a list of MyMessageSub entries; getList returns the SourceData field as is, null until
 * setSourceData is called.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class MyMessageSubList extends Entity implements ListEntity<MyMessageSub> {
	private List<MyMessageSub> SourceData;

	@Override
	public List<MyMessageSub> getList() {

		return this.SourceData;
	}

	public void setSourceData(List<MyMessageSub> sourceData) {
		SourceData = sourceData;
	}

}
