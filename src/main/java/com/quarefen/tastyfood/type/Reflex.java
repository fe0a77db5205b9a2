/*
 * Holds a list of named counts, and the list starts null.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class Reflex {

	public ArrayList<ReplyNum> list = null;

	public class ReplyNum {

		public String ReflexName = null;
		public int ReflexNum = 0;
	}
}
