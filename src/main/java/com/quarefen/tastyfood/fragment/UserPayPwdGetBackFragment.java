/*
 * Shows the recovery or unlock methods the user has set up and opens the one tapped. initData
 * reads the mode from the launching intent, and initUserView adjusts the texts for unlock mode
 * once the view exists. initViewUser re-reads the cached pay-password flags on every resume to
 * show or hide each method row. A tapped row opens its own screen and passes the mode along.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.UIHelper;

/**
 * 选择找回支付密码或解除支付密码锁定的方式
 */

public class UserPayPwdGetBackFragment extends BaseScrollViewFragment<User> {

	private boolean isGetBack = true; // 找回方式，否则：解除锁定方式
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserPayPwdGetBackFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public void initData() {
		Bundle b = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (b != null) {
			// A missing bundle or key keeps the default recovery mode.
			isGetBack = b.getBoolean(BUNDLE_TYPE_BASE, true);
		}
	}

	ViewHolder vh;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Inflates into the base container before the ViewHolder binds, because binding searches
		// mLinearLayout.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_paypwd_getback, null));
		vh = new ViewHolder(mLinearLayout, this);
		initUserView();

	}

	private void initUserView() {
		// Unlock mode hides the top tip and its divider and changes the type prompt and the title;
		// recovery mode keeps the inflated layout.
		if (!isGetBack) {
			vh.llTopTip.setVisibility(View.GONE);
			vh.vTypeTip.setVisibility(View.GONE);
			vh.tvTypeTip.setText("请选择任一种方式解锁");
			setActionBarTitle("解除支付密码锁定");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume rather than once, so row visibility follows the cached flags each
		// time the screen comes back to the front.
		initViewUser();
	}

	private void initViewUser() {
		// Each method row is toggled together with its separator view. If all three flags are
		// false, no method row is shown.
		if (AppContext.getInstance().getUserPayPwdInfo().isSecurityProblems()) {
			vh.llSecurityProblems.setVisibility(View.VISIBLE);
			vh.vSecurityProblems.setVisibility(View.VISIBLE);
		} else {
			vh.llSecurityProblems.setVisibility(View.GONE);
			vh.vSecurityProblems.setVisibility(View.GONE);
		}

		if (AppContext.getInstance().getUserPayPwdInfo().isCredentials()) {
			vh.llCredentials.setVisibility(View.VISIBLE);
			vh.vCredentials.setVisibility(View.VISIBLE);
		} else {
			vh.llCredentials.setVisibility(View.GONE);
			vh.vCredentials.setVisibility(View.GONE);
		}

		if (AppContext.getInstance().getUserPayPwdInfo().isEmail()) {
			vh.llEmail.setVisibility(View.VISIBLE);
			vh.vEmail.setVisibility(View.VISIBLE);
		} else {
			vh.llEmail.setVisibility(View.GONE);
			vh.vEmail.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.llSecurityProblems:
			// Every row forwards isGetBack under BUNDLE_TYPE_BASE, the key
			// UserPayPwdGetBackByProblemsFragment.initData reads, so the chosen method runs in the
			// same mode.
			UIHelper.showSimpleBack(
					getActivity(),
					SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK_PROBLEMS,
					AppContext.getBundle(BUNDLE_TYPE_BASE, isGetBack));
			break;
		case R.id.llCredentials:
			UIHelper.showSimpleBack(
					getActivity(),
					SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK_CREDENTIALS,
					AppContext.getBundle(BUNDLE_TYPE_BASE, isGetBack));
			break;
		case R.id.llEmail:
			UIHelper.showSimpleBack(getActivity(),
					SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK_EMAIL, AppContext.getBundle(BUNDLE_TYPE_BASE, isGetBack));
			break;
		default:
			break;
		}
	}

	static class ViewHolder {
		@InjectView(R.id.llCredentials)
		LinearLayout llCredentials;
		@InjectView(R.id.llSecurityProblems)
		LinearLayout llSecurityProblems;
		@InjectView(R.id.llTopTip)
		LinearLayout llTopTip;
		@InjectView(R.id.vEmail)
		View vEmail;
		@InjectView(R.id.tvTypeTip)
		TextView tvTypeTip;
		@InjectView(R.id.vTypeTip)
		View vTypeTip;
		@InjectView(R.id.llEmail)
		LinearLayout llEmail;
		@InjectView(R.id.vCredentials)
		View vCredentials;
		@InjectView(R.id.vSecurityProblems)
		View vSecurityProblems;


		View.OnClickListener listener;

		/**
		 * Binds the views, then wires only the three method rows to the listener, which is the
		 * fragment's onClick.
		 */
		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			llSecurityProblems.setOnClickListener(listener);
			llCredentials.setOnClickListener(listener);
			llEmail.setOnClickListener(listener);
		}

	}
}
