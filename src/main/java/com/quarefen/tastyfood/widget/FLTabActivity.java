package com.quarefen.tastyfood.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.umeng.analytics.MobclickAgent;
import com.zalritor.widget.CActivity;

/**
 * Base of the activities that MainTabActivity shows as its tabs. Like FLActivity it hears the
 * "action.finish" broadcasts, but a tab stays open: each index goes to receiverCallback, where
 * the tab refreshes or switches.
 */
public abstract class FLTabActivity extends CActivity {

	public MainApplication mApp;

	public BroadcastReceiver mEvtReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			receiverCallback(intent.getIntExtra("intent.action.type", 0));
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApp = MainApplication.getInstance(mainApp);
		super.setLlayoutOverViewRsID(R.id.include_progress);
		super.setLoadingLayoutRsID(R.layout.loading_circle_layout);
		super.setTipsLayoutRsID(R.layout.tips_layout);
		registerReceiver(mEvtReceiver, new IntentFilter("action.finish"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mEvtReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(mContext);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(mContext);
	}

	/** The index of an "action.finish" broadcast (1 home, 2 refresh, 3 sort, 5 refresh my ...). */
	protected void receiverCallback(int index) {
	}

	/** Sends the "action.finish" broadcast with index to every FLActivity and tab. */
	public void sendBroadcast(int index) {
		mContext.sendBroadcast(new Intent("action.finish").putExtra("intent.action.type", index));
	}
}
