/*
 * Holds a public list of Tag2 items; the field starts null, not empty.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.type.Tag2;

import java.util.ArrayList;

public class EvaluateTagList {
	public ArrayList<Tag2> list;

}
