/*
 * Callback for a single choice, reported either as an int id or as a text label.
 */
package com.quarefen.tastyfood.fragment;

public interface SingleSelectAction {
	public void onAction(int id);

	public void onAction(String label);
}
