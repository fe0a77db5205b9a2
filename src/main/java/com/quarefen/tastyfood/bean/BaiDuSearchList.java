/*
 * Holds search results behind ListEntity; getList returns the live list, which starts empty and
 * has no setter, so it is filled in place.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度地址搜索
 */
public class BaiDuSearchList extends Entity implements ListEntity<BaiDuSearchEntity>{
	private List<BaiDuSearchEntity> results=new ArrayList<BaiDuSearchEntity>();
	@Override
	public List<BaiDuSearchEntity> getList() {
		return results;
	}
}
