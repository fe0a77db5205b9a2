package com.quarefen.tastyfood;

import com.quarefen.tastyfood.base.activities.BaseActivity;

/**
 * Base of the launch screen. BaseActivity.onResume leaves screens of this type in place when the
 * app resources are gone, so the launch screen does not relaunch itself.
 */
public abstract class LaunchActivity extends BaseActivity {
}
