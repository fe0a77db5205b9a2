/*
 * Shows one message's type name, creation time and text. The values are read from the hosting
 * activity's intent in onCreate and copied into views inflated in onViewCreated.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.User;

/** 用户消息详情Fragment */
public class UserMessageDetialFragment extends BaseScrollViewFragment<User> {

	/**
	 * Keys for reading the time, type name and message from the args bundle.
	 */
	public static final String BUNDLE_TYPE_TIME = "BUNDLE_TYPE_TIME";
	public static final String BUNDLE_TYPE_NAME = "BUNDLE_TYPE_NAME";
	public static final String BUNDLE_TYPE_MESSAGE = "BUNDLE_TYPE_MESSAGE";

	ViewHolder vh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserMessageDetialFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Runs before onViewCreated, so the three strings are already set when the views are
		// filled.
		initData();
	}

	private String typeNameStr;
	private String createTimeStr;
	private String messageStr;

	@Override
	public void initData() {
		// The values come from the activity's intent under "BUNDLE_KEY_ARGS", not from the
		// fragment's own arguments.
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		// Without that bundle, the three strings stay null.
		if (bundle != null) {
			typeNameStr = bundle.getString(UserMessageDetialFragment.BUNDLE_TYPE_NAME);
			createTimeStr = bundle
					.getString(UserMessageDetialFragment.BUNDLE_TYPE_TIME);
			messageStr = bundle
					.getString(UserMessageDetialFragment.BUNDLE_TYPE_MESSAGE);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout
				.addView(AppContext.layoutInflater().inflate(
						R.layout.fragment_user_message_detial, null));
		// Binding against mLinearLayout works because the detail layout was added to it on the
		// line above.
		vh = new ViewHolder(mLinearLayout, this);
		vh.tvTypeName.setText(typeNameStr);
		vh.tvCreateTime.setText(createTimeStr);
		vh.tvMessage.setText(messageStr);
	}

	static class ViewHolder {
		@InjectView(R.id.tvTypeName)
		TextView tvTypeName;
		@InjectView(R.id.tvCreateTime)
		TextView tvCreateTime;
		@InjectView(R.id.tvMessage)
		TextView tvMessage;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}

}
