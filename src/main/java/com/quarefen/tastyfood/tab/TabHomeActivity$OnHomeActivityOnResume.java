/*
 * Callback called when the home screen resumes.
 */
package com.quarefen.tastyfood.tab;

public interface TabHomeActivity$OnHomeActivityOnResume {
	void onHomeActivityOnResume();
}
