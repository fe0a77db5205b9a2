/*
 * Wraps join records for ListEntity; getList returns one list that is created empty, and this
 * class has no setter for it.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class JoinRecordInfosList extends Entity implements ListEntity<JoinRecordInfos> {

	private List<JoinRecordInfos> JoinRecordInfos = new ArrayList<JoinRecordInfos>();

	@Override
	public List<JoinRecordInfos> getList() {
		return JoinRecordInfos;
	}

}
