/*
 * Exposes a list of GoodsComment objects through ListEntity, plus five string constants.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentList extends Entity implements
		ListEntity<GoodsComment> {
	/**
	 * Each value equals its constant's own name; for example, BUNDLE_TYPE_ALL is
	 * "BUNDLE_TYPE_ALL".
	 */
	public static final String BUNDLE_TYPE_ALL = "BUNDLE_TYPE_ALL";
	public static final String BUNDLE_TYPE_NICE = "BUNDLE_TYPE_NICE";
	public static final String BUNDLE_TYPE_NOT_NICE = "BUNDLE_TYPE_NOT_NICE";
	public static final String BUNDLE_TYPE_GENERAL = "BUNDLE_TYPE_GENERAL";
	public static final String BUNDLE_TYPE_TRUTH = "BUNDLE_TYPE_TRUTH";

	/**
	 * Starts as an empty list and has no setter. getList therefore returns this list, not null,
	 * and its contents change through the reference getList returns.
	 */
	private List<GoodsComment> SourceData = new ArrayList<GoodsComment>();

	@Override
	public List<GoodsComment> getList() {
		return SourceData;
	}

}
