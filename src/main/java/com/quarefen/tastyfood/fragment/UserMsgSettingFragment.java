/*
 * Adds the message-settings layout to the scroll view's linear layout and creates a holder with
 * this fragment as the click listener. The holder binds no views, and onClick handles no ids.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.User;

/** 消息设置Fragment */
public class UserMsgSettingFragment extends BaseScrollViewFragment<User> {

	ViewHolder vh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserMsgSettingFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout goes into mLinearLayout, which the base scroll-view fragment supplies.
		mLinearLayout.addView((AppContext.layoutInflater().inflate(
				R.layout.fragment_user_msg_setting, null)));
		// The holder only keeps the listener, because it declares no injected views.
		vh = new ViewHolder(mLinearLayout, this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	static class ViewHolder {

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}
}
