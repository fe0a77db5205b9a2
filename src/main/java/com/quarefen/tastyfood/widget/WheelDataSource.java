/*
 * Supplies wheel items by index, their count, and a maximum length.
 */
package com.quarefen.tastyfood.widget;

public interface WheelDataSource {

	int getMaximumLength();
	int getItemsCount();
	String getItem(int index);
	
}
