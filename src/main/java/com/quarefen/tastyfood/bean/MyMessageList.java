/*
 * Wraps a list of MyMessage entries; getList returns the SourceData field as is, null until
 * setSourceData is called.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class MyMessageList extends Entity implements ListEntity<MyMessage> {
	private List<MyMessage> SourceData;

	@Override
	public List<MyMessage> getList() {
		return this.SourceData;
	}

	public void setSourceData(List<MyMessage> sourceData) {
		SourceData = sourceData;
	}

}
