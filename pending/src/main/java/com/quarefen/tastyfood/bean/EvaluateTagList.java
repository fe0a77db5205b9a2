package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

/**
 * Unlike the other list holders, list is null until assigned, so check it before iterating.
 */
public class EvaluateTagList {
	public ArrayList<Tag2> list;

}
