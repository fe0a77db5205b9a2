/*
 * Exposes a total count and a total score as public fields, without accessors.
 */
package com.quarefen.tastyfood.bean;

public class GoodsCommentTotalPoint extends Entity {
	public int TotalCount;
	public double TotalPoint;
}
