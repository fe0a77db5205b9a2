/*
 * Shows which of three pay-password safeguards the account has set (security problems,
 * credentials, email) and opens the page that sets each one, or the password step. initData reads
 * a verify code from the hosting activity's intent, and onClick forwards it unchanged to every
 * page it opens. onViewCreated inflates the layout into mLinearLayout and builds the ViewHolder
 * with this fragment as the click listener. onResume calls requestData, and sendRequestData asks
 * SHApiHelper for the pay-password info. parseData maps the response's paypass object to a
 * UserPayPwdInfo, executeOnLoadDataSuccess stores it in AppContext, and initViewUser redraws the
 * rows from that shared copy.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;

import org.json.JSONObject;

public class UserPayPwdSecurityFragment extends
		BaseScrollViewFragment<UserPayPwdInfo> {

	public static final String BUNDLE_TYPE_VERIFY_CODE = "BUNDLE_TYPE_VERIFY_CODE";
	private String verifyCode;
	/**
	 * Set by initViewUser when at least one safeguard is configured; it decides whether tvOK is
	 * enabled.
	 */
	private boolean haSecurity = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserPayPwdSecurityFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Runs in onCreate so that verifyCode is filled before any row can be clicked.
		initData();
	}

	@Override
	public void initData() {
		// Reads from the activity's intent, not from fragment arguments. Without a bundle,
		// verifyCode stays null and is forwarded as null.
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundle != null) {
			verifyCode = bundle.getString(BUNDLE_TYPE_VERIFY_CODE);

		}

	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout is inflated without a root and appended to the base class's mLinearLayout.
		// The holder is then built on mLinearLayout, so the injector finds the ids inside the
		// added layout.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_paypwd_security, null));
		// vh is null until this runs, and initViewUser dereferences it on every successful load.
		vh = new ViewHolder(mLinearLayout, this);
	}

	ViewHolder vh;

	static class ViewHolder {

		@InjectView(R.id.ivCredentialsState)
		ImageView ivCredentialsState;
		@InjectView(R.id.ivEmailState)
		ImageView ivEmailState;
		@InjectView(R.id.tvCredentialsState)
		TextView tvCredentialsState;
		@InjectView(R.id.llCredentials)
		LinearLayout llCredentials;
		@InjectView(R.id.tvEmailState)
		TextView tvEmailState;
		@InjectView(R.id.llEmail)
		LinearLayout llEmail;
		@InjectView(R.id.ivSecurityProblemsState)
		ImageView ivSecurityProblemsState;
		@InjectView(R.id.tvSecurityProblemsState)
		TextView tvSecurityProblemsState;
		@InjectView(R.id.llSecurityProblems)
		LinearLayout llSecurityProblems;
		@InjectView(R.id.tvOK)
		TextView tvOK;

		View.OnClickListener listener;

		/**
		 * The views are injected first because the four setOnClickListener calls below need
		 * non-null fields. Clicks on tvOK and the three rows all reach the fragment's onClick.
		 */
		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			llSecurityProblems.setOnClickListener(listener);
			llCredentials.setOnClickListener(listener);
			llEmail.setOnClickListener(listener);
			tvOK.setOnClickListener(listener);

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The request repeats on every resume, so the rows refresh when the user returns from a
		// setting page.
		requestData();

	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return true;
	}

	@Override
	protected void sendRequestData() {
		// The error layout is set to type 2 before the call and to type 4 in
		// executeOnLoadDataSuccess.
		mErrorLayout.setErrorType(2);
		SHApiHelper.GetCustomerPayPassword(getCallBack(), AppContext
				.getInstance().getToken());
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(UserPayPwdInfo data,
			final int queueIndex) {
		super.executeOnLoadDataSuccess(data, queueIndex);
		mErrorLayout.setErrorType(4);
		// The copy stored here is the one initViewUser reads back. UserPayPwdSettingFragment also
		// reads its safeguard details from the same AppContext copy.
		AppContext.getInstance().updateUserPayPwdInfo(data);

		initViewUser();
	}

	@Override
	protected synchronized UserPayPwdInfo parseData(String json,
			final int queueIndex) throws Exception {
		UserPayPwdInfo mUserPayPwdInfo = null;
		try {
			Class<UserPayPwdInfo> beanClass = UserPayPwdInfo.class;
			JSONObject mJSONObject = new JSONObject(json);
			// Only the value under the paypass key is mapped. Its toString() re-serialises that
			// inner object, so JsonUtils receives a JSON string.
			mUserPayPwdInfo = JsonUtils.toBean(beanClass, mJSONObject.get(
					"paypass").toString());
		} catch (Exception e) {
			// a malformed response yields null
		}

		return mUserPayPwdInfo;
	}

	private void initViewUser() {
		// Reset first so that a refresh finding no safeguard set disables tvOK again.
		haSecurity = false;
		// A configured safeguard gets the radio-on icon and its row is disabled, so it cannot be
		// opened again. An unset safeguard gets the right indicator and stays clickable.
		if (AppContext.getInstance().getUserPayPwdInfo().isSecurityProblems()) {
			vh.tvSecurityProblemsState.setText("已设置");
			vh.ivSecurityProblemsState.setImageResource(R.drawable.btn_radio_on);
			haSecurity = true;
			vh.llSecurityProblems.setEnabled(false);
		} else {
			vh.tvSecurityProblemsState.setText("设置安全问题");
			vh.ivSecurityProblemsState
					.setImageResource(R.drawable.indicator_right);
			vh.llSecurityProblems.setEnabled(true);
		}
		if (AppContext.getInstance().getUserPayPwdInfo().isCredentials()) {
			vh.tvCredentialsState.setText("已设置");
			vh.ivCredentialsState.setImageResource(R.drawable.btn_radio_on);
			haSecurity = true;
			vh.llCredentials.setEnabled(false);
		} else {
			vh.tvCredentialsState.setText("设置您的证件类型和卡号");
			vh.ivCredentialsState.setImageResource(R.drawable.indicator_right);
			vh.llCredentials.setEnabled(true);
		}
		if (AppContext.getInstance().getUserPayPwdInfo().isEmail()) {
			vh.tvEmailState.setText("已设置");
			vh.ivEmailState.setImageResource(R.drawable.btn_radio_on);
			haSecurity = true;
			vh.llEmail.setEnabled(false);
		} else {
			vh.tvEmailState.setText("绑定安全有效的邮箱");
			vh.ivEmailState.setImageResource(R.drawable.indicator_right);
			vh.llEmail.setEnabled(true);
		}
		// Example: only email set gives haSecurity true, so tvOK is enabled, the email row is
		// disabled and the other two rows stay enabled.
		vh.tvOK.setEnabled(haSecurity);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tvOK:
			// tvOK passes verifyCode under UserPayPwdSettingFragment's own key, which that
			// fragment's initData reads back. The three rows use "BUNDLE_TYPE_BASE" instead.
			UIHelper.showSimpleBack(
					getActivity(),
					SimpleBackPage.USER_PAY_PWD_SETTING_STEP_PWD_SETTING,
					AppContext.getBundle(
							UserPayPwdSettingFragment.BUNDLE_TYPE_VERIFY_CODE,
							verifyCode));
			break;
		case R.id.llSecurityProblems:
			UIHelper.showSimpleBack(
					getActivity(),
					SimpleBackPage.USER_PAY_PWD_SETTING_STEP_SECURITY_PROBLEMS,
					AppContext.getBundle(
							"BUNDLE_TYPE_BASE",
							verifyCode));
			break;
		case R.id.llCredentials:
			UIHelper.showSimpleBack(
					getActivity(),
					SimpleBackPage.USER_PAY_PWD_SETTING_STEP_SECURITY_CREDENTIALS,
					AppContext.getBundle(
							"BUNDLE_TYPE_BASE",
							verifyCode));
			break;
		case R.id.llEmail:
			UIHelper.showSimpleBack(
					getActivity(),
					SimpleBackPage.USER_PAY_PWD_SETTING_STEP_SECURITY_EMAIL,
					AppContext.getBundle(
							"BUNDLE_TYPE_BASE",
							verifyCode));
			break;

		}

	}

}
