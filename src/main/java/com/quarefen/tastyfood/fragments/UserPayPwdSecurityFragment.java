/*
 * Shows which of three pay-password security options are set and routes to the screen for each
 * one. reload requests the account's pay-password info; the response is parsed into
 * UserPayPwdInfo, stored in AccountHelper and rendered by refreshStates. The credentials and email
 * screens post CodeValue 106 on success, and onEvent answers it by calling checkInitialState. The
 * caller's verifyCode from the Bundle is passed on to every screen this one opens.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class UserPayPwdSecurityFragment extends BaseRequestFragment {

	public static final String BUNDLE_KEY_VERIFY_CODE = "BUNDLE_TYPE_VERIFY_CODE";

	public static void start(Context context, String verifyCode) {
		UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_PWD_SETTING_STEP_SECURITY,
				createArguments(verifyCode));
	}

	public static Bundle createArguments(String verifyCode) {
		Bundle args = new Bundle();
		args.putString(BUNDLE_KEY_VERIFY_CODE, verifyCode);
		return args;
	}

	private String verifyCode;

	@Override
	protected void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		verifyCode = bundle.getString(BUNDLE_KEY_VERIFY_CODE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_paypwd_security, container, false);
		ButterKnife.bind(this, view);
		initData();
		initView(view);
		return view;
	}

	LinearLayout llSecurityProblems;

	TextView tvSecurityProblemsState;

	ImageView ivSecurityProblemsState;

	LinearLayout llCredentials;

	TextView tvCredentialsState;

	ImageView ivCredentialsState;

	LinearLayout llEmail;

	TextView tvEmailState;

	ImageView ivEmailState;

	TextView tvOK;

	@Override
	public void initView(View view) {
		super.initView(view);

		llSecurityProblems.setOnClickListener(this);
		llCredentials.setOnClickListener(this);
		llEmail.setOnClickListener(this);
		tvOK.setOnClickListener(this);
	}

	@Override
	protected void reload() {
		// Fetches the pay-password info. The response flows through parseEntity and handleEntity.
		ApiRequests.requestPayPasswordInfo(getActivity(), getRequestCallback(),
				AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2());
	}

	@Override
	protected Entity parseEntity(String jsonData, int sourceType) throws Exception {
		return parseInfo(jsonData, sourceType);
	}

	/**
	 * Parses the whole response body into UserPayPwdInfo with GsonUtils2; parseEntity returns it
	 * as an Entity and handleEntity casts it back, so the two must stay in step.
	 */
	protected UserPayPwdInfo parseInfo(String jsonData, int sourceType) throws Exception {
		return GsonUtils2.fromJson(UserPayPwdInfo.class, jsonData);
	}

	@Override
	protected void handleEntity(Entity data) {
		onInfoLoaded((UserPayPwdInfo) data);
	}

	/**
	 * The info is stored in AccountHelper before refreshing, since refreshStates and the
	 * credentials and email screens all read it from there rather than from item.
	 */
	protected void onInfoLoaded(UserPayPwdInfo item) {
		AccountHelper.updateUserPayPwdInfo(item);
		refreshStates();
	}

	/**
	 * Reset at the start of each refreshStates, so it reflects only the latest info.
	 */
	private boolean anySet = false;

	/**
	 * For each option, a set flag shows the set label and radio icon and disables the row so it
	 * cannot be reopened; an unset flag shows a prompt and an arrow and enables the row. Example:
	 * with only email set, the email row is disabled, the other two rows are enabled, and tvOK is
	 * enabled because at least one option is set.
	 */
	private void refreshStates() {
		anySet = false;
		if (AccountHelper.getUserPayPwdInfo().isIsSetSafeQuestion()) {
			tvSecurityProblemsState.setText("已设置");
			ivSecurityProblemsState.setImageResource(R.mipmap.btn_radio_on);
			anySet = true;
			llSecurityProblems.setEnabled(false);
		} else {
			tvSecurityProblemsState.setText("设置安全问题");
			ivSecurityProblemsState.setImageResource(R.mipmap.indicator_right);
			llSecurityProblems.setEnabled(true);
		}

		if (AccountHelper.getUserPayPwdInfo().isIsSetCertificate()) {
			tvCredentialsState.setText("已设置");
			ivCredentialsState.setImageResource(R.mipmap.btn_radio_on);
			anySet = true;
			llCredentials.setEnabled(false);
		} else {
			tvCredentialsState.setText("设置您的证件类型和卡号");
			ivCredentialsState.setImageResource(R.mipmap.indicator_right);
			llCredentials.setEnabled(true);
		}

		if (AccountHelper.getUserPayPwdInfo().isIsSetEmail()) {
			tvEmailState.setText("已设置");
			ivEmailState.setImageResource(R.mipmap.btn_radio_on);
			anySet = true;
			llEmail.setEnabled(false);
		} else {
			tvEmailState.setText("绑定安全有效的邮箱");
			ivEmailState.setImageResource(R.mipmap.indicator_right);
			llEmail.setEnabled(true);
		}

		tvOK.setEnabled(anySet);
	}

	@Override
	public void onClick(View v) {
		// Each row opens its setup screen with the same verifyCode. Rows disabled by refreshStates
		// deliver no clicks, so only unset options can be opened.
		switch (v.getId()) {
		case R.id.llSecurityProblems:
			UserPayPwdSecurityProblemsFragment.launch(getActivity(), verifyCode);
			break;
		case R.id.llCredentials:
			UserPayPwdSecurityCredentialsFragment.start(getActivity(), verifyCode);
			break;
		case R.id.llEmail:
			UserPayPwdSecurityEmailFragment.start(getActivity(), verifyCode);
			break;
		case R.id.tvOK:
			UserPayPwdSettingFragment.launch(getActivity(), verifyCode, 0);
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	// code 106 is posted after a security option has been saved
	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CodeValue code) {
		// Codes other than 106 are ignored. The subscription runs on the main thread, so
		// checkInitialState can touch views directly.
		if (code.getCode() == 106) {
			checkInitialState();
		}
	}
}
