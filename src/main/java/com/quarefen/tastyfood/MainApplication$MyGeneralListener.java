package com.quarefen.tastyfood;

import android.util.Log;

import com.baidu.mapapi.MKGeneralListener;

/** The map manager's listener of the oldest map screens: network and key problems go to the log. */
public class MainApplication$MyGeneralListener implements MKGeneralListener {

	private static final String TAG = "MainApplication";

	@Override
	public void onGetNetworkState(int error) {
		Log.w(TAG, "map network error " + error);
	}

	@Override
	public void onGetPermissionState(int error) {
		Log.w(TAG, "map key not accepted: " + error);
	}
}
