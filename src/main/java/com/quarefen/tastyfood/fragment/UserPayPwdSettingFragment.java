/*
 * Collects a new pay password entered twice in a MyEditText and submits it through one of three
 * SHApiHelper calls. initData reads the activity intent's bundle: the key BUNDLE_TYPE_GET_BACK
 * selects recovery, BUNDLE_TYPE_OPEN selects opening, and with neither a full setup is sent. The
 * inputComplete listener keeps firstTime and pwdNumtTemp across the two entries and compares the
 * second entry with the first. Recovery and setup take their safeguard details from the
 * UserPayPwdInfo held in AppContext. On success, both callbacks show a toast and broadcast the
 * same action.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.MyEditText;

public class UserPayPwdSettingFragment extends BaseScrollViewFragment<User> {

	public static final String BUNDLE_TYPE_GET_BACK = "BUNDLE_TYPE_GET_BACK";
	public static final String BUNDLE_TYPE_OPEN = "BUNDLE_TYPE_OPEN";
	public static final String BUNDLE_TYPE_VERIFY_CODE = "BUNDLE_TYPE_VERIFY_CODE";
	/**
	 * Stays null unless the bundle carries BUNDLE_TYPE_VERIFY_CODE; only makePwd sends it.
	 */
	private String verifyCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserPayPwdSettingFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	private boolean isGetBack = false;
	private boolean isOpen = false;

	@Override
	public void initData() {
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundle != null) {
			if (bundle.containsKey(BUNDLE_TYPE_VERIFY_CODE)) {
				verifyCode = bundle.getString(BUNDLE_TYPE_VERIFY_CODE);
			}
			// Only the presence of the key counts; its value is ignored. If both keys are present,
			// recovery wins, because the listener tests isGetBack first.
			if (bundle.containsKey(BUNDLE_TYPE_GET_BACK))
				isGetBack = true;
			if (bundle.containsKey(BUNDLE_TYPE_OPEN))
				isOpen = true;

		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_paypwd_setting, null));
		vh = new ViewHolder(mLinearLayout, this);
		vh.etPwd.setOnEditTextListener(new MyEditText.OnEditTextListener() {
			@Override
			public void inputComplete(int state, String pwdNum) {
				vh.etPwd.setFocusToView(0);
				// The first entry is stored and the second is compared with it. Example: "123456"
				// then "123456" submits; "123456" then "654321" clears the state and shows the
				// mismatch dialog.
				if (firstTime) {
					firstTime = false;
					pwdNumtTemp = pwdNum;
					vh.tvTip.setText("请再次填写支付密码，并牢记");
				} else {
					if (pwdNumtTemp.equals(pwdNum)) {
						if (isGetBack) {
							getBackPwd();
						} else {
							if (isOpen)
								SHApiHelper.OpenPassword(callBack, AppContext
										.getInstance().getToken(),
										pwdNumtTemp);

							else {

								makePwd();
							}
						}
						// The state resets right after the request is sent, before any result
						// arrives, so after a failure the user starts again with two fresh
						// entries.
						firstTime = true;
						vh.tvTip.setText("请设置6位数字新支付密码");
					} else {
						firstTime = true;
						// Dropping the first entry forces both entries to be typed again.
						pwdNumtTemp = null;
						vh.tvTip.setText("请设置6位数字新支付密码");
						final com.quarefen.tastyfood.widget.CustomSelectorDialog dialog = new CustomSelectorDialog(
								getActivity());
						// This local dialog is a separate instance from the dialog field that
						// getCallBack uses.
						dialog.setMyLeftVisibilityGone();
						dialog.setMyRightText("确定");
						dialog.setMyTitle("温馨提示");
						dialog.setMyMessage("两次密码不一致，请重新设置！");
						dialog.setMybtnLeftTextColor(R.color.blue);
						dialog.setMyRightTextColor(R.color.red);
						dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Confirming reopens the keyboard so the user can retype at once.
								showInputMethod();
								dialog.dismiss();
							}
						});

						dialog.show();

					}
				}
			}
		});
		// Created once here and reused by getCallBack.onFailure for each error.
		dialog = new CustomSelectorDialog(getActivity());
		showInputMethod();
	}

	CustomSelectorDialog dialog;

	private void showInputMethod() {
		// The Handler posts to the thread that calls this method. The keyboard is requested after
		// 500 ms.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				vh.etPwd.showInputMethod();
			}
		}, 500);

	}

	private boolean firstTime = true;
	private String pwdNumtTemp;

	protected void getBackPwd() {

		// The branch depends on the last character of getCurrentSecurity. "1" sends the
		// certificate type and code, "0" sends the two question answers, and "2" sends the email
		// code; every branch sends pwdNumtTemp last. Any other ending sends no request at all.
		if (AppContext.getInstance().getUserPayPwdInfo().getCurrentSecurity()
				.endsWith("1")) {
			SHApiHelper.GetBackPassword(getCallBack, AppContext.getInstance()
					.getToken(), null, null, null, AppContext.getInstance()
					.getUserPayPwdInfo().getCertificatetype(), AppContext
					.getInstance().getUserPayPwdInfo().getCertificateCode(),
					pwdNumtTemp);

		} else if (AppContext.getInstance().getUserPayPwdInfo()
				.getCurrentSecurity().endsWith("0")) {
			SHApiHelper
					.GetBackPassword(
							getCallBack,
							AppContext.getInstance().getToken(),
							AppContext.getInstance().getUserPayPwdInfo()
									.getSafequestiononeResult(),
							AppContext.getInstance().getUserPayPwdInfo()
									.getSafequestiontwoResule(), null, null,
							null, pwdNumtTemp);
		} else if (AppContext.getInstance().getUserPayPwdInfo()
				.getCurrentSecurity().endsWith("2")) {
			SHApiHelper.GetBackPassword(getCallBack, AppContext.getInstance()
					.getToken(), null, null, AppContext.getInstance()
					.getUserPayPwdInfo().getEmialCode(), null, null,
					pwdNumtTemp);
		}
	}

	protected void makePwd() {

		// The booleans become "1" or "0"; for example, isEmail true and isCredentials false send
		// "1" and "0". verifyCode and the confirmed password go last, and the result goes to
		// callBack.
		SHApiHelper.SetCustomerPayPassword(callBack, AppContext.getInstance()
				.getToken(), AppContext.getInstance().getUserPayPwdInfo()
				.getEmial(), AppContext.getInstance().getUserPayPwdInfo()
				.getEmialCode(), AppContext.getInstance().getUserPayPwdInfo()
				.isEmail() ? "1" : "0", AppContext.getInstance()
				.getUserPayPwdInfo().isCredentials() ? "1" : "0", AppContext
				.getInstance().getUserPayPwdInfo().getCertificatetype(),
				AppContext.getInstance().getUserPayPwdInfo()
						.getCertificateCode(), AppContext.getInstance()
						.getUserPayPwdInfo().isSecurityProblems() ? "1" : "0",
				AppContext.getInstance().getUserPayPwdInfo()
						.getSafequestionone(), AppContext.getInstance()
						.getUserPayPwdInfo().getSafequestiontwo(), AppContext
						.getInstance().getUserPayPwdInfo()
						.getSafequestiononeResult(), AppContext.getInstance()
						.getUserPayPwdInfo().getSafequestiontwoResule(),
				verifyCode, pwdNumtTemp);

	}

	/**
	 * Handles results of getBackPwd only. A failure shows the server's errormsg in the shared
	 * dialog, where both buttons just dismiss it.
	 */
	protected CallBack getCallBack = new CallBack(this) {

		@Override
		public void onSuccess(String msg) {
			AppContext.showToast("操作成功");
			Intent intent = new Intent("com.34580.action.GOTO_MY");
			sendBroadcast(intent);
		}

		@Override
		public void onFailure(int code, String errormsg) {
			dialog.setMybtnLeftText("取消");
			dialog.setMyRightText("确定");
			dialog.setMyTitle("温馨提示");
			dialog.setMyMessage(errormsg);
			dialog.setMybtnLeftTextColor(R.color.blue);
			dialog.setMyRightTextColor(R.color.blue);
			dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}

	};
	/**
	 * Handles results of OpenPassword and makePwd; unlike getCallBack, a failure only shows the
	 * message as a toast.
	 */
	protected CallBack callBack = new CallBack(this) {

		@Override
		public void onSuccess(String msg) {
			AppContext.showToast("设置成功");
			Intent intent = new Intent("com.34580.action.GOTO_MY");
			sendBroadcast(intent);
		}

		@Override
		public void onFailure(int code, String errormsg) {

			AppContext.showToast(errormsg);
		}

	};

	ViewHolder vh;

	static class ViewHolder {

		@InjectView(R.id.etPwd)
		MyEditText etPwd;
		@InjectView(R.id.tvTip)
		TextView tvTip;

		View.OnClickListener listener;

		/**
		 * Unlike the security screen's holder, this one stores the listener but attaches it to no
		 * view.
		 */
		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;

		}
	}

}
