/*
 * Callback called when the home screen pauses.
 */
package com.quarefen.tastyfood.tab;

public interface TabHomeActivity$OnHomeActivityOnPause {
	void onHomeActivityOnPause();
}
