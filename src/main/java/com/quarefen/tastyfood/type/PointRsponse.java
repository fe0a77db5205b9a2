package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/** Answer of GetPointList: one page of the point history. */
public class PointRsponse {

	public ArrayList<Point> list;
}
