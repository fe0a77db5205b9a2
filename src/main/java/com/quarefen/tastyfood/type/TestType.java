/*
 * Pairs an object with a title, and getType returns 0 for any input.
 */
package com.quarefen.tastyfood.type;

public class TestType {
	public Object type;
	public String title = null;

	public static int getType(Object o) {
		return 0;
	}
}
