/*
 * Holds the home page tag list, which starts null until assigned.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/**
 * 首页标签
 * 
 * 
 */
public class TagType {

	public ArrayList<Tag2> list = null;
}
