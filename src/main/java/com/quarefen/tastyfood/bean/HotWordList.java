/*
 * Wraps hot words for ListEntity; getList returns one list that is created empty and never
 * reassigned in this class.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class HotWordList extends Entity implements ListEntity<HotWord>
{
	private List<HotWord> list = new ArrayList<HotWord>();

	
	@Override
	public List<HotWord> getList() {		
		return list;
	}

}
