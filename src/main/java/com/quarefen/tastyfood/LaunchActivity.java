package com.quarefen.tastyfood;

/**
 * Marks the launch screen. BaseActivity.onResume leaves screens of this type in place when the app
 * resources are gone, so the launch screen does not relaunch itself.
 */
public interface LaunchActivity {
}
